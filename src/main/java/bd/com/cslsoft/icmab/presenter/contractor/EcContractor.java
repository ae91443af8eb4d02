/*
 * Declares a request for EC data by an int year and a member id. The view callback receives an
 * ECInfo, a member list and paging numbers.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.ECInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface EcContractor {

    interface ECPresenter extends BasePresenter {

        void onGetECData(int year, String memberId);
    }

    interface ECView extends BaseView {

        void onLogoutCozTokenExpire();

        /**
         * page and totalPages arrive as ints together with the success flag and error message.
         */
        void onPopulateECDataToView(boolean success, ECInfo ecInfo, ArrayList<MemberInfo> members, int page,
                                    int totalPages, String errorMessage);
    }
}
