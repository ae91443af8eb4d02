/*
 * Declares eight organization requests, with one view callback per request. Each callback delivers
 * a success flag, its result and an error message. Every request takes a club id, and the requests
 * for statistical, past president, council and committee data also take an int year.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.CommitteeMemberInfo;
import bd.com.cslsoft.icmab.model.CouncilMemberInfo;
import bd.com.cslsoft.icmab.model.FounderPresidentInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.model.PastPresidentInfo;
import bd.com.cslsoft.icmab.model.StaffInfo;
import bd.com.cslsoft.icmab.model.StatisticalInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.List;

public interface OrganizationContractor {

    interface OrganizationPresenter extends BasePresenter {

        void getMenuList(String clubId);

        void getFounderPresidentData(String clubId);

        void getStatisticalData(String clubId, int year);

        void getPastPresidentData(String clubId, int year);

        /**
         * Takes no year, unlike getCouncilData.
         */
        void getOrgCouncilData(String clubId);

        void getCouncilData(String clubId, int year);

        void getCommitteeData(String clubId, int year);

        void getStaffData(String clubId);
    }

    interface OrganizationView extends BaseView {

        void onLogoutCozTokenExpire();

        void onCallBackResponseOfGetMenuList(boolean success, List<Menu> menuList, String errorMessage);

        /**
         * Delivers a single FounderPresidentInfo object rather than a list.
         */
        void onCallBackResponseOfFounderPresidentData(boolean success, FounderPresidentInfo founderPresidentInfos, String errorMessage);

        void onCallBackResponseOfStatisticalData(boolean success, List<StatisticalInfo> statisticalInfos, String errorMessage);

        void onCallBackResponseOfPastPresidentData(boolean success, List<PastPresidentInfo> pastPresidentInfos, String errorMessage);

        /**
         * The org council callback and the yearly council callback share the same
         * CouncilMemberInfo list type.
         */
        void onCallBackResponseOfGetOrgCouncilData(boolean success, List<CouncilMemberInfo> councilInfos, String errorMessage);

        void onCallBackResponseOfGetCouncilData(boolean success, List<CouncilMemberInfo> councilInfos, String errorMessage);

        void onCallBackResponseOfCommitteeData(boolean success, List<CommitteeMemberInfo> committeeInfos, String errorMessage);

        /**
         * Uses StaffInfo, the same type that EmployeeContractor's view receives.
         */
        void onCallBackResponseOfStaffData(boolean success, List<StaffInfo> staffInfos, String errorMessage);
    }
}
