/*
 * Robolectric tests that go through AppCommon for all database access. One checks stored order and
 * the database file's location. One drives MainActivity's bookmark tab through a pause, a resume
 * and a row tap, and one starts BookMarkActivity directly. Each test begins with AppCommon.db
 * closed and cleared, so no open handle carries over.
 */
package com.android.hindi.english.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.activity.BookMarkActivity;
import com.android.hindi.english.news.activity.MainActivity;
import com.android.hindi.english.news.activity.ShowWebViewActivity;
import com.android.hindi.english.news.adapter.BookMarkListAdapter;
import com.android.hindi.english.news.common.AppCommon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

/**
 * The bookmark tab, the bookmark screen and the database behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    public Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        // AppCommon.db is static and outlives a test; closing and clearing it makes the next
        // AppCommon call open the database again.
        if (AppCommon.db != null) {
            AppCommon.db.close();
        }
        AppCommon.db = null;
    }

    public static String title(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 800 makes the RecyclerView bind its visible rows;
        // without that, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return ((BookMarkListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).newsTitleText.getText().toString();
    }

    @Test
    public void databaseKeepsBookmarksAndHistoryInOrderSaved() {
        // The title with HTML tags is stored as given, as the next assertion reads it back
        // unchanged.
        AppCommon.insertBookMark(context, "Second <b>story</b>", "http://b.example/");
        AppCommon.insertBookMark(context, "First", "http://a.example/");
        // History rows come back in insert order, b then a, not sorted.
        AppCommon.insertNews(context, "http://b.example/");
        AppCommon.insertNews(context, "http://a.example/");
        assertEquals("Second <b>story</b>", AppCommon.getBookmarkNewsList(context).get(0).getNewsTitle());
        assertEquals("http://a.example/", AppCommon.getBookmarkNewsList(context).get(1).getNewsUrl());
        assertEquals(Arrays.asList("http://b.example/", "http://a.example/"), AppCommon.getNewsHistory(context));
        // Confirms the file sits in AppCommon's folder under FConstant.DB_NAME.
        assertTrue(new File(AppCommon.GetPrivateSqlLiteCommonDatabaseFolderPath(context), FConstant.DB_NAME).exists());
    }

    @Test
    public void bookmarkTabShowsNewBookmarksOnResumeAndOpensThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = (RecyclerView) HomeScreenTest.page(controller.get(), 1);
        // Page 1 is the bookmark tab, and it is empty before any insert.
        assertEquals(0, list.getAdapter().getItemCount());

        AppCommon.insertBookMark(context, "Second <b>story</b>", "http://b.example/");
        AppCommon.insertBookMark(context, "First", "http://a.example/");
        // Bookmarks added after setup show only after onResume reads the database again.
        controller.pause().resume();
        // The row shows the title without its tags, while the stored title keeps them.
        assertEquals("Second story", title(list, 0));
        assertEquals("First", title(list, 1));

        // Row 1 is First, the second bookmark saved.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ShowWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://a.example/", intent.getStringExtra("url"));
        assertEquals("First", intent.getStringExtra("name"));
    }

    @Test
    public void bookmarkScreenListsBookmarksAndGoesUpHome() {
        AppCommon.insertBookMark(context, "First", "http://a.example/");
        AppCommon.insertBookMark(context, "Second", "http://b.example/");
        BookMarkActivity activity = Robolectric.buildActivity(BookMarkActivity.class).setup().get();
        // The bookmark screen's toolbar title is Bookmark, and its list fragment shows rows in the
        // order saved.
        assertEquals("Bookmark", activity.toolbar.getTitle().toString());
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.bookmark_list).getView();
        assertEquals("First", title(list, 0));
        assertEquals("Second", title(list, 1));

        // Robolectric records no navigateUpTo: Up is taken and leads to the parent that it resolves.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
