/*
 * Splits branch and chapter council loading into two independent requests, a menu list per club id
 * and council data per club id and year. The view contract has one callback for each, and each
 * callback carries its own success flag and error message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.CouncilMemberInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.List;

public interface BranchChapterCouncilContractor {

    interface BranchChapterCouncilPresenter extends BasePresenter {

        void getMenuList(String clubId);

        void getCouncilData(String clubId, int year);
    }

    interface BranchChapterCouncilView extends BaseView {

        void onLogoutCozTokenExpire();

        void onCallBackResponseOfGetMenuList(boolean success, List<Menu> menuList, String errorMessage);

        void onCallBackResponseOfGetCouncilData(boolean success, List<CouncilMemberInfo> councilInfos, String errorMessage);
    }
}
