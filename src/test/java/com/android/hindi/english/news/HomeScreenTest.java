/*
 * Robolectric tests of MainActivity: start builds it through the full lifecycle, and page reaches
 * a tab's fragment view through the ViewPager's adapter. The tests check the start state and the
 * two-second back-to-exit window. They also check a newspaper tap online and offline, with its
 * analytics event, and click_action handling both on creation and on a new intent.
 */
package com.android.hindi.english.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.activity.BookMarkActivity;
import com.android.hindi.english.news.activity.MainActivity;
import com.android.hindi.english.news.activity.ShowWebViewActivity;
import com.android.hindi.english.news.adapter.NewsListAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The home screen, back twice to exit, the newspaper list and notification clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static View page(MainActivity activity, int position) {
        // getView is non-null only if the fragment that getItem returns already has its view.
        return ((MainActivity.PagerAdapter) activity.viewPager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void startShowsToolbarTabsAndHidesFailedBanner() {
        MainActivity activity = start();
        assertEquals("Kannada News", activity.toolbar.getTitle().toString());
        assertEquals(3, activity.tabLayout.getTabCount());
        for (int i = 0; i < 3; i++) {
            // Tab labels must match FConstant.getFragmentNameList in order.
            assertEquals(FConstant.getFragmentNameList().get(i), activity.tabLayout.getTabAt(i).getText().toString());
        }
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(TabLayout.MODE_FIXED, activity.tabLayout.getTabMode());
        // The banner container must be hidden after start.
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());
        // Start subscribes to FConstant.FIREBASE_NEW_TOPIC, and the topics set records the
        // subscription.
        assertTrue(FirebaseMessaging.getInstance().topics.contains(FConstant.FIREBASE_NEW_TOPIC));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2001 ms is just past the two-second window, so the next press counts as a first press
        // again and does not exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // This press comes 1500 ms after the previous one, inside the window, so the activity
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newspaperTapOpensReaderOnlineAndSnackbarOffline() {
        MainActivity activity = start();
        RecyclerView list = (RecyclerView) page(activity, 0);
        // Page 0 is the first tab, with 20 newspapers.
        assertEquals(20, list.getAdapter().getItemCount());
        // Position 3 is the fourth row; the layout done in setup has already bound it.
        NewsListAdapter.RecyclerViewHolders row = (NewsListAdapter.RecyclerViewHolders) list.findViewHolderForAdapterPosition(3);
        assertEquals("Vijay", row.newspaperName.getText().toString());

        row.cardView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://vijaykarnataka.indiatimes.com/", intent.getStringExtra("url"));
        assertEquals("Vijay", intent.getStringExtra("name"));
        // The reader intent also carries fragmentType 1 and is_tab_load true.
        assertEquals(1, intent.getIntExtra("fragmentType", 0));
        assertTrue(intent.getBooleanExtra("is_tab_load", false));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.instance.events;
        // The last analytics event records the click, with the name in lower case.
        assertEquals("number_of_click_on_newspaper", events.get(events.size() - 1).first);
        assertEquals("vijay", events.get(events.size() - 1).second.getString("name"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next tap count as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        row.cardView.performClick();
        // idle runs posted work, so the snackbar is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No internet connection!", snackbar.getText().toString());
    }

    @Test
    public void clickActionOpensNamedActivityWithExtras() {
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("click_action", BookMarkActivity.class.getName()).putExtra("story", "42");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, notification).setup();
        // The first pass checks the start made during setup; newIntent then sends the same
        // notification, which the second pass checks.
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(BookMarkActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("42", intent.getStringExtra("story"));
            controller.newIntent(notification);
        }
        // Drains the start caused by the last newIntent in the loop.
        shadowOf(controller.get()).getNextStartedActivity();
        controller.newIntent(new Intent().putExtra("click_action", "com.example.NoSuchActivity"));
        // An unknown class name starts nothing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
