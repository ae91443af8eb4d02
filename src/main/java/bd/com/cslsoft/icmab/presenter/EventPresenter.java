/*
 * Checks the token with the portal first and asks EventRepository for the events of the period
 * only after that check passes. Both requests run on I/O threads and report on the main thread. An
 * invalid token logs the view out without loading any events. An error from either request goes
 * through onError to showErrorMessage, not to the populate callback.
 */
package bd.com.cslsoft.icmab.presenter;

import com.google.gson.JsonElement;

import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.EventContractor;
import bd.com.cslsoft.icmab.repository.EventRepository;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.EventApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Events of a period through EventRepository: the cached ones first, then the portal's, each
 * handed to the view as it comes.
 */
public class EventPresenter implements EventContractor.EventPresenter {

    private EventContractor.EventView view;
    private EventApiService mEventApiService;
    private EventRepository mEventRepository;

    public EventPresenter(EventContractor.EventView view) {
        this.view = view;
        mEventApiService = ApiClient.create(view.context(), EventApiService.class);
        mEventRepository = new EventRepository(mEventApiService, AppDatabase.getDatabase(view.context()), new UserEntityDataMapper());
    }

    /**
     * The view passes the token first (the contract calls it clubId), then the period as
     * yyyy-MM-dd, the repository's format.
     */
    @Override
    public void onGetEventData(String token, String startDate, String endDate) {
        view.showLoading();
        mEventApiService.checkToken(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // isValidToken throws when the reply is not a JSON object or has no status
                    // field; RxJava then passes that exception to onError, which shows its
                    // message.
                    if (isValidToken(json)) {
                        // The repository sends its second argument (named memberType) as strToken.
                        mEventRepository.getEvents(true, token, startDate, endDate)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // This runs once for each emission, so when both cached and
                                    // fresh results arrive the view is populated twice and
                                    // hideLoading is called each time.
                                    view.hideLoading();
                                    view.onPopulateEventDataToView(response.isApiResposeSuccess(), response.getEventInfoList(), response.getErrorMessage());
                                }, this::onError);
                    } else {
                        view.hideLoading();
                        view.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Shared by the token check and the event request, so a failure in either hides the loading
     * indicator and shows only the exception's message.
     */
    private void onError(Throwable throwable) {
        view.hideLoading();
        view.showErrorMessage(throwable.getMessage());
    }

    /**
     * Reads the reply's status field as the token's validity; a missing field makes get return
     * null and the call on it throw.
     */
    static boolean isValidToken(JsonElement json) {
        return json.getAsJsonObject().get("status").getAsBoolean();
    }
}
