/*
 * Builds one Retrofit-backed ApiInterface, using Gson conversion and the RxJava2 call adapter,
 * aimed at the directions base address. For each polyline request it then creates a fresh
 * PolylineEventHandler over that shared interface, and the handler reports the outcome to the
 * caller's listener.
 */
package bd.com.cslsoft.icmab.webapi;

import bd.com.cslsoft.icmab.webapi.polyline.PolylineEventHandler;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebAPIManager {
    private static final String TAG = "WebAPIManager";
    private ApiInterface apiInterface;

    public WebAPIManager() {
        // Connect and read timeouts are five minutes each, so a stalled directions request can
        // take that long before it fails.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .build();

        // GOOGLE_API_URL is read once, when this object is built. Since the field is not final, a
        // later change to it does not affect an existing manager.
        this.apiInterface = new Retrofit.Builder()
                .baseUrl(WebApiConnectionString.GOOGLE_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build().create(ApiInterface.class);
    }

    public void requestPolyline(PolylineEventHandler.OnPolylineResponseListener listener, String sourcePlace,
                                      String destinationPlace, String key){

        PolylineEventHandler eventHandler = new PolylineEventHandler(apiInterface, listener);
        // The key comes first in this call, then source, then destination. That order differs from
        // this method's own parameter order.
        eventHandler.getPolyline(key, sourcePlace, destinationPlace);
    }



}
