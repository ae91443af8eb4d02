/*
 * onGetMessageData checks the token first and then asks MessageRepository for the messages. The
 * token check uses the raw JSON reply, judged by EventPresenter.isValidToken.
 * onSendBroadcastMessageToWebService posts the broadcast straight to the API with no token check.
 * The constructor builds the repository from this presenter's API service, its mapper, and the
 * message table DAO from AppDatabase. Both requests show the loading indicator first and hide it
 * in every result branch or in onError.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.MessageContractor;
import bd.com.cslsoft.icmab.repository.MessageRepository;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.MessageApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The bulletin through MessageRepository (cached messages first, then the portal's) and the
 * admin's broadcast.
 */
public class MessagePresenter implements MessageContractor.MessagePresenter {

    private MessageContractor.MessageView view;
    private MessageApiService mMessageApiService;
    private MessageRepository mMessageRepository;
    private UserEntityDataMapper mUserEntityDataMapper;

    public MessagePresenter(MessageContractor.MessageView view) {
        this.view = view;
        mUserEntityDataMapper = new UserEntityDataMapper();
        mMessageApiService = ApiClient.create(view.context(), MessageApiService.class);
        // The repository gets the same service instance, so the token check and the message fetch
        // go through one client.
        mMessageRepository = new MessageRepository(mMessageApiService, mUserEntityDataMapper,
                AppDatabase.getDatabase(view.context()).messageInfoTblDao());
    }

    /**
     * The view passes the token, then the period's first and last day (yyyy-MM-dd); the contract
     * calls them memberId, year and month.
     */
    @Override
    public void onGetMessageData(String token, String fromDate, String toDate) {
        view.showLoading();
        mMessageApiService.checkToken(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // Token validity comes from EventPresenter's static helper reading the raw
                    // JSON, not from a mapped response.
                    if (EventPresenter.isValidToken(json)) {
                        mMessageRepository.getMessage(true, token, fromDate, toDate)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    view.hideLoading();
                                    view.onPopulateMessageDataToView(response.isApiResposeSuccess(), response.getMessageCategoryList(),
                                            response.getMemberInfoList(), response.getErrorMessage());
                                }, this::onError);
                    } else {
                        view.hideLoading();
                        view.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /** The view passes the message first, then the token. */
    @Override
    public void onSendBroadcastMessageToWebService(String message, String token) {
        view.showLoading();
        // The API receives the token before the message, the reverse of this method's parameter
        // order.
        mMessageApiService.broadcastMsgUsingPushNotification(WebServiceParameters.KEY, token, message)
                .map(mUserEntityDataMapper::transferSendingBroadcastMessageResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideLoading();
                    // Only the success flag reaches the view; the response's error message is not
                    // passed on.
                    view.onCallBackResponseForSendingMessage(response.isApiResposeSuccess());
                }, this::onError);
    }

    /**
     * Shared by the token check, the message fetch and the broadcast. A throwable hides the
     * loading indicator and shows its message.
     */
    private void onError(Throwable throwable) {
        view.hideLoading();
        view.showErrorMessage(throwable.getMessage());
    }
}
