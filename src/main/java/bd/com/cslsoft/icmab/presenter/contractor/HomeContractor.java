/*
 * Backs the home screen with three data requests: message count by member id, event count by club
 * id, and ad banner by member id, club id and version. The view contract adds navigation hooks to
 * many screens, plus ad browser, search dialog and keyboard controls. Each data request has its
 * own view callback.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.List;

public interface HomeContractor {

    interface HomePresenter extends BasePresenter {

        void getCountMessageNumber(String memberId);

        void getCountEventNumber(String clubId);

        void getAdBannerData(String memberId, String clubId, String version);
    }

    interface HomeView extends BaseView {

        void goToMessageActivity();

        void goToDirectoryActivity();

        void goToContactActivity();

        void goToGalleryActivity();

        void goToEventsActivity();

        void goToAffiliatedActivity();

        void goToFirmsActivity();

        void goToDocumentsActivity();

        void goToPublicationsActivity();

        void goToFacilitiesActivity();

        void goToECActivity();

        void goToAnniversaryActivity();

        void goToBirthdayActivity();

        void goToSettingsActivity();

        void goToOrganizationActivity();

        void goToAboutCslSoft();

        void goToProfileActivity();

        void goToPaymentActivity();

        /**
         * Both count callbacks deliver a list of integers rather than a single int.
         */
        void onCallBackResponseOfGetCountMessageNumber(boolean success, List<Integer> number, String message);

        void onCallBackResponseOfGetCountEventNumber(boolean success, List<Integer> number, String message);

        /**
         * Reports whether an ad exists and whether it is clickable, separately from the success
         * flag.
         */
        void onCallBackResponseOfGetAdBannerData(boolean success, boolean isThereAd, boolean isClickable, String message);

        void openAdBrowser();

        void onShowSearchDialog();

        void onHideSoftKeyboard();
    }
}
