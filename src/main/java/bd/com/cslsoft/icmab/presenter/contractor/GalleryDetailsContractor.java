/*
 * Declares a request for one gallery by club id and an int gallery id. The view callback still
 * receives the result as a list of GalleryInfo entries.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.GalleryInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface GalleryDetailsContractor {

    interface GalleryDetailsPresenter extends BasePresenter {

        void getGalleryDetailsData(String clubId, int galleryId);
    }

    interface GalleryDetailsView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateGalleryDetailsDataToView(boolean success, ArrayList<GalleryInfo> galleryInfos, String message);
    }
}
