/*
 * Defines the view and presenter contract for the member profile screen. The presenter takes
 * requests to load profile data and the current bill, and to upload two kinds of member photo. The
 * view receives the results, a success flag for each upload, or a logout when the token has
 * expired.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface ProfileContractor {

    interface ProfileView extends BaseView {
        void onLogoutCozTokenExpire();

        void onPopulateProfileDataToView(MemberInfo member);

        void onPopulateMemberCurrentBillDataToView(String currentDue);

        /**
         * Each upload has its own status callback, one for each presenter send method, and each
         * carries only a success flag.
         */
        void onCallBackStatusForSendingMemberProfilePic(boolean isSuccess);

        void onCallBackStatusForSendingMemberOLDPic(boolean isSuccess);
    }

    interface ProfilePresenter extends BasePresenter {

        void onGetProfileData(String memberId, String secretKey, String memberType);
        void onSendMemberProfilePicDataToWebSevice(String memberId, String memberPhoto);
        void onSendMemberOLDPicDataToWebSevice(String memberId, String memberOLDPhoto);
        void onGetMemberCurrentBillInfo(String memberId);
    }
}
