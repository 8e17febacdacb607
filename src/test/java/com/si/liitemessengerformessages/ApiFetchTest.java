/*
 * Starts the stub api.php server on the port of R.string.api_base_url and reruns MyApp.onCreate so
 * the app posts to it. It then polls until MyApp holds the promoted apps, and checks three things:
 * the list has three apps, the banner id matches, and StartActivity's row shows the apps with
 * Notes first.
 */
package com.si.liitemessengerformessages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.si.liitemessengerformessages.activitys.StartActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiFetchTest {

    @Test
    public void startFetchesTheAdUnitIdsAndPromotedApps() throws Exception {
        MyApp app = MyApp.getInstance();
        int port = Uri.parse(app.getString(R.string.api_base_url)).getPort();
        HttpServer server = ApiServer.start(port, Path.of("stubs/apiserver"));
        try {
            // The start of the app is what posts to api.php.
            app.onCreate();
            // This allows up to 200 rounds of 50 ms, about 10 s. Each round idles the main looper
            // so that the response handling posted there can run.
            for (int i = 0; i < 200 && app.getAdsDetails() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Stopping in finally frees the port even when the wait throws.
            server.stop(0);
        }
        assertEquals(3, app.getAdsDetails().size());
        assertEquals("ca-app-pub-3940256099942544/9214589741", app.getAppDetail().getAdmob_banner_id());

        // The activity is built after the fetch, so it reads the list that is already stored.
        RecyclerView row = Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.rvAdListView);
        assertEquals(3, row.getAdapter().getItemCount());
        assertEquals("Notes", ((TextView) row.getChildAt(0).findViewById(R.id.tvAppName)).getText().toString());
    }
}
