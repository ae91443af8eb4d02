/*
 * Declares two requests, loading messages for a member id, year and month, and sending a broadcast
 * message from a member id. Each has its own view callback.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.MessageInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface MessageContractor {

    interface MessagePresenter extends BasePresenter {

        void onGetMessageData(String memberId, String year, String month);

        void onSendBroadcastMessageToWebService(String message, String memberId);
    }

    interface MessageView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateMessageDataToView(boolean success, ArrayList<String> branches, ArrayList<MessageInfo> messages, String errorMessage);

        /**
         * The send callback carries only a success flag, with no error text.
         */
        void onCallBackResponseForSendingMessage(boolean success);
    }
}
