/*
 * A new adapter is made each time the view is built, so the list is rebuilt from FConstant
 * whenever the view is recreated.
 */
package com.android.hindi.english.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.hindi.english.news.FConstant;
import com.android.hindi.english.news.adapter.NewsListAdapter;
import com.android.hindi.english.news.common.AppCommon;

/**
 * Lists the newspapers of one type from FConstant.getNewsListData.
 */
public class NewsListFragment extends Fragment {

    /**
     * Passed both to FConstant.getNewsListData and to the adapter.
     */
    public int type;

    public NewsListFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return AppCommon.listView(getContext(), new NewsListAdapter(getContext(), FConstant.getNewsListData(type), type));
    }
}
