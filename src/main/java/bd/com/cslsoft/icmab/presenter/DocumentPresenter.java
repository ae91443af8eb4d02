/*
 * Fetches the document list and its categories for a token and hands them to the view.
 * onGetDocumentData runs the request and the mapping on an I/O thread and calls the view on the
 * main thread. A reply marked unsuccessful leads to checkToken, a second request whose answer
 * decides between showing the first reply's message and logging out. A request that fails
 * outright, through a network or mapping error, skips the token check and shows the exception's
 * message. Besides the view, the service and the mapper, the presenter keeps no state between
 * calls.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.presenter.contractor.DocumentContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.DocumentsApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the club's documents with their categories ("All" first). A failed call asks the portal
 * whether the token still holds; when it does not, the view logs out instead of showing the error.
 */
public class DocumentPresenter implements DocumentContractor.DocumentPresenter {

    private DocumentContractor.DocumentView mView;
    private DocumentsApiService mApiService;
    private UserEntityDataMapper mMapper;

    public DocumentPresenter(DocumentContractor.DocumentView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), DocumentsApiService.class);
        mMapper = new UserEntityDataMapper();
    }

    @Override
    public void onGetDocumentData(String token) {
        mView.showLoading();
        mApiService.getClubDocuments(WebServiceParameters.KEY, token)
                .map(mMapper::transferDocumentList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The spinner is hidden before checkToken starts, so no loading indicator
                    // shows while the token is being checked.
                    mView.hideLoading();
                    if (response.isApiResposeSuccess()) {
                        mView.onPopulateDocumentDataToView(true, response.getDocsCategoryList(), response.getDocsList(), response.getErrorMessage());
                    } else {
                        checkToken(token, response.getErrorMessage());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.onPopulateDocumentDataToView(false, null, null, throwable.getMessage());
                });
    }

    private void checkToken(String token, String errorMessage) {
        // If the check request itself fails, the view gets the original error message rather than
        // the check's error, so a network fault during the check never logs the user out.
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    JSONParser jsonParser = new JSONParser();
                    jsonParser.setJSONObject(jsonElement.toString());
                    // A status of true means the token still holds, so the failure had another
                    // cause and its message is shown; false means the session has ended.
                    if (jsonParser.getBooleanValueFromJsonObj("status")) {
                        mView.onPopulateDocumentDataToView(false, null, null, errorMessage);
                    } else {
                        mView.onLogoutCozTokenExpire();
                    }
                }, throwable -> mView.onPopulateDocumentDataToView(false, null, null, errorMessage));
    }
}
