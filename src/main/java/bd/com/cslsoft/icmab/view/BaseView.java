package bd.com.cslsoft.icmab.view;

import android.content.Context;

/**
 * Common view contract for loading, retry and error states.
 */
public interface BaseView {
    /**
     * Context the implementation runs in, for callers that need resources or services.
     */
    Context context();

    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    void showErrorMessage(String message);
}
