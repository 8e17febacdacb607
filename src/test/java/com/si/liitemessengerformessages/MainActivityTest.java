/*
 * Drives MainActivity, WebViewUsingLink and AdManagerGoogle under Robolectric. It covers the
 * 3-column grid of 40 sites and where a tap leads, the search box and how it builds a Google URL,
 * the web screen's back handling, and what the stub ads SDK leaves in each ad container. Started
 * screens are read from the shadow's queue of started intents, not by launching them.
 */
package com.si.liitemessengerformessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.si.liitemessengerformessages.AdsApiClass.AdManagerGoogle;
import com.si.liitemessengerformessages.activitys.MainActivity;
import com.si.liitemessengerformessages.activitys.StartActivity;
import com.si.liitemessengerformessages.activitys.WebViewUsingLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void siteOfTheGridOpensInTheWebScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RecyclerView.Adapter adapter = grid.getAdapter();
        assertEquals(40, adapter.getItemCount());

        // The holder is made and bound by hand for position 39, since the RecyclerView lays out
        // only the rows that fit and the last site may have no child view.
        RecyclerView.ViewHolder last = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(last, 39);
        assertEquals("Dailymotion", ((TextView) last.itemView.findViewById(R.id.name)).getText().toString());
        ImageView icon = last.itemView.findViewById(R.id.icon);
        // getCreatedFromResId proves the icon was set from that drawable resource, not just any
        // image.
        assertEquals(R.drawable.daily, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A tap starts WebViewUsingLink with the site's name under "title" and its link under
        // "loadurl".
        last.itemView.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewUsingLink.class.getName(), web.getComponent().getClassName());
        assertEquals("Dailymotion", web.getStringExtra("title"));
        assertEquals("https://www.dailymotion.com/", web.getStringExtra("loadurl"));
    }

    @Test
    public void searchBoxOpensAGoogleSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText browse = main.findViewById(R.id.browseEt);

        // Text of spaces only counts as empty: a toast appears and nothing starts, so the text is
        // trimmed before the empty check.
        browse.setText("   ");
        browse.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter text !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // " cats " reaches the query trimmed to "cats", and the box is cleared after the search
        // starts.
        browse.setText(" cats ");
        browse.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("Google", web.getStringExtra("title"));
        assertEquals("https://www.google.com/search?q=cats", web.getStringExtra("loadurl"));
        assertEquals("", browse.getText().toString());

        // The characters +, &, % and # must be encoded so that q decodes back to the exact text.
        // Left raw, & would end the parameter, # would start a fragment and + would read as a
        // space.
        browse.setText("c++ & 100% #1");
        browse.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Uri search = Uri.parse(shadowOf(main).getNextStartedActivity().getStringExtra("loadurl"));
        assertEquals("c++ & 100% #1", search.getQueryParameter("q"));

        // The back button finishes the screen straight away.
        main.findViewById(R.id.back).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void webScreenLoadsTheUrlAndBackWalksItsHistory() {
        // The extras are the two keys that the grid's tap sends.
        Intent intent = new Intent(MyApp.getInstance(), WebViewUsingLink.class)
                .putExtra("title", "Reddit").putExtra("loadurl", "https://www.reddit.com/");
        WebViewUsingLink web = Robolectric.buildActivity(WebViewUsingLink.class, intent).setup().get();
        assertEquals("Reddit", ((TextView) web.findViewById(R.id.title)).getText().toString());
        WebView webView = web.findViewById(R.id.webview);
        assertEquals("https://www.reddit.com/", shadowOf(webView).getLastLoadedUrl());

        // While the page has history, the back key is consumed (true), calls goBack once, and the
        // screen stays open.
        shadowOf(webView).setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(web.isFinishing());

        // With no history left, the same key finishes the activity.
        shadowOf(webView).setCanGoBack(false);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(web.isFinishing());

        // A fresh screen is needed because the first one is already finishing; its back button
        // finishes it directly.
        WebViewUsingLink other = Robolectric.buildActivity(WebViewUsingLink.class, intent).setup().get();
        other.findViewById(R.id.back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void adsGoIntoTheirContainersAndAFailedInterstitialStillCallsBack() {
        // The banner container holds exactly the one AdView that AdManagerGoogle added; it stays
        // unfilled under the stub.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout banner = main.findViewById(R.id.admobBanner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The native frame stays empty because the stub AdLoader never calls the loaded callback,
        // so nothing is added.
        assertEquals("no native ad is filled", 0, ((FrameLayout) start.findViewById(R.id.admobNativeLarge)).getChildCount());

        // A one-slot array lets the lambda hand its result out. The assert right after the call
        // holds only because the stub fails the load before displayInterstitialAd returns.
        String[] message = new String[1];
        AdManagerGoogle.getInstance().displayInterstitialAd(main, status -> message[0] = status);
        assertEquals("No fill.", message[0]);
    }
}
