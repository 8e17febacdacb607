/*
 * Home grid of 40 site shortcuts plus a search box. Three parallel arrays hold the label, address
 * and icon for each tile. onCreate zips them into Item_Model objects and hands the list to
 * AppItemAdapter in a three-column grid. Text submitted from the search box is URL-encoded,
 * appended to a search query prefix and passed to WebViewUsingLink through the title and loadurl
 * extras, which that activity reads.
 */
package com.si.liitemessengerformessages.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.si.liitemessengerformessages.AdsApiClass.AdManagerGoogle;
import com.si.liitemessengerformessages.R;
import com.si.liitemessengerformessages.adapter.AppItemAdapter;
import com.si.liitemessengerformessages.model.Item_Model;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    EditText browseEt;

    /**
     * name, url and icon are matched by index, so entry i of each describes the same tile. All
     * three hold 40 entries, and adding or removing a tile means editing all three at the same
     * position.
     */
    String[] name = {"Facebook", "Twitter", "Instagram", "Linkedin", "Snapchat", "Pinterest", "Netflix", "Gmail",
            "Medium", "Quora", "Topface", "Flickr", "Vimeo", "Tumblr", "Reddit", "Meetup", "Soundcloud",
            "Weheartit", "VK", "Outlook", "Yahoo Messanger", "Aol", "Yandex mail", "Vine", "Badoo",
            "9gag", "Zoosk", "Flipboard", "My Space", "Mail.ru", "Buzzfeed", "Yelp", "Fandango",
            "Cyworld", "Digg", "Classmates", "Last.fm", "Box", "slack", "Dailymotion"};

    String[] url = {"https://www.facebook.com/messages/?entrypoint=jewel&src=mlite_fallback",
            "https://mobile.twitter.com/messages",
            "https://www.instagram.com/direct/inbox/",
            "https://linkedin.com/messaging/",
            "https://www.snapchat.com/", "https://in.pinterest.com/",
            "https://www.netflix.com/", "https://www.gmail.com/", "https://medium.com/",
            "https://www.quora.com/", "https://topface.com/", "https://www.flickr.com/",
            "https://vimeo.com/", "https://www.tumblr.com/", "https://www.reddit.com/",
            "https://www.meetup.com/", "https://soundcloud.com/", "https://weheartit.com/",
            "https://vk.com/", "https://outlook.live.com/",
            "https://messenger.yahoo.com/", "https://www.aol.com/",
            "https://mail.yandex.com/", "https://vine.co/", "https://badoo.com/",
            "https://9gag.com/", "https://www.zoosk.com/", "https://flipboard.com/",
            "https://myspace.com/", "https://mail.ru/", "https://www.buzzfeed.com/in",
            "https://www.yelp.com/", "https://www.fandango.com/", "http://cyworld.com/",
            "https://digg.com/", "https://www.classmates.com/", "https://www.last.fm/",
            "https://www.box.com/",
            "https://slack.com/",
            "https://www.dailymotion.com/"};

    /**
     * Drawable ids in the same order as name and url.
     */
    int[] icon = {R.drawable.facebook, R.drawable.twitter, R.drawable.instagram, R.drawable.linkedin, R.drawable.snapchat, R.drawable.pintrest,
            R.drawable.netflix, R.drawable.gmail, R.drawable.meduim, R.drawable.quara, R.drawable.topface, R.drawable.flickr,
            R.drawable.vimeo, R.drawable.tumblr, R.drawable.reddit, R.drawable.meetup, R.drawable.soundcloud,
            R.drawable.weheartit, R.drawable.vk, R.drawable.outlook, R.drawable.yahoo_messenger, R.drawable.aol,
            R.drawable.yandex_mail, R.drawable.vine, R.drawable.badoo, R.drawable.nine_gag, R.drawable.zoosk,
            R.drawable.flipboard, R.drawable.myspace, R.drawable.mail, R.drawable.buzzfeed, R.drawable.yelp,
            R.drawable.fandango, R.drawable.cyworld, R.drawable.digg, R.drawable.classmates, R.drawable.last,
            R.drawable.box, R.drawable.slack, R.drawable.daily};

    List<Item_Model> item_models = new ArrayList<>();
    /**
     * Prefix to which the encoded search text is appended to build the address loaded in
     * WebViewUsingLink.
     */
    String googleSearchUrl = "https://www.google.com/search?q=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout bannerContainer = findViewById(R.id.admobBanner);
        AdManagerGoogle.getInstance().loadAdMobBannerWithLoader(MainActivity.this, bannerContainer);

        recyclerView = findViewById(R.id.recycle_view);
        // With three columns, the 40 tiles fill 13 full rows and one last row that holds a single
        // tile.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(false);
        browseEt = findViewById(R.id.browseEt);


        // Logs the three array lengths, which print 40 - 40 - 40 while the arrays stay in step.
        Log.e("sizearrary:", name.length + " - " + url.length + " - " + icon.length);

        // Builds one Item_Model per name. name.length drives the loop, so url and icon must be at
        // least as long or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < name.length; i++) {
            item_models.add(new Item_Model(name[i], url[i], icon[i]));
        }

        AppItemAdapter itemAdapter = new AppItemAdapter(this, item_models);
        recyclerView.setAdapter(itemAdapter);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        browseEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // The text is trimmed, so input of only spaces counts as empty and shows the toast
                // instead of running a search.
                String srch = browseEt.getText().toString().trim();
                if (srch.length() > 0) {
                    Intent intent = new Intent(MainActivity.this, WebViewUsingLink.class);
                    intent.putExtra("title", "Google");
                    // Uri.encode escapes the query so it fits in one URL parameter; for example,
                    // "cats and dogs" becomes cats%20and%20dogs after the prefix.
                    intent.putExtra("loadurl", googleSearchUrl + Uri.encode(srch));
                    startActivity(intent);
                    // Clearing the field and returning true mark the editor action as handled.
                    browseEt.setText("");
                    return true;
                } else {
                    Toast.makeText(MainActivity.this, "Enter text !!!", Toast.LENGTH_SHORT).show();
                }

                // Returning false for empty input leaves the action unhandled, so the keyboard's
                // default handling for it still runs.
                return false;
            }
        });
    }

}
