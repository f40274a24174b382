/*
 * Lists newspapers as logo-and-name cards and opens the chosen paper's site. A tap on a card first
 * checks connectivity through AppCommon.IsConnected. When online, it starts ShowWebViewActivity
 * with the paper's URL and name and the fragmentType given at construction, then logs the click to
 * Firebase Analytics. When offline, it shows a short Snackbar instead. Each holder also listens on
 * its whole item view and shows a toast with its position.
 */
package com.android.hindi.english.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.R;
import com.android.hindi.english.news.activity.ShowWebViewActivity;
import com.android.hindi.english.news.common.AppCommon;
import com.android.hindi.english.news.model.ListData;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * This adapter is used in news list data.
 */

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.RecyclerViewHolders> {

    public List<ListData> newsList;
    public Context context;
    /**
     * Passed unchanged to ShowWebViewActivity as the "fragmentType" extra; this adapter reads it
     * nowhere else.
     */
    public int fragmentType;


    public NewsListAdapter(Context context, List<ListData> newsList, int fragmentType) {

        this.newsList = newsList;
        this.context = context;
        this.fragmentType = fragmentType;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        if (newsList != null) {

            return newsList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {

        ListData listData = newsList.get(position);

        holder.newspaperName.setText(listData.getNewpaperName());
        holder.newspaperLogo.setImageResource(listData.getImageId());


        // A new listener is attached on every bind, replacing the one from the row's earlier use,
        // so a recycled card opens the item it now shows.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppCommon.IsConnected(context)) {
                    Intent intent = new Intent(context, ShowWebViewActivity.class);
                    intent.putExtra("url", newsList.get(position).getUrl());
                    intent.putExtra("name", newsList.get(position).getNewpaperName());
                    intent.putExtra("fragmentType", fragmentType);
                    // is_tab_load is always true when the page is launched from this list.
                    intent.putExtra("is_tab_load", true);
                    context.startActivity(intent);

                    Bundle bund = new Bundle();
                    // Lowercasing makes one paper count under a single parameter value; "Daily
                    // Post" and "DAILY POST" both log as "daily post".
                    bund.putString("name", newsList.get(position).getNewpaperName().toLowerCase());
                    FirebaseAnalytics.getInstance(context).logEvent("number_of_click_on_newspaper", bund);

                } else {

                    // Anchored to the tapped card, so the Snackbar finds a suitable parent above
                    // it to show in.
                    Snackbar.make(holder.cardView, "No internet connection!", Snackbar.LENGTH_SHORT)
                            .show();

                }
            }
        });

    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, null);
        return new RecyclerViewHolders(layoutView);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView newspaperName;
        public ImageView newspaperLogo;
        public CardView cardView;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // This listener covers the whole item view. The card listener set in onBindViewHolder
            // is separate, and which one fires depends on where the card sits in the item layout.
            itemView.setOnClickListener(this);
            cardView = itemView.findViewById(R.id.card_view);
            newspaperName = itemView.findViewById(R.id.country_name);
            newspaperLogo = itemView.findViewById(R.id.country_photo);
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(view.getContext(), "Clicked Country Position = " + getPosition(), Toast.LENGTH_SHORT).show();
        }
    }


}
