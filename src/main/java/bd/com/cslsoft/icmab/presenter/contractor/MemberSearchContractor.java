/*
 * Declares two requests for a club, loading search categories and running a member search by
 * category id, keyword, beginning and alphabet. Each request has its own view callback.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.SearchCategory;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface MemberSearchContractor {

    interface MemberSearchPresenter extends BasePresenter {

        void onGetMemberSearchData(String clubId, int searchCategoryId, String searchKeyword,
                                   int beginning, String alphabet);

        void getSearchCategoryList(String clubId);
    }

    interface MemberSearchView extends BaseView {

        void onLogoutCozTokenExpire();

        /**
         * Delivers category names and SearchCategory objects as two separate lists in one call.
         */
        void onLoadSearchCategoryListToView(boolean success, List<String> categories, List<SearchCategory> searchCategories, String errorMsg);

        /**
         * Returns an alphabet list with the members, matching the shape of the directory callback.
         */
        void onPopulateMemberSearchDataToView(boolean success, ArrayList<String> alphabetList,
                                              ArrayList<MemberInfo> members, String errorMessage);
    }
}
