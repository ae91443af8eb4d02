/*
 * Defines the settings contract for child users. The presenter lists the child users that were
 * created or deletes one of them. The view receives a success flag with the user list or a
 * message, or a logout when the token has expired.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.UserInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.List;

public interface SettingsContractor {

    interface SettingsView extends BaseView {
        void onCallBackResponseOfCreatedChildUser(boolean isApiResposeSuccess, List<UserInfo> userList, String message);

        void onCallBackResponseOfDeleteCreatedUser(boolean isApiResposeSuccess, String message);

        void onLogoutCozTokenExpire();
    }

    interface SettingsPresenter extends BasePresenter {
        void getCreatedChildUser(String authKeyToken,String deviceId);

        /**
         * Deletion takes the user's password and the auth token, but no device id, unlike the
         * listing call.
         */
        void deleteCreatedUser(String userId, String userPass, String authKeyToken);

    }

}
