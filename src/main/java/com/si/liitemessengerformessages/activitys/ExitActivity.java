/*
 * Exit confirmation screen with a banner and a native ad sized to half the screen height.
 * Declining to exit, or pressing back, first calls displayInterstitialAd and returns to
 * StartActivity only inside its callback. Confirming finishes this screen directly.
 */
package com.si.liitemessengerformessages.activitys;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.si.liitemessengerformessages.AdsApiClass.AdManagerGoogle;
import com.si.liitemessengerformessages.R;

public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        LinearLayout bannerContainer = findViewById(R.id.admobBanner);
        AdManagerGoogle.getInstance().loadAdMobBannerWithLoader(ExitActivity.this, bannerContainer);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The native ad area takes the full width and half the height, so a 1080 by 2340 display
        // gives a 1080 by 1170 frame.
        int height = size.y / 2;


        FrameLayout admobNativeLarge = findViewById(R.id.admobNativeLarge);
        admobNativeLarge.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        AdManagerGoogle.getInstance().loadAdMobNativeWithLoader(ExitActivity.this, admobNativeLarge);


        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManagerGoogle.getInstance().displayInterstitialAd(ExitActivity.this, message -> {
                    Log.e("#DEBUG", "   onAdDismissAdd:  " + message);
                    startActivity(new Intent(ExitActivity.this, StartActivity.class));
                    // Finishing drops this screen so it is not left under the new StartActivity.
                    finish();
                });


            }
        });

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });


    }

    @Override
    public void onBackPressed() {

        AdManagerGoogle.getInstance().displayInterstitialAd(ExitActivity.this, message -> {
            Log.e("#DEBUG", "   onAdDismissAdd:  " + message);
            // Back behaves like the no button, except that super.onBackPressed closes the screen
            // instead of finish.
            startActivity(new Intent(this, StartActivity.class));
            super.onBackPressed();
        });

    }

}
