/*
 * Fetches the gallery's album list for a token and passes it to the view. The request and mapping
 * run on an I/O thread and the callbacks on the main thread. An unsuccessful reply triggers
 * checkToken, a second request whose status decides between showing the first message and logging
 * out, while a thrown error goes straight to the view. Unlike the album details, the success path
 * passes the mapper's list as it is, without replacing null.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.presenter.contractor.GalleryContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.GalleryApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the photo gallery's albums. A failed call asks the portal whether the token still holds;
 * when it does not, the view logs out instead of showing the error.
 */
public class GalleryPresenter implements GalleryContractor.GalleryPresenter {

    private GalleryContractor.GalleryView mView;
    private GalleryApiService mApiService;
    private UserEntityDataMapper mMapper;

    public GalleryPresenter(GalleryContractor.GalleryView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), GalleryApiService.class);
        mMapper = new UserEntityDataMapper();
    }

    @Override
    public void onGetGalleryData(String token) {
        mView.showLoading();
        mApiService.getGalleryFolderList(WebServiceParameters.KEY, token)
                .map(mMapper::transferGalleryListData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    if (response.isApiResposeSuccess()) {
                        // The mapper's list is passed through unchanged, so it can be null here if
                        // the mapper left it so.
                        mView.onPopulateGalleryDataToView(true, response.getGalleryList(), response.getErrorMessage());
                    } else {
                        // Loading is already hidden here, so the token check runs without an
                        // indicator.
                        checkToken(token, response.getErrorMessage());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.onPopulateGalleryDataToView(false, null, throwable.getMessage());
                });
    }

    private void checkToken(String token, String errorMessage) {
        // If the check request fails, the original message is shown and the user stays logged in.
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    JSONParser jsonParser = new JSONParser();
                    jsonParser.setJSONObject(jsonElement.toString());
                    // True means the token holds and the original message is shown; false means
                    // the session has ended.
                    if (jsonParser.getBooleanValueFromJsonObj("status")) {
                        mView.onPopulateGalleryDataToView(false, null, errorMessage);
                    } else {
                        mView.onLogoutCozTokenExpire();
                    }
                }, throwable -> mView.onPopulateGalleryDataToView(false, null, errorMessage));
    }
}
