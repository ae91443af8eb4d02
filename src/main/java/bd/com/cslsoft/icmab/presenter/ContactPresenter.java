/*
 * Serves two independent requests with the token: contacts, shown with a loading indicator, and
 * the club's geofence coordinates, fetched without one. Each reply is mapped on the io scheduler
 * and delivered on the main thread. Neither request depends on the other, so they may be called in
 * any order.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.ContactContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.ContactApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the institute's contacts, and the club's geofence, for ContactsActivity. The view passes
 * the token where the contract speaks of a club id.
 */
public class ContactPresenter implements ContactContractor.ContactPresenter {

    private ContactContractor.ContactView mView;
    private ContactApiService mContactApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public ContactPresenter(ContactContractor.ContactView view) {
        this.mView = view;
        this.mContactApiService = ApiClient.create(view.context(), ContactApiService.class);
        this.mUserEntityDataMapper = new UserEntityDataMapper();
    }

    @Override
    public void getContactData(String token) {
        mView.showLoading();
        mContactApiService.getContacts(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferContactInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    // Expiry needs both a failed reply and the exact shared token-expired text;
                    // only then is the user logged out.
                    if (!data.isApiResposeSuccess() && OrganizationPresenter.TOKEN_EXPIRED.equals(data.getErrorMessage())) {
                        mView.onLogoutCozTokenExpire();
                    } else if (data.isApiResposeSuccess()) {
                        mView.onPopulateContactDataToView(true, data.getContactInfo(), data.getErrorMessage());
                    } else {
                        mView.showErrorMessage(data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.showErrorMessage(error.getMessage());
                });
    }

    @Override
    public void getClubLatLon(String token) {
        // There is no expiry check here: any failed reply, even one with the token-expired text,
        // goes to the populate callback. A thrown error passes null coordinates and radius 0, so
        // the view must check the success flag before using them.
        mContactApiService.getGEOFencingData(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferGeoFencingData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> mView.onPopulateClubLatLonDataToView(data.isApiResposeSuccess(), data.getLatitude(),
                        data.getLongitude(), data.getRadious(), data.getErrorMessage()),
                        error -> mView.onPopulateClubLatLonDataToView(false, null, null, 0, error.getMessage()));
    }
}
