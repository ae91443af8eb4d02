/*
 * Separates directory loading into a menu request by club id and member id and a data request that
 * takes a beginning, a count, a field and a sortOrder. Each result comes back through its own view
 * callback.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface DirectoryContractor {

    interface DirectoryPresenter extends BasePresenter {

        void getMenuList(String clubId, String memberId);

        void getDirectoryData(String clubId, int beginning, int count, String field, String sortOrder);
    }

    interface DirectoryView extends BaseView {

        void onLogoutCozTokenExpire();

        void onCallBackResponseOfGetMenuList(boolean success, List<Menu> menuList, String errorMessage);

        /**
         * Returns an alphabet string list alongside the member list, so the view receives both in
         * one call.
         */
        void onCallBackResponseOfGetDirectoryData(boolean success, ArrayList<String> alphabetList,
                                                  ArrayList<MemberInfo> members, String errorMessage);
    }
}
