/*
 * Shows bookmarked news as a list of cards, one per BookMarkNews, each displaying its title and
 * reporting taps to an OnItemListener by list position. RecyclerView calls onCreateViewHolder to
 * inflate a card, then onBindViewHolder to fill it and attach the click handler. Because the
 * listener receives only an index, it must look the item up in the same list it passed in.
 */
package com.android.hindi.english.news.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.R;
import com.android.hindi.english.news.interfaces.OnItemListener;
import com.android.hindi.english.news.model.BookMarkNews;

import java.util.List;

public class BookMarkListAdapter extends RecyclerView.Adapter<BookMarkListAdapter.ViewHolder> {


    /**
     * Kept by reference, not copied, so the caller's edits to this list show up once the adapter
     * is notified.
     */
    public List<BookMarkNews> bookMarkNewsList;
    public OnItemListener itemListener;

    public BookMarkListAdapter(OnItemListener itemListener, List<BookMarkNews> bookMarkNewsList) {
        this.itemListener = itemListener;
        this.bookMarkNewsList = bookMarkNewsList;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives 0, the same as size().
        return bookMarkNewsList.isEmpty() ? 0 : bookMarkNewsList.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Html.fromHtml turns markup and entities in the stored title into styled text, so "A
        // &amp; B" shows as "A & B".
        viewHolder.newsTitleText.setText(Html.fromHtml(bookMarkNewsList.get(position).getNewsTitle()));

        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.OnItemSelected(position);
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bookmark_list_item, null);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView newsTitleText;
        public CardView cardView;


        public ViewHolder(View itemView) {
            super(itemView);
            newsTitleText = itemView.findViewById(R.id.news_title_text);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }


}
