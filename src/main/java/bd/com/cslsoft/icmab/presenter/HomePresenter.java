/*
 * Fetches the home screen's message and event ID lists and the ad banners, each with its own
 * request and its own view callback. The counter replies are mapped on the main thread inside
 * subscribe. The banner reply is mapped on an I/O thread by storeAdBanners, which parses it,
 * downloads every image, rewrites the banner tables and records the newest update date and whether
 * any banner is stored. Preferences carry state across calls: the stored update date goes out with
 * each banner request and is replaced after a successful store. None of the three requests shows a
 * loading indicator or checks the token.
 */
package bd.com.cslsoft.icmab.presenter;

import android.content.Context;
import android.util.Base64;

import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.presenter.contractor.HomeContractor;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.JSONDataKey;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.responses.EventIdListAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.GetAdBannerAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MessageIdListAPIResponseData;
import bd.com.cslsoft.icmab.webapi.services.HomeApiService;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the home screen's message and event counters and the ad banners. The banners are stored in
 * the local banner tables, which every screen reads for its own banner.
 */
public class HomePresenter implements HomeContractor.HomePresenter {

    private HomeContractor.HomeView view;
    private UserEntityDataMapper mapper = new UserEntityDataMapper();

    public HomePresenter(HomeContractor.HomeView view) {
        this.view = view;
    }

    /**
     * A new service is built from ApiClient on every request rather than kept in a field, so each
     * call uses the view's context at that moment.
     */
    private HomeApiService apiService() {
        return ApiClient.create(view.context(), HomeApiService.class);
    }

    /**
     * The argument is the session token.
     */
    @Override
    public void getCountMessageNumber(String token) {
        apiService().getCountMessageNumber(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    // The mapping runs on the main thread here, since it sits in the subscriber
                    // after observeOn.
                    MessageIdListAPIResponseData data = mapper.transferMessageIdList(jsonElement);
                    view.onCallBackResponseOfGetCountMessageNumber(data.isApiResposeSuccess(),
                            data.getMessageIdList(), data.getErrorMessage());
                }, throwable -> view.onCallBackResponseOfGetCountMessageNumber(false, null, throwable.getMessage()));
    }

    /**
     * The argument is the session token.
     */
    @Override
    public void getCountEventNumber(String token) {
        apiService().getCountEventNumber(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    // Same pattern as the message counter: the ID list is handed to the view, and
                    // a thrown error reports failure with a null list.
                    EventIdListAPIResponseData data = mapper.transferEventIdList(jsonElement);
                    view.onCallBackResponseOfGetCountEventNumber(data.isApiResposeSuccess(),
                            data.getEventIdList(), data.getErrorMessage());
                }, throwable -> view.onCallBackResponseOfGetCountEventNumber(false, null, throwable.getMessage()));
    }

    /**
     * The arguments are the session token, the member ID and the device type. Only banners changed
     * since the last stored update come back; they replace the stored ones.
     */
    @Override
    public void getAdBannerData(String token, String memberId, String deviceType) {
        Context context = view.context();
        SharedPrefsHandler sharedPrefsHandler = new SharedPrefsHandler(context);
        // The stored update date goes out with the request, and the reply carries the banners
        // changed since that date.
        apiService().getAdBannerData(WebServiceParameters.KEY, token, deviceType, sharedPrefsHandler.getAdUpdatedDate())
                .subscribeOn(Schedulers.io())
                .map(jsonElement -> storeAdBanners(context, sharedPrefsHandler, jsonElement))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view.onCallBackResponseOfGetAdBannerData(data.isApiResposeSuccess(),
                        !data.isEmptyAdBanner(), !data.isEmptyAdBanner(), data.getErrorMessage()),
                        throwable -> view.onCallBackResponseOfGetAdBannerData(false, false, false, throwable.getMessage()));
    }

    /**
     * With a true status and valid message data, it parses the message as a banner array and
     * builds one master entry per banner with its images, then replaces the table contents.
     * Otherwise it reports failure with the reply's message and leaves the tables alone. Both
     * branches end by counting the stored banners.
     */
    private GetAdBannerAPIResponseData storeAdBanners(Context context, SharedPrefsHandler sharedPrefsHandler,
                                                      JsonElement jsonElement) throws Exception {
        GetAdBannerAPIResponseData data = new GetAdBannerAPIResponseData();
        JSONParser jsonParser = new JSONParser();
        jsonParser.setJSONObject(jsonElement.toString());
        String message = jsonParser.getStringValueFromJsonObj("message");
        BannerMasterTableDAO masterTableDAO = new BannerMasterTableDAO(context);
        BannerChildTableDAO childTableDAO = new BannerChildTableDAO(context);
        // When the status is true the message carries the banner array; otherwise it is the text
        // shown as the error.
        if (jsonParser.getBooleanValueFromJsonObj("status") && jsonParser.isValidData(message)) {
            jsonParser.setJSONArray(message);
            List<AdBannerInfo> banners = new ArrayList<>();
            // Starts from the stored date, so a reply whose banners are all older keeps that date.
            String updatedDate = sharedPrefsHandler.getAdUpdatedDate();
            for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                jsonParser.setJSONObjectFromJSONArrayPosition(i);
                AdBannerInfo banner = new AdBannerInfo();
                banner.setBRID(jsonParser.getIntValueFromJsonObj(JSONDataKey.BR_ID));
                banner.setBRSequence(jsonParser.getIntValueFromJsonObj(JSONDataKey.BR_SEQUENCE));
                banner.setDisplayFrequency(jsonParser.getIntValueFromJsonObj(JSONDataKey.DISPLAY_FREQUENCY));
                banner.setTotalNumberOfImages(jsonParser.getIntValueFromJsonObj(JSONDataKey.TOTAL_N_OF_IMAGES));
                banner.setAnimationDuration(jsonParser.getIntValueFromJsonObj(JSONDataKey.ANIMATION_DURATION));
                banner.setChildDetails(jsonParser.getStringValueFromJsonObj("childDetails"));
                // Keeps the latest UpdatedDate seen, comparing as text. With a stored "0" the
                // first banner's date is taken at once; after that, a banner's date replaces it
                // only when compareTo ranks it later.
                if (updatedDate.equals("0") || jsonParser.getStringValueFromJsonObj("UpdatedDate").compareTo(updatedDate) > 0) {
                    updatedDate = jsonParser.getStringValueFromJsonObj("UpdatedDate");
                }
                List<AdBannerInfo> images = new ArrayList<>();
                JSONParser childParser = new JSONParser();
                // Each banner's childDetails field is itself a JSON array string. A second parser
                // reads it, so the outer parser keeps its position in the banner array.
                childParser.setJSONArray(banner.getChildDetails());
                for (int j = 0; j < childParser.getArrayLength(); j++) {
                    childParser.setJSONObjectFromJSONArrayPosition(j);
                    AdBannerInfo image = new AdBannerInfo();
                    // Each image carries its banner's BRID, so the child rows link to the master
                    // row.
                    image.setBRID(banner.getBRID());
                    image.setCHILDID(childParser.getIntValueFromJsonObj(JSONDataKey.BR_DETAILS_ID));
                    image.setImageSequence(childParser.getIntValueFromJsonObj(JSONDataKey.IMAGE_SEQUENCE));
                    image.setBRImageLocation(childParser.getStringValueFromJsonObj(JSONDataKey.BR_IMAGE_LOCATION));
                    image.setLinkURL(childParser.getStringValueFromJsonObj(JSONDataKey.BR_IMAGE_URL));
                    // One blocking download per image, all before any table is touched; a failed
                    // download throws and leaves the stored banners as they were.
                    image.setBRImageFile(download(image.getBRImageLocation()));
                    images.add(image);
                }
                banner.setChildDetailsList(images);
                banners.add(banner);
            }
            masterTableDAO.open();
            childTableDAO.open();
            // Old rows are removed only after every banner has been parsed and its images
            // downloaded, so a failure in that work leaves the previous set in place.
            masterTableDAO.clearallData();
            childTableDAO.clearallData();
            for (AdBannerInfo banner : banners) {
                masterTableDAO.insertAdBannerMasterData(banner);
                for (AdBannerInfo image : banner.getChildDetailsList()) {
                    childTableDAO.insertAdBannerChildData(image);
                }
            }
            childTableDAO.close();
            masterTableDAO.close();
            // The new date is saved only after the tables are written, so if anything fails
            // earlier the old date is sent again next time.
            sharedPrefsHandler.setAdUpdatedDate(updatedDate);
            data.setApiResposeSuccess(true);
            data.setStoreData(true);
        } else {
            data.setApiResposeSuccess(false);
            data.setErrorMessage(message);
        }
        // Runs on both branches, so a failed or empty reply still reports whether earlier banners
        // are stored.
        masterTableDAO.open();
        data.setEmptyAdBanner(masterTableDAO.countNoOfAdBanner() == 0);
        masterTableDAO.close();
        // The same empty flag that goes to the view is also kept in preferences.
        sharedPrefsHandler.setIsEmptyAdBanner(data.isEmptyAdBanner());
        return data;
    }

    /**
     * The image at the URL as Base64 text, as the banner tables keep it.
     */
    private static String download(String url) throws Exception {
        // Try-with-resources closes the response after the whole body has been read into memory;
        // Base64.DEFAULT inserts line breaks into the encoded text.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return Base64.encodeToString(response.body().bytes(), Base64.DEFAULT);
        }
    }
}
