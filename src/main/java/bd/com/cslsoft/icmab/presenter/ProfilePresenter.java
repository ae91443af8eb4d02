/*
 * Every public method first calls CheckToken and maps its reply with transferImageUpdateResponse
 * only to read the success flag. The real request runs in a nested subscription only when that
 * flag is true; otherwise the view is logged out. The profile read goes through
 * MemberDetailsRepository, which is built from the API service, a mapper wired to the sub menu
 * DAO, and the database. The uploads and the bill request call the API service directly. Only
 * onGetProfileData shows a loading indicator. The two uploads report every outcome through their
 * boolean callbacks, while the profile and bill methods send throwables to onError.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.ProfileContractor;
import bd.com.cslsoft.icmab.repository.MemberDetailsRepository;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.ProfileApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A member's profile through MemberDetailsRepository (the cached copy first, then the portal's),
 * the own profile and spouse photo uploads and the current month's bill, each after CheckToken.
 */
public class ProfilePresenter implements ProfileContractor.ProfilePresenter {

    private ProfileContractor.ProfileView mView;
    private ProfileApiService mApiService;
    private MemberDetailsRepository mMemberDetailsRepository;
    private UserEntityDataMapper mUserEntityDataMapper;

    public ProfilePresenter(ProfileContractor.ProfileView view) {
        mView = view;
        // One database instance supplies both the mapper's DAO and the repository.
        AppDatabase appDatabase = AppDatabase.getDatabase(view.context());
        mApiService = ApiClient.create(view.context(), ProfileApiService.class);
        // This mapper is built with the sub menu DAO, unlike the no-argument mappers in the other
        // presenters.
        mUserEntityDataMapper = new UserEntityDataMapper(appDatabase.subMenuTableDao());
        mMemberDetailsRepository = new MemberDetailsRepository(mApiService, mUserEntityDataMapper, appDatabase);
    }

    /**
     * The views pass (token, member id, educational degree).
     */
    @Override
    public void onGetProfileData(String token, String memberId, String educationalDegree) {
        mView.showLoading();
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        // The repository can emit more than once. Each emission is flagged as
                        // cache data or not, and the handler below treats the two kinds
                        // differently.
                        mMemberDetailsRepository.getMemberDetail(true, token, memberId, educationalDegree)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // Only a non-cache reply hides the indicator, so it stays up
                                    // until the portal answers. For example, a successful cached
                                    // emission shows the profile with the indicator still visible.
                                    // A later failed portal emission hides it and shows the error,
                                    // and the cached profile stays on screen.
                                    if (!response.isCacheData()) {
                                        mView.hideLoading();
                                    }
                                    if (response.isApiResposeSuccess()) {
                                        mView.onPopulateProfileDataToView(response.getmMemberInfo());
                                    } else if (!response.isCacheData()) {
                                        mView.showErrorMessage(response.getErrorMessage());
                                    }
                                }, this::onError);
                    } else {
                        mView.hideLoading();
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * The view passes (token, Base64 JPEG).
     */
    @Override
    public void onSendMemberProfilePicDataToWebSevice(String token, String memberPhoto) {
        // The upload shows no loading indicator. A throwable from either stage reports false
        // through the upload callback.
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        mApiService.profileImageUpdate(WebServiceParameters.KEY, token, memberPhoto)
                                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> mView.onCallBackStatusForSendingMemberProfilePic(response.isApiResposeSuccess()),
                                        throwable -> mView.onCallBackStatusForSendingMemberProfilePic(false));
                    } else {
                        // An expired token logs out without a false callback for the upload.
                        mView.onLogoutCozTokenExpire();
                    }
                }, throwable -> mView.onCallBackStatusForSendingMemberProfilePic(false));
    }

    /**
     * The view passes (token, Base64 JPEG of the spouse picture).
     */
    @Override
    public void onSendMemberOLDPicDataToWebSevice(String token, String memberOLDPhoto) {
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        // The spouse photo follows the same path as the profile photo, using
                        // oldImageUpdate and the OLD callback.
                        mApiService.oldImageUpdate(WebServiceParameters.KEY, token, memberOLDPhoto)
                                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> mView.onCallBackStatusForSendingMemberOLDPic(response.isApiResposeSuccess()),
                                        throwable -> mView.onCallBackStatusForSendingMemberOLDPic(false));
                    } else {
                        mView.onLogoutCozTokenExpire();
                    }
                }, throwable -> mView.onCallBackStatusForSendingMemberOLDPic(false));
    }

    /**
     * The view passes the token.
     */
    @Override
    public void onGetMemberCurrentBillInfo(String token) {
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        mApiService.getMemberCurrentMonthBill(WebServiceParameters.KEY, token)
                                .map(mUserEntityDataMapper::transferMemberCurrentBillInfo)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // A failed bill reply shows the server's error text instead of
                                    // bill data.
                                    if (response.isApiResposeSuccess()) {
                                        mView.onPopulateMemberCurrentBillDataToView(response.getmMemberCurrentBill());
                                    } else {
                                        mView.showErrorMessage(response.getErrorMessage());
                                    }
                                }, this::onError);
                    } else {
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Shared by the profile and bill requests. A throwable hides the loading indicator and shows
     * its message.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
