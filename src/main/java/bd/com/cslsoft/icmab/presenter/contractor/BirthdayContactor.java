/*
 * Declares a request for birthday data and a view callback that receives member records with a
 * success flag and error message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface BirthdayContactor {

    interface BirthdayPresenter extends BasePresenter {

        /**
         * Year and month are strings here, while EcContractor and OrganizationContractor take the
         * year as an int.
         */
        void onGetBirthdayData(boolean consoleMembers, String memberId, String year, String month);
    }

    interface BirthdayView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateBirthdayDataToView(boolean success, ArrayList<MemberInfo> members, String errorMessage);
    }
}
