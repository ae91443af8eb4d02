/*
 * Declares a request for documents by club id and a view callback that receives a success flag,
 * category strings, a document list and an error message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.Docs;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface DocumentContractor {

    interface DocumentPresenter extends BasePresenter {

        void onGetDocumentData(String clubId);
    }

    interface DocumentView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateDocumentDataToView(boolean success, ArrayList<String> categories, ArrayList<Docs> docs, String errorMessage);
    }
}
