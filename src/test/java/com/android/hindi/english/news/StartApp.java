/*
 * Launches MainActivity through HomeScreenTest.start and prints the toolbar title, each tab's
 * label and the newspaper name of every row on the first page. It asserts nothing, so it only
 * reports what the screen holds.
 */
package com.android.hindi.english.news;

import com.android.hindi.english.news.activity.MainActivity;
import com.android.hindi.english.news.adapter.NewsListAdapter;
import com.android.hindi.english.news.model.ListData;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches MainActivity in Robolectric and prints what its screen shows.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = HomeScreenTest.start();
        System.out.println("Toolbar: " + activity.toolbar.getTitle());
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            System.out.println("Tab: " + activity.tabLayout.getTabAt(i).getText());
        }
        // Throws ClassCastException if the first page is not a RecyclerView or its adapter is not
        // a NewsListAdapter.
        RecyclerView list = (RecyclerView) HomeScreenTest.page(activity, 0);
        for (ListData row : ((NewsListAdapter) list.getAdapter()).newsList) {
            System.out.println("Row: " + row.getNewpaperName());
        }
    }
}
