/*
 * Declares a request for checked-in member data by club id and a view callback that receives a
 * success flag, a member list and an error message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface
CheckInMemberContractor {

    interface CheckInMemberPresenter extends BasePresenter {

        void getCheckInMemberData(String clubId);
    }

    interface CheckInMemberView extends BaseView {

        void onLogoutCozTokenExpire();

        void onCallBackResponseOfGetCheckInMemberData(boolean success, ArrayList<MemberInfo> members, String errorMessage);
    }
}
