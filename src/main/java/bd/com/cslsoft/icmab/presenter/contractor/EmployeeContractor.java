/*
 * Declares a request for employee data by club id and a view callback that receives a success
 * flag, department names, staff records and a message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.StaffInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface EmployeeContractor {

    interface EmployeePresenter extends BasePresenter {

        void onGetEmployeeData(String clubId);
    }

    interface EmployeeView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateEmployeeDataToView(boolean success, List<String> departments, ArrayList<StaffInfo> staffInfos, String message);
    }
}
