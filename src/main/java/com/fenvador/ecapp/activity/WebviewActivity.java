/*
 * Fills the optional title view and loads the given address into an in-app WebView, with scripts
 * enabled for the loaded page.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenvador.appv2.R;

import unnamed.ActivityComponent;

/** Shows the page given in the "url" extra (and "title", when set) inside the app. */
public class WebviewActivity extends BaseActivity {

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.setup();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        super.setupBackButton();
        String title = getIntent().getStringExtra("title");
        TextView txtTitle = findViewById(R.id.txt_page_title);
        // An empty title, or a layout without this view, leaves the title text as the layout set
        // it.
        if (!TextUtils.isEmpty(title) && txtTitle != null) {
            txtTitle.setText(title);
        }
        WebView webView = findViewById(R.id.web_view);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        // With no url extra the WebView stays blank; nothing else on the screen reports it.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
