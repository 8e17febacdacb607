/*
 * Launch screen showing a horizontal row of promoted apps, a native ad filling half the screen and
 * a start button. The promoted apps come from the ad list that MyApp cached in preferences.
 * AdsAdapter opens each app's address in another app or, if none can, in WebViewUsingLink. An
 * InternetDialog is set up in onCreate and shown whenever getInternetConn finds no active network;
 * its continue button checks again and closes only once a network is present. Start and back both
 * go through displayInterstitialAd and move on to MainActivity or ExitActivity only inside its
 * callback.
 */
package com.si.liitemessengerformessages.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.si.liitemessengerformessages.AdsApiClass.AdManagerGoogle;
import com.si.liitemessengerformessages.MyApp;
import com.si.liitemessengerformessages.R;
import com.si.liitemessengerformessages.model.AdsDetail;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends AppCompatActivity {

    RecyclerView rvAdListView;
    AdsAdapter mAdapter;
    InternetDialog customDialog;
    ArrayList<AdsDetail> adArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        View start = findViewById(R.id.start);


        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // MainActivity opens only after the interstitial is dismissed. This screen
                // stays in the back stack.
                AdManagerGoogle.getInstance().displayInterstitialAd(StartActivity.this, message -> {
                    Log.e("#DEBUG", "   onAdDismissAdd:  " + message);
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                });

            }
        });


        // The dialog must exist before getInternetConn runs, because that method shows or
        // dismisses it.
        customDialog = new InternetDialog(StartActivity.this);


        Window window = customDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog at full brightness.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the dialog are ignored, so the continue button is its way out; the back
        // key can still cancel it because setCancelable is not changed.
        customDialog.setCanceledOnTouchOutside(false);


        // getInternetConn itself shows the dialog and a toast when no network is active, so this
        // one call covers both outcomes.
        if (getInternetConn()) {
            customDialog.dismiss();
        }


        rvAdListView = findViewById(R.id.rvAdListView);

        // Reads the last stored response. MyApp's request finishes asynchronously, so this can be
        // older than the current launch or missing it, which is why the null and empty check
        // follows.
        adArrayList = MyApp.getInstance().getAdsDetails();

        if (adArrayList != null && adArrayList.size() != 0) {
            rvAdListView.setVisibility(View.VISIBLE);
            mAdapter = new AdsAdapter(adArrayList);
            rvAdListView.setLayoutManager(new LinearLayoutManager(StartActivity.this, LinearLayoutManager.HORIZONTAL, false));
            rvAdListView.setItemAnimator(new DefaultItemAnimator());
            rvAdListView.setAdapter(mAdapter);
        } else {
            rvAdListView.setVisibility(View.GONE);
        }


        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Same half-height sizing as ExitActivity: a 1080 by 2340 display gives a 1080 by 1170
        // native ad frame.
        int height = size.y / 2;

        FrameLayout admobNativeLarge = findViewById(R.id.admobNativeLarge);
        admobNativeLarge.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        AdManagerGoogle.getInstance().loadAdMobNativeWithLoader(StartActivity.this, admobNativeLarge);

    }

    /**
     * Returns true when the system reports an active network and, as a side effect, shows or
     * dismisses customDialog to match.
     */
    boolean getInternetConn() {

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork == null) {
            customDialog.show();
            Toast.makeText(StartActivity.this, "Please turn on internet", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            customDialog.dismiss();
            return true;
        }
    }


    @Override
    public void onBackPressed() {

        AdManagerGoogle.getInstance().displayInterstitialAd(StartActivity.this, message -> {
            Log.e("#DEBUG", "   onAdDismissAdd:  " + message);
            startActivity(new Intent(StartActivity.this, ExitActivity.class));
            // The callback starts ExitActivity and then closes this screen through the default
            // back handling.
            super.onBackPressed();
        });

    }

    /**
     * Connectivity prompt that closes itself through the continue button only once a network is
     * active.
     */
    public class InternetDialog extends Dialog {

        public Activity activity;
        TextView txtContinue;

        public InternetDialog(Activity activity) {
            super(activity);
            this.activity = activity;
            setupLayout();

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Android requires window features to be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.layout_for_dialog_for_internet);

            txtContinue = findViewById(R.id.txtContinue);
            txtContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                    // Same check as getInternetConn, run on each tap so the user can retry after
                    // turning a network on.
                    if (activeNetwork == null) {
                        Toast.makeText(activity, "Please turn on internet", Toast.LENGTH_SHORT).show();
                    } else {
                        dismiss();
                    }
                }
            });
        }

        private void setupLayout() {
        }


    }

    /**
     * Adapter for the horizontal promoted-app row, with one app_list_row per AdsDetail in list
     * order.
     */
    public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.MyViewHolder> {

        private List<AdsDetail> adsList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvAppName;
            public ImageView ivAppLogo;

            public MyViewHolder(View view) {
                super(view);
                ivAppLogo = view.findViewById(R.id.ivAppLogo);
                tvAppName = view.findViewById(R.id.tvAppName);
            }
        }


        public AdsAdapter(List<AdsDetail> adsList) {
            this.adsList = adsList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_list_row, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            AdsDetail adsDetail = adsList.get(position);

            // Glide loads the icon asynchronously from the address in getApp_icon into the
            // recycled ImageView.
            Glide.with(StartActivity.this)
                    .load(adsDetail.getApp_icon())
                    .into(holder.ivAppLogo);


            holder.tvAppName.setText(adsDetail.getApp_name());

            // Only the logo is clickable. Each rebind replaces the listener, so a click uses the
            // AdsDetail of the holder's current position.
            holder.ivAppLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // ACTION_VIEW lets the system pick an installed app, such as a browser, to
                    // open the address.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adsDetail.getApp_url()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app opens the link: the in-app web screen shows it.
                        startActivity(new Intent(StartActivity.this, WebViewUsingLink.class)
                                .putExtra("title", adsDetail.getApp_name()).putExtra("loadurl", adsDetail.getApp_url()));
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // adsList is never null here, because the adapter is only built after the null
            // check in onCreate.
            return adsList.size();
        }
    }
}
