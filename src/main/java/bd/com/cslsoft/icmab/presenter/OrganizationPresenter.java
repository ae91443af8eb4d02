/*
 * Each get method calls one CouncilApiService endpoint with the key and the token, plus a sub menu
 * id for the per-section ones. It maps the JSON reply through UserEntityDataMapper and hands the
 * result to the matching view callback on the main thread. No token check comes first: the section
 * request is sent directly. An expired session is then recognised from the reply itself by
 * isTokenExpired, which logs the user out and suppresses the section callback. getMenuList shows
 * no loading indicator; every other method shows it before the request and hides it on both result
 * and error. A throwable reaches the section callback as false, null data and the throwable's
 * message.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.OrganizationContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.CouncilApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the organisation menus and each section's data from the portal. The views pass the token
 * first, and the (sub) menu id where the contract speaks of a year.
 */
public class OrganizationPresenter implements OrganizationContractor.OrganizationPresenter {

    /**
     * Package-private so that PractisingFirmPresenter can use the same text. It is compared with
     * equals, so a reply worded or capitalised differently counts as an ordinary failure.
     */
    static final String TOKEN_EXPIRED = "Token expired";

    private OrganizationContractor.OrganizationView mView;
    private CouncilApiService mCouncilApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public OrganizationPresenter(OrganizationContractor.OrganizationView view) {
        this.mView = view;
        this.mCouncilApiService = ApiClient.create(view.context(), CouncilApiService.class);
        this.mUserEntityDataMapper = new UserEntityDataMapper();
    }

    @Override
    public void getMenuList(String token) {
        // The menu list is fetched without showing or hiding the loading indicator.
        mCouncilApiService.getOrgMenuList(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferMenuList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // On success, or on a failure that is not token expiry, the view gets the
                    // flag, the menu list and the message.
                    if (!isTokenExpired(data.isApiResponseSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfGetMenuList(data.isApiResponseSuccess(), data.getMenuList(), data.getErrorMessage());
                    }
                }, error -> mView.onCallBackResponseOfGetMenuList(false, null, error.getMessage()));
    }

    @Override
    public void getFounderPresidentData(String token) {
        mView.showLoading();
        mCouncilApiService.getFounderPresident(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferFounderPresident)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    // The indicator is hidden before the expiry check, so it is cleared even when
                    // the user is logged out.
                    if (!isTokenExpired(data.isApiResposeSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfFounderPresidentData(data.isApiResposeSuccess(), data.getFounderPresidentInfo(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.onCallBackResponseOfFounderPresidentData(false, null, error.getMessage());
                });
    }

    @Override
    public void getStatisticalData(String token, int subMenuId) {
        mView.showLoading();
        // Sends the sub menu id along with the token to pick which statistics to return.
        mCouncilApiService.getStatisticalData(WebServiceParameters.KEY, token, subMenuId)
                .map(mUserEntityDataMapper::transferStatisticalData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    if (!isTokenExpired(data.isApiResponseSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfStatisticalData(data.isApiResponseSuccess(), data.getStatisticalInfoList(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.onCallBackResponseOfStatisticalData(false, null, error.getMessage());
                });
    }

    @Override
    public void getPastPresidentData(String token, int subMenuId) {
        mView.showLoading();
        mCouncilApiService.getPastPresident(WebServiceParameters.KEY, token, subMenuId)
                .map(mUserEntityDataMapper::transferPastPresident)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    if (!isTokenExpired(data.isApiResponseSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfPastPresidentData(data.isApiResponseSuccess(), data.getPastPresidentList(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.onCallBackResponseOfPastPresidentData(false, null, error.getMessage());
                });
    }

    @Override
    public void getOrgCouncilData(String token) {
        mView.showLoading();
        // The organisation-wide council has no sub menu id but shares transferCouncilList with
        // getCouncilData below, so both deliver the same list type.
        mCouncilApiService.getMemberOrgCouncil(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferCouncilList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    if (!isTokenExpired(data.isApiResponseSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfGetOrgCouncilData(data.isApiResponseSuccess(), data.getCouncilMemberList(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.onCallBackResponseOfGetOrgCouncilData(false, null, error.getMessage());
                });
    }

    @Override
    public void getCouncilData(String token, int subMenuId) {
        mView.showLoading();
        // The per-section council is chosen by the sub menu id and mapped like the organisation
        // council.
        mCouncilApiService.getMemberCouncil(WebServiceParameters.KEY, token, subMenuId)
                .map(mUserEntityDataMapper::transferCouncilList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    if (!isTokenExpired(data.isApiResponseSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfGetCouncilData(data.isApiResponseSuccess(), data.getCouncilMemberList(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.onCallBackResponseOfGetCouncilData(false, null, error.getMessage());
                });
    }

    @Override
    public void getCommitteeData(String token, int subMenuId) {
        mView.showLoading();
        // Committee members for the chosen sub menu, mapped with transferCommittee.
        mCouncilApiService.getCommitteeMember(WebServiceParameters.KEY, token, subMenuId)
                .map(mUserEntityDataMapper::transferCommittee)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    if (!isTokenExpired(data.isApiResponseSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfCommitteeData(data.isApiResponseSuccess(), data.getCommitteeMemberList(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.onCallBackResponseOfCommitteeData(false, null, error.getMessage());
                });
    }

    @Override
    public void getStaffData(String token) {
        mView.showLoading();
        // The staff list takes only the token. Its response type exposes isApiResposeSuccess
        // rather than isApiResponseSuccess.
        mCouncilApiService.getStaff(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferEmployeeList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    if (!isTokenExpired(data.isApiResposeSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfStaffData(data.isApiResposeSuccess(), data.getStaffInfos(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    mView.onCallBackResponseOfStaffData(false, null, error.getMessage());
                });
    }

    /**
     * A reply refused for the session's token logs the user out instead of reaching the section.
     */
    private boolean isTokenExpired(boolean success, String errorMessage) {
        // The success flag is checked first. Failure with "Token expired" logs out and returns
        // true. Failure with any other message returns false, so the caller passes false and that
        // message on. Success returns false even if the message reads "Token expired".
        if (!success && TOKEN_EXPIRED.equals(errorMessage)) {
            // Logout happens inside the check itself. Callers rely on a true return to skip their
            // own section callback, so the view is not told about the data as well.
            mView.onLogoutCozTokenExpire();
            return true;
        }
        return false;
    }
}
