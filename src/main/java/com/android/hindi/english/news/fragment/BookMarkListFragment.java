/*
 * The adapter is a field that starts with an empty list; onCreateView shows it and onResume
 * refills it, so bookmarks added on another screen appear when the user returns. Row taps come
 * back through OnItemListener and index the same list the adapter is showing.
 */
package com.android.hindi.english.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.hindi.english.news.activity.ShowWebViewActivity;
import com.android.hindi.english.news.adapter.BookMarkListAdapter;
import com.android.hindi.english.news.common.AppCommon;
import com.android.hindi.english.news.interfaces.OnItemListener;
import com.android.hindi.english.news.model.BookMarkNews;

import java.util.ArrayList;

/**
 * Lists the saved bookmarks, read again each time the screen resumes; a tap opens the page.
 */
public class BookMarkListFragment extends Fragment implements OnItemListener {

    public BookMarkListAdapter adapter = new BookMarkListAdapter(this, new ArrayList<BookMarkNews>());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return AppCommon.listView(getContext(), adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is replaced with a fresh database read rather than appended to, so nothing is
        // duplicated across resumes.
        adapter.bookMarkNewsList = AppCommon.getBookmarkNewsList(getContext());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void OnItemSelected(int position) {
        BookMarkNews bookMarkNews = adapter.bookMarkNewsList.get(position);
        Intent intent = new Intent(getContext(), ShowWebViewActivity.class);
        intent.putExtra("url", bookMarkNews.getNewsUrl());
        // The raw title becomes the reader's toolbar title.
        intent.putExtra("name", bookMarkNews.getNewsTitle());
        startActivity(intent);
    }
}
