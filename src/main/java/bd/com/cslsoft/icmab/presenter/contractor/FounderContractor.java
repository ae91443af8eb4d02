/*
 * Declares a request for founders by club id and a view callback that receives a success flag,
 * founder member records and a message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface FounderContractor {

    interface FounderPresenter extends BasePresenter {

        void onGetFounderData(String clubId);
    }

    interface FounderView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateFounderDataToView(boolean success, ArrayList<MemberInfo> founders, String message);
    }
}
