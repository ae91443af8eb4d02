/*
 * Builds a Retrofit implementation of any service interface, using Gson for bodies and RxJava 2
 * for Observable results.
 */
package bd.com.cslsoft.icmab.webapi;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the portal's Retrofit services on {@link WebApiConnectionString#getURL(Context)}.
 */
public class ApiClient {

    /**
     * Builds a new Retrofit on every call, so the base URL is read afresh each time.
     */
    public static <T> T create(Context context, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(WebApiConnectionString.getURL(context))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
