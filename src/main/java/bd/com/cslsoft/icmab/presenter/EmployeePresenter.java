/*
 * Fetches the staff categories and staff entries for a token and passes them to the view. The
 * request and mapping run on an I/O thread and the view is called on the main thread. An expired
 * token is spotted by comparing the reply's error message with
 * OrganizationPresenter.TOKEN_EXPIRED, with no extra request.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.EmployeeContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.EmployeesApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the institute's staff and their departments for StaffActivity. The view passes the token
 * where the contract speaks of a club id.
 */
public class EmployeePresenter implements EmployeeContractor.EmployeePresenter {

    private EmployeeContractor.EmployeeView mView;
    private EmployeesApiService mEmployeesApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public EmployeePresenter(EmployeeContractor.EmployeeView view) {
        this.mView = view;
        this.mEmployeesApiService = ApiClient.create(view.context(), EmployeesApiService.class);
        this.mUserEntityDataMapper = new UserEntityDataMapper();
    }

    @Override
    public void onGetEmployeeData(String token) {
        mView.showLoading();
        mEmployeesApiService.getStaff(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferEmployeeList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    // Both conditions must hold: a successful reply is never treated as an expired
                    // token, and an unsuccessful one with any other message is shown to the user.
                    if (!data.isApiResposeSuccess() && OrganizationPresenter.TOKEN_EXPIRED.equals(data.getErrorMessage())) {
                        mView.onLogoutCozTokenExpire();
                    } else {
                        mView.onPopulateEmployeeDataToView(data.isApiResposeSuccess(), data.getStaffCattegoryList(), data.getStaffInfos(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    // A thrown error, from the network or the mapping, never leads to logout; the
                    // view gets null lists and the exception's message.
                    mView.onPopulateEmployeeDataToView(false, null, null, error.getMessage());
                });
    }
}
