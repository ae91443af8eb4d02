/*
 * Declares a request for chapter data by club id and a view callback that takes only the club
 * list, with no success flag or message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.ClubInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface ChapterContractor {

    interface ChapterPresenter extends BasePresenter {

        void onGetChapterData(String clubId);
    }

    interface ChapterView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateChapterDataToView(ArrayList<ClubInfo> clubs);
    }
}
