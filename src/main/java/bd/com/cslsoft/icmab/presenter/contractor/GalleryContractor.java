/*
 * Declares a request for gallery data by club id and a view callback that receives a success flag,
 * a gallery list and a message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.GalleryInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface GalleryContractor {

    interface GalleryPresenter extends BasePresenter {

        void onGetGalleryData(String clubId);
    }

    interface GalleryView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateGalleryDataToView(boolean success, ArrayList<GalleryInfo> galleryInfos, String message);
    }
}
