package bd.com.cslsoft.icmab.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.MyBrowser;

/**
 * Shows one act or regulation: its title ("Category") and its web page ("Url").
 */
public class ActNRegulationDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_n_regulation_details);

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("Category"));
        // The back control acts like the system back key.
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());

        // Links inside the page open in the same view, through MyBrowser.
        WebView webView = findViewById(R.id.wv_act);
        webView.setWebViewClient(new MyBrowser());
        // Scripts are enabled so that pages which rely on JavaScript render.
        webView.getSettings().setJavaScriptEnabled(true);
        // The page address comes from the "Url" extra of the starting intent.
        webView.loadUrl(getIntent().getStringExtra("Url"));
    }
}
