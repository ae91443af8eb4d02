/*
 * Shows the member's profile edit page in a WebView, with JavaScript enabled and navigation
 * handled by MyBrowser, passing the session token in the URL.
 */
package bd.com.cslsoft.icmab.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.MyBrowser;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.utility.ThemeChanger;
import bd.com.cslsoft.icmab.webapi.WebApiConnectionString;

/**
 * The portal's profile edit page for the signed-in member, opened from the own profile with the
 * profile's THEME_ID.
 */
public class PrifileEditActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // views use it. Theme 8 is used when no THEME_ID extra is given.
        ThemeChanger.onActivityCreateSetTheme(this, getIntent().getIntExtra(ExtraKey.THEME_ID, 8));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prifile_edit);
        findViewById(R.id.ll_back).setOnClickListener(this);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyBrowser());
        // The token is appended straight after EDIT_PROFILE_URL with no separator, so the constant
        // must end exactly where the token goes.
        webView.loadUrl(WebApiConnectionString.EDIT_PROFILE_URL + new SharedPrefsHandler(this).getToken());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            onBackPressed();
        }
    }
}
