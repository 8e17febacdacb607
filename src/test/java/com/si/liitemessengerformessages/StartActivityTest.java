/*
 * Tests StartActivity, the launcher, and ExitActivity behind it. It checks what MyApp stores at
 * start, the no-network dialog and its Continue button, the Start button's route to MainActivity
 * by way of the interstitial, the promoted-app row built from MyApp's stored list and its link
 * handling, and the exit screen's three ways out.
 */
package com.si.liitemessengerformessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.si.liitemessengerformessages.activitys.ExitActivity;
import com.si.liitemessengerformessages.activitys.MainActivity;
import com.si.liitemessengerformessages.activitys.StartActivity;
import com.si.liitemessengerformessages.activitys.WebViewUsingLink;
import com.si.liitemessengerformessages.model.AdsDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Takes the next intent from the shadow's queue of started activities and gives its class
     * name, or null when nothing was started.
     */
    private static String nextActivity(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void appStartsOnTheLauncherActivity() {
        MyApp app = MyApp.getInstance();
        // The false default makes this fail if MyApp's start-up never stored isFbFirstAd as true.
        assertTrue(app.getSharedPreferences(MyApp.MyPREFERENCES, Context.MODE_PRIVATE).getBoolean("isFbFirstAd", false));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        // The activity is built with the launch intent, as the launcher would start it.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        assertEquals("Start", ((TextView) start.findViewById(R.id.start)).getText().toString());
        // The default shadow connectivity reports an active network, so no dialog should appear.
        assertNull("no prompt while a network is active", ShadowDialog.getLatestDialog());
    }

    @Test
    public void noNetworkPromptStaysUntilContinueFindsANetwork() {
        ConnectivityManager connectivity = MyApp.getInstance().getSystemService(ConnectivityManager.class);
        // The active network is saved so it can be put back later in this test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Robolectric.buildActivity(StartActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please turn on internet", ShadowToast.getTextOfLatestToast());

        // The toast is reset so the next assert proves that the click made a new toast rather than
        // finding the old one.
        ShadowToast.reset();
        dialog.findViewById(R.id.txtContinue).performClick();
        // Continue while still offline leaves the dialog up and shows the toast again.
        assertTrue(dialog.isShowing());
        assertEquals("Please turn on internet", ShadowToast.getTextOfLatestToast());

        // With the saved network back, Continue closes the dialog.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.txtContinue).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startOpensTheSitesGridAfterTheInterstitial() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The stub interstitial fails at once, so the listener runs inside performClick and
        // MainActivity is already queued. StartActivity stays open behind it.
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity(start));
        assertFalse(start.isFinishing());
    }

    @Test
    public void storedPromotedAppsShowAndOpenTheirUrl() {
        // With no list stored yet, the promoted-app row is hidden (GONE).
        RecyclerView empty = Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.rvAdListView);
        assertEquals(View.GONE, empty.getVisibility());

        // Gson reads the same field names that the api.php answer uses.
        ArrayList<AdsDetail> apps = new Gson().fromJson(
                "[{\"app_name\":\"Notes\",\"app_icon\":\"\",\"app_url\":\"https://example.com/notes\"}]",
                new TypeToken<ArrayList<AdsDetail>>() {}.getType());
        // The list is stored before the activity is built, because the row reads it when the
        // activity is created.
        MyApp.getInstance().setAdsDetails(apps);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView row = start.findViewById(R.id.rvAdListView);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(1, row.getAdapter().getItemCount());
        // getChildAt(0) works because setup lays out the row and the single item fits.
        View item = row.getChildAt(0);
        assertEquals("Notes", ((TextView) item.findViewById(R.id.tvAppName)).getText().toString());

        // Tapping the logo sends ACTION_VIEW with the app's url.
        item.findViewById(R.id.ivAppLogo).performClick();
        Intent view = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/notes"), view.getData());

        // With no app to open the link, it opens in the in-app web screen.
        shadowOf(MyApp.getInstance()).checkActivities(true);
        item.findViewById(R.id.ivAppLogo).performClick();
        Intent web = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewUsingLink.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/notes", web.getStringExtra("loadurl"));
    }

    @Test
    public void leavingGoesThroughTheExitScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back on the start screen opens ExitActivity and finishes the start screen.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextActivity(start));
        assertTrue(start.isFinishing());

        ExitActivity no = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // "No" returns to StartActivity and closes the exit screen.
        no.findViewById(R.id.no).performClick();
        assertEquals(StartActivity.class.getName(), nextActivity(no));
        assertTrue(no.isFinishing());

        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // "Yes" closes the exit screen without starting anything.
        yes.findViewById(R.id.yes).performClick();
        assertNull(nextActivity(yes));
        assertTrue(yes.isFinishing());

        ExitActivity back = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Back on the exit screen acts like "No".
        back.onBackPressed();
        assertEquals(StartActivity.class.getName(), nextActivity(back));
        assertTrue(back.isFinishing());
    }
}
