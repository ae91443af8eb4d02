/*
 * Declares a request for anniversary data with a consoleMembers flag, member id and start and end
 * date strings, and a view callback receiving member records, a success flag and an error message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface AnniversaryContactor {

    interface AnniversaryPresenter extends BasePresenter {

        void onGetAniversaryData(boolean consoleMembers, String memberId, String startDate, String endDate);
    }

    interface AnniversaryView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateAniversaryDataToView(boolean success, ArrayList<MemberInfo> members, String errorMessage);
    }
}
