/*
 * Shows a web form in a WebView with JavaScript enabled, with a progress bar and the title
 * following each page load.
 */
package com.brasavan.cccupdated;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class MonthlyImportant extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_important);
        WebView webview = findViewById(R.id.webView);
    progressBar = findViewById(R.id.progressBar);

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Each page start shows the progress bar and sets the title to "Loading...". On finish the
        // bar is hidden and the title becomes the page's own title, so every navigation inside the
        // form repeats this cycle.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                MonthlyImportant.this.setTitle("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                MonthlyImportant.this.setTitle(view.getTitle());
            }
        });
        webview.loadUrl("https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link");
     }
}
