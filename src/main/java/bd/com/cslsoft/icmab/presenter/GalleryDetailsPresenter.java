/*
 * Fetches the photos of one album by folder id and passes them to the view. The request and
 * mapping run on an I/O thread and the callbacks on the main thread. An unsuccessful reply leads
 * to checkToken, which asks the portal about the token and then either shows the first reply's
 * message or logs out. A thrown error shows its own message with no token check.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.presenter.contractor.GalleryDetailsContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.GalleryApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Loads the photos of one album. A failed call asks the portal whether the token still holds;
 * when it does not, the view logs out instead of showing the error.
 */
public class GalleryDetailsPresenter implements GalleryDetailsContractor.GalleryDetailsPresenter {

    private GalleryDetailsContractor.GalleryDetailsView mView;
    private GalleryApiService mApiService;
    private UserEntityDataMapper mMapper;

    public GalleryDetailsPresenter(GalleryDetailsContractor.GalleryDetailsView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), GalleryApiService.class);
        mMapper = new UserEntityDataMapper();
    }

    @Override
    public void getGalleryDetailsData(String token, int folderId) {
        mView.showLoading();
        // The folder id goes last in the request, after the key and the token.
        mApiService.getGalleryDetails(WebServiceParameters.KEY, token, folderId)
                .map(mMapper::transferGalleryDetailsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    if (response.isApiResposeSuccess()) {
                        // The view copies the list on success, so it never gets null there.
                        mView.onPopulateGalleryDetailsDataToView(true, response.getGalleryList() != null
                                ? response.getGalleryList() : new ArrayList<>(), response.getErrorMessage());
                    } else {
                        // The loading indicator is hidden before the check starts, so none shows
                        // while it runs.
                        checkToken(token, response.getErrorMessage());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    // The list is null only on these failure paths, never on success.
                    mView.onPopulateGalleryDetailsDataToView(false, null, throwable.getMessage());
                });
    }

    private void checkToken(String token, String errorMessage) {
        // If the check request itself fails, the user stays logged in and the first reply's
        // message is shown.
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    JSONParser jsonParser = new JSONParser();
                    jsonParser.setJSONObject(jsonElement.toString());
                    // True means the token is still valid and the failure had another cause; false
                    // means the view logs out.
                    if (jsonParser.getBooleanValueFromJsonObj("status")) {
                        mView.onPopulateGalleryDetailsDataToView(false, null, errorMessage);
                    } else {
                        mView.onLogoutCozTokenExpire();
                    }
                }, throwable -> mView.onPopulateGalleryDetailsDataToView(false, null, errorMessage));
    }
}
