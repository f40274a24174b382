/*
 * Displays RSS feed items with a title, a description and an optional image, and opens an item's
 * link in ShowWebViewActivity when its row is tapped. The adapter keeps its own copy of the feed
 * list: the constructor and setRssFeedDataList copy the caller's list, clearList empties that
 * copy, and getRssFeedDataList hands it back. None of these notify the RecyclerView, so callers
 * must do that after changing the data.
 */
package com.android.hindi.english.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.R;
import com.android.hindi.english.news.activity.ShowWebViewActivity;
import com.android.hindi.english.news.model.RssFeedData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter is used in show rss feed list data.
 *
 */

public class RssFeedNewsListAdapter extends RecyclerView.Adapter<RssFeedNewsListAdapter.RecyclerViewHolders> {

    public List<RssFeedData> feedList;
    public Context context;


    public RssFeedNewsListAdapter(Context context, List<RssFeedData> feedList) {

        // Copying means later edits to the caller's list do not change what is shown; a null
        // argument throws.
        this.feedList = new ArrayList<>(feedList);
        this.context = context;
    }

    public void setRssFeedDataList(List<RssFeedData> rssFeedElementList) {

        this.feedList = new ArrayList<>(rssFeedElementList);
    }

    public void clearList() {
        feedList.clear();
    }

    public List<RssFeedData> getRssFeedDataList() {

        // Returns the internal list itself, so changes made through it alter the adapter's data
        // directly.
        return feedList;
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {

        RssFeedData rssFeedData = feedList.get(position);

        holder.newsTitle.setText(rssFeedData.getNewsTitleName());
        holder.newsDescription.setText(rssFeedData.getNewsDescription());

        // Visibility is set on both branches because holders are reused; without the else, a row
        // with no image could keep showing the image view from an earlier row.
        if (!TextUtils.isEmpty(rssFeedData.getImageUrl())) {
            holder.newsImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(rssFeedData.getImageUrl())
                    .into(holder.newsImage);
        } else {
            holder.newsImage.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_list, null);
        return new RecyclerViewHolders(layoutView);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView newsTitle;
        public TextView newsDescription;
        public ImageView newsImage;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            newsTitle = itemView.findViewById(R.id.tx_news_title);
            newsDescription = itemView.findViewById(R.id.tx_news_description);
            newsImage = itemView.findViewById(R.id.news_image);
        }

        @Override
        public void onClick(View view) {
            try {
                Intent intent = new Intent(context, ShowWebViewActivity.class);
                // The position is read at click time, so it matches the row's current place. If
                // the holder is no longer bound, the lookup throws and the catch below logs it.
                intent.putExtra("url", feedList.get(getAdapterPosition()).getLink());
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
