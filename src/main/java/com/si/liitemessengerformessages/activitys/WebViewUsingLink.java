/*
 * In-app browser that loads the address passed in the loadurl extra, shows the title extra in the
 * header and places a banner ad below. Back steps through the page history and closes the screen
 * only when there is no page left to go back to.
 */
package com.si.liitemessengerformessages.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.si.liitemessengerformessages.AdsApiClass.AdManagerGoogle;
import com.si.liitemessengerformessages.R;

public class WebViewUsingLink extends AppCompatActivity {
    ImageView back;
    TextView title_tv;

    WebView webview;
    /**
     * onCreate replaces this default with the loadurl extra, which both MainActivity and
     * StartActivity supply.
     */
    String loadurl = "https://www.google.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_web_view_using_link);

        loadurl = getIntent().getStringExtra("loadurl");

        back = findViewById(R.id.back);
        webview = findViewById(R.id.webview);
        title_tv = findViewById(R.id.title);


        // An empty title leaves whatever text the layout sets.
        if (getIntent().getStringExtra("title").length() > 0) {
            title_tv.setText(getIntent().getStringExtra("title"));
        }

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

            }
        });

        LinearLayout bannerContainer = findViewById(R.id.admobBanner);
        AdManagerGoogle.getInstance().loadAdMobBannerWithLoader(WebViewUsingLink.this, bannerContainer);
        WebSettings wSettings = webview.getSettings();
        wSettings.setBuiltInZoomControls(true);
        wSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        webview.setWebViewClient(new WebViewClient());

        webview.loadUrl(loadurl);
        webview.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 6.0;) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Mobile Safari/537.36");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key: goBack while history exists, otherwise finish. Other keys keep
        // their default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
