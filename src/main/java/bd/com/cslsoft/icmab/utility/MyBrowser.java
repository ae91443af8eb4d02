package bd.com.cslsoft.icmab.utility;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every clicked link in the same WebView and reports it as handled.
 */
public class MyBrowser extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
