/*
 * Fetches the facility list for a token and passes it to the view. The request and mapping run on
 * an I/O thread and the callbacks on the main thread. An unsuccessful reply triggers checkToken, a
 * second request whose status decides between showing the first message and logging out. A thrown
 * error goes straight to the view with the exception's message and no token check, so the view
 * receives a null list only on failure.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.presenter.contractor.FacilitiesContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.FacilitiesApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Loads the facility list. A failed call asks the portal whether the token still holds; when it
 * does not, the view logs out instead of showing the error.
 */
public class FacilitiesPresenter implements FacilitiesContractor.FacilitiesPresenter {

    private FacilitiesContractor.FacilitiesView mView;
    private FacilitiesApiService mApiService;
    private UserEntityDataMapper mMapper;

    public FacilitiesPresenter(FacilitiesContractor.FacilitiesView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), FacilitiesApiService.class);
        mMapper = new UserEntityDataMapper();
    }

    @Override
    public void getFacilitiesData(String token) {
        mView.showLoading();
        mApiService.getAllFacilities(WebServiceParameters.KEY, token)
                .map(mMapper::transferFacilitiesListData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    if (response.isApiResposeSuccess()) {
                        // The view reads the list's size on success, so it never gets null there.
                        mView.onPopulateFacilitiesDataToView(true, response.getFacilityInfoList() != null
                                ? response.getFacilityInfoList() : new ArrayList<>(), response.getErrorMessage());
                    } else {
                        // The loading indicator is already hidden here, so the token check runs
                        // without one.
                        checkToken(token, response.getErrorMessage());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.onPopulateFacilitiesDataToView(false, null, throwable.getMessage());
                });
    }

    /**
     * Takes the first reply's message along so that, whenever the token turns out to be valid, the
     * view shows the real failure and not the check's outcome.
     */
    private void checkToken(String token, String errorMessage) {
        // If the check request itself fails, the view gets the original message and the user stays
        // logged in.
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    JSONParser jsonParser = new JSONParser();
                    jsonParser.setJSONObject(jsonElement.toString());
                    // True means the token still holds, so the failure had another cause; false
                    // means the session has ended.
                    if (jsonParser.getBooleanValueFromJsonObj("status")) {
                        mView.onPopulateFacilitiesDataToView(false, null, errorMessage);
                    } else {
                        mView.onLogoutCozTokenExpire();
                    }
                }, throwable -> mView.onPopulateFacilitiesDataToView(false, null, errorMessage));
    }
}
