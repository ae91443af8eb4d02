/*
 * Declares a request for practising firms by club id and a view callback that receives a success
 * flag, a list of firm records and an error message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.PractisingFirmInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.List;

public interface PractisingFirmContractor {

    interface PractisingFirmPresenter extends BasePresenter {

        void getPractisingFirms(String clubId);
    }

    interface PractisingFirmView extends BaseView {

        void onLogoutCozTokenExpire();

        void onCallBackResponseOfPractisingFirms(boolean success, List<PractisingFirmInfo> firmInfos, String errorMessage);
    }
}
