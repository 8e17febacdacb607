/*
 * Shows a list of Item_Model entries as rows of name and icon, and turns a tap on a row into a
 * WebViewUsingLink launch. onCreateViewHolder inflates item_view_icon, ItemViewHolder looks up its
 * two views once, and onBindViewHolder fills them and sets the click handler. A tap first asks
 * AdManagerGoogle to show an interstitial ad, and the page activity starts only from that ad's
 * callback.
 */
package com.si.liitemessengerformessages.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.si.liitemessengerformessages.AdsApiClass.AdManagerGoogle;
import com.si.liitemessengerformessages.R;
import com.si.liitemessengerformessages.activitys.WebViewUsingLink;
import com.si.liitemessengerformessages.model.Item_Model;

import java.util.List;

public class AppItemAdapter extends RecyclerView.Adapter<AppItemAdapter.ItemViewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so any change to this list must be followed by a notify call
     * to keep getItemCount and binding in step.
     */
    List<Item_Model> item_models;

    public AppItemAdapter(Context context, List<Item_Model> list) {
        this.context = context;
        this.item_models = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Item_Model item = item_models.get(position);
        holder.name_tv.setText(item.getName());
        // A failing icon lookup is ignored, so the row still shows its name.
        try {
            holder.icon_iv.setImageResource(item.getIcon());
        } catch (Exception unused) {
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(context, WebViewUsingLink.class);
                intent.putExtra("title", item.getName());
                intent.putExtra("loadurl", item.getUrl());
                // Open the page once the interstitial ad has been dismissed
                AdManagerGoogle.getInstance().displayInterstitialAd((Activity) context, status -> {
                    Log.e("#DEBUG", "   onAdDismissAdd:  " + status);
                    context.startActivity(intent);
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return item_models.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon_iv;
        TextView name_tv;

        public ItemViewHolder(View view) {
            super(view);
            name_tv = view.findViewById(R.id.name);
            icon_iv = view.findViewById(R.id.icon);
        }
    }
}
