/*
 * Requests a route between two place IDs through ApiInterface and hands the parsed GoogleResponse
 * to a listener fixed at construction. The request runs on the RxJava io scheduler and the result
 * is delivered on the Android main thread, so the listener may touch views directly.
 */
package bd.com.cslsoft.icmab.webapi.polyline;

import bd.com.cslsoft.icmab.webapi.ApiInterface;
import bd.com.cslsoft.icmab.webapi.polyline.polylineresponse.GoogleResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PolylineEventHandler {
    private ApiInterface apiInterface;
    private OnPolylineResponseListener onPolylineResponseListener;

    public PolylineEventHandler(ApiInterface apiInterface,OnPolylineResponseListener onPolylineResponseListener) {
        this.apiInterface = apiInterface;
        this.onPolylineResponseListener = onPolylineResponseListener;
    }

    public interface OnPolylineResponseListener {
        /** googleResponse is null when the route request failed. */
        void onPolylineResponse(GoogleResponse googleResponse);
    }

    /**
     * Each call builds and subscribes a fresh chain; calls are independent, so with overlapping
     * calls the listener gets results in the order they finish, not the order they were started.
     */
    public void getPolyline(String key, String srcPlaceId, String destnPlaceId) {
        apiInterface
                .getGoogleResponseObservable(key,srcPlaceId,destnPlaceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoogleResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoogleResponse googleResponse) {
                        onPolylineResponseListener.onPolylineResponse(googleResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error is reported the same way, so the listener cannot tell a
                        // network failure from a parse failure; the Throwable itself is dropped
                        // here.
                        onPolylineResponseListener.onPolylineResponse(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
