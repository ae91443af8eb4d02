/*
 * Fetches one facility's details by id and passes them to the view, with the request and mapping
 * on an I/O thread and the callback on the main thread. Success and failure of the reply go
 * through the same view callback, and there is no token check and no logout here.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.FacilityDetailsContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.FacilityDetailsApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the details of one facility: its information, images, contacts and services.
 */
public class FacilityDetailsPresenter implements FacilityDetailsContractor.FacilityDetailsPresenter {

    private FacilityDetailsContractor.FacilityDetailsView mView;
    private FacilityDetailsApiService mApiService;
    private UserEntityDataMapper mMapper;

    public FacilityDetailsPresenter(FacilityDetailsContractor.FacilityDetailsView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), FacilityDetailsApiService.class);
        mMapper = new UserEntityDataMapper();
    }

    @Override
    public void getFacilityDetailsData(String token, int facilityId) {
        mView.showLoading();
        // The facility id goes last in the request, after the key and the token.
        mApiService.getFacilityDetail(WebServiceParameters.KEY, token, facilityId)
                .map(mMapper::transferFacilityDetailsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    // The reply's own success flag is passed through, so on an unsuccessful reply
                    // the view gets whatever facility info the mapper produced, together with the
                    // message.
                    mView.onPopulateFacilityDetailsDataToView(response.isApiResposeSuccess(), response.getFacilityInfo(), response.getErrorMessage());
                }, throwable -> {
                    mView.hideLoading();
                    // A thrown error reports failure with null info and the exception's message.
                    mView.onPopulateFacilityDetailsDataToView(false, null, throwable.getMessage());
                });
    }
}
