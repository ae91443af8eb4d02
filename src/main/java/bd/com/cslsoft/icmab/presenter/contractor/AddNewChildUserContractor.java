/*
 * Defines how a new child user is created under a parent member id, with name, phone, email and
 * password, and how the view learns the outcome as a success flag and message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface AddNewChildUserContractor {

    interface AddNewChildUserPresenter extends BasePresenter {

        void createNewChildUser(String parentMemberId, String childName, String childPhone,
                                String childEmail, String childPassword);
    }

    interface AddNewChildUserView extends BaseView {

        void onLogoutCozTokenExpire();

        void onCallBackResponseOfCreateNewChildUser(boolean success, String message);
    }
}
