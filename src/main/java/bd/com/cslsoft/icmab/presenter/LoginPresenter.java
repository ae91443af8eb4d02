/*
 * Runs a three-step login through the view. getMemberMobileNo looks up the member's verified
 * mobile number, and sendMobileNoToWebServiceForGettingOTP asks the server to send an OTP to that
 * number. validateOTPAndLogin then checks the OTP and writes the returned session fields into
 * SharedPrefsHandler. Each request runs on the RxJava io scheduler and reports back on the Android
 * main thread. No step keeps the membership number, mobile number or OTP in a field: each one
 * reads them back from the view when it is called. resendCode restarts TimerService and then
 * repeats the OTP request.
 */
package bd.com.cslsoft.icmab.presenter;

import android.content.Intent;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.presenter.contractor.LoginContractor;
import bd.com.cslsoft.icmab.service.TimerService;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.JSONDataKey;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.responses.ForgetPasswordAPIsResponseData;
import bd.com.cslsoft.icmab.webapi.services.LoginApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Login with the membership number and an OTP sent by SMS to the member's verified number. The
 * session is stored in the shared preferences after a successful login.
 */
public class LoginPresenter implements LoginContractor.LoginPresenter {

    /**
     * The view is both where every input comes from (membership no., mobile no., OTP, device id)
     * and where every result goes.
     */
    private LoginContractor.LoginView view;
    private SharedPrefsHandler sharedPrefsHandler;
    /**
     * One mapper is shared by the number lookup and by the OTP request replies.
     */
    private UserEntityDataMapper mapper = new UserEntityDataMapper();

    public LoginPresenter(LoginContractor.LoginView view, SharedPrefsHandler sharedPrefsHandler) {
        this.view = view;
        this.sharedPrefsHandler = sharedPrefsHandler;
    }

    /**
     * Builds the API service from the view's current context on each call instead of keeping one
     * in a field.
     */
    private LoginApiService apiService() {
        return ApiClient.create(view.context(), LoginApiService.class);
    }

    @Override
    public void getMemberMobileNo() {
        // The view must return a non-null string, because isEmpty is called on it directly. An
        // empty value stops here with a field error, and no request is sent.
        String membershipNo = view.getMemberShipNo();
        if (membershipNo.isEmpty()) {
            view.setErrorInMembershipIdField("Please enter your membership no.");
            return;
        }
        // Writes the number back to the view, which the later steps read again through
        // getMemberShipNo.
        view.setMemberShipNo(membershipNo);
        // Matched by hideLoading in both the success branch and the error branch below.
        view.showLoading();
        apiService().getMemberMobileNo(WebServiceParameters.KEY, membershipNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    view.hideLoading();
                    ForgetPasswordAPIsResponseData data = mapper.transferVerifiedMobileNoResponse(jsonElement);
                    // There are three outcomes. If the API succeeded and a verified number exists,
                    // the view gets true plus the full number and the dotted form. If the API
                    // succeeded but there is no verified number, noVerifiedPhoneNumber is called
                    // and the view gets false with a fixed message. If the API failed, the view
                    // gets false with the server's own error text.
                    if (data.isApiResposeSuccess() && data.isHasVerifiedMobileNo()) {
                        view.onCallBackResponseOfGetMemberMobileNo(true, data.getVerifiedMobileNo(),
                                data.getVerifiedMobileNoWithDoted(), data.getErrorMessage());
                    } else if (data.isApiResposeSuccess()) {
                        view.noVerifiedPhoneNumber();
                        view.onCallBackResponseOfGetMemberMobileNo(false, null, null,
                                "No verified mobile number found for this membership no.");
                    } else {
                        view.onCallBackResponseOfGetMemberMobileNo(false, null, null, data.getErrorMessage());
                    }
                }, throwable -> {
                    view.hideLoading();
                    // A transport or mapping failure goes to the general error message, not to the
                    // lookup callback.
                    view.showErrorMessage(throwable.getMessage());
                });
    }

    @Override
    public void sendMobileNoToWebServiceForGettingOTP() {
        // Shows no loading indicator. The reply and a throwable both end in the same callback, so
        // the view has one place to handle the result.
        apiService().sendingCellNo(WebServiceParameters.KEY, view.getMemberShipNo(), view.getMobileNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    ForgetPasswordAPIsResponseData data = mapper.transferSendingMobileNoResponse(jsonElement);
                    // The success flag is taken straight from the API status, together with the
                    // server's message.
                    view.onCallBackResponseOfSendingMobileNoForGettingOTP(data.isApiResposeSuccess(), data.getErrorMessage());
                }, throwable -> view.onCallBackResponseOfSendingMobileNoForGettingOTP(false, throwable.getMessage()));
    }

    @Override
    public void validateOTPAndLogin() {
        // The OTP is checked before the device id. Either one missing stops the login before any
        // request is sent.
        String otp = view.getOTP();
        if (otp.isEmpty()) {
            view.setErrorInOTPField("Please enter the OTP");
            return;
        }
        String deviceId = view.getDeviceId_2();
        // A null device id is caught as well as an empty one, and both lead to showFCMEmptyError.
        if (deviceId == null || deviceId.isEmpty()) {
            view.showFCMEmptyError();
            return;
        }
        view.showLoading();
        // The server receives the membership no., the OTP, the ANDROID platform constant and the
        // device id, in that order.
        apiService().validateOtpAndLogin(WebServiceParameters.KEY, view.getMemberShipNo(), otp,
                WebServiceParameters.ANDROID, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    view.hideLoading();
                    JSONParser jsonParser = new JSONParser();
                    // The reply is parsed through its string form. On success, "message" holds a
                    // JSON array given as text, and its first element carries the session fields.
                    // On failure, the same key carries the error text for the view.
                    jsonParser.setJSONObject(jsonElement.toString());
                    String message = jsonParser.getStringValueFromJsonObj("message");
                    // Both must hold: status must be true, and message must pass isValidData.
                    // Otherwise the else branch reports a failure with whatever message came back.
                    if (jsonParser.getBooleanValueFromJsonObj("status") && jsonParser.isValidData(message)) {
                        jsonParser.setJSONArray(message);
                        // Only element 0 of the array is read; any further elements are ignored.
                        jsonParser.setJSONObjectFromJSONArrayPosition(0);
                        // Read once and used twice: stored in the prefs and passed to the view, so
                        // both agree on whether a password reset is flagged.
                        boolean isReset = jsonParser.getBooleanValueFromJsonObj(JSONDataKey.IS_RESET);
                        // Every session field is written before the view is called back, so the
                        // view can read the new session from the prefs when it handles success.
                        sharedPrefsHandler.setToken(jsonParser.getStringValueFromJsonObj(JSONDataKey.TOKEN));
                        sharedPrefsHandler.setMemberID(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_ID));
                        sharedPrefsHandler.setUserID(jsonParser.getStringValueFromJsonObj(JSONDataKey.USER_ID));
                        // the old password that changing the user ID and password is checked against
                        sharedPrefsHandler.setMemberPassword(jsonParser.getStringValueFromJsonObj("Password"));
                        sharedPrefsHandler.setLoginName(jsonParser.getStringValueFromJsonObj(JSONDataKey.USER_NAME));
                        sharedPrefsHandler.setIsMasterUser(jsonParser.getBooleanValueFromJsonObj(JSONDataKey.IS_MASTER_USER));
                        sharedPrefsHandler.setIsAdminUser(jsonParser.getBooleanValueFromJsonObj(JSONDataKey.IS_ADMIN_USER));
                        sharedPrefsHandler.setIsResetPassword(isReset);
                        // On success the message argument is the raw array text, not a readable
                        // message.
                        view.onCallBackResponseOfValidateOTPAndLogin(true, isReset, message);
                    } else {
                        view.onCallBackResponseOfValidateOTPAndLogin(false, false, message);
                    }
                }, throwable -> {
                    view.hideLoading();
                    // A network or parsing failure reports login false and reset false, with the
                    // throwable's message.
                    view.onCallBackResponseOfValidateOTPAndLogin(false, false, throwable.getMessage());
                });
    }

    /**
     * Sends the OTP again and restarts the wait shown under the resend button.
     */
    @Override
    public void resendCode() {
        // The timer service is started before the request goes out, so the wait restarts even if
        // sending fails.
        view.context().startService(new Intent(view.context(), TimerService.class));
        sendMobileNoToWebServiceForGettingOTP();
    }

    @Override
    public void showHelpDoc() {
        view.showHelpPDF();
    }

    @Override
    public void hideSoftKeyboard() {
        view.onHideSoftKeyboard();
    }
}
