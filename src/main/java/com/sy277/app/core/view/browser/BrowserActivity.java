/*
 * Builds its WebView in code with JavaScript on, sets the title from the extras and loads the url
 * extra; newInstance packs those extras.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * In-app browser: loads the URL it is given (H5 games) in a WebView, titled with the game name.
 */
public class BrowserActivity extends Activity {

    /** Starts the browser; isGame marks an H5 game (the game id is kept with it). */
    public static void newInstance(Activity activity, String url, boolean isGame, String title, String gameId) {
        activity.startActivity(new Intent(activity, BrowserActivity.class)
                .putExtra("url", url).putExtra("isGame", isGame)
                .putExtra("title", title).putExtra("gameid", gameId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        // A missing title extra passes null to setTitle.
        setTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        // With no url extra the WebView stays blank.
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
