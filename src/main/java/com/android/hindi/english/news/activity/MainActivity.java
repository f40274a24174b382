/*
 * Runs the home screen: onCreate binds views, sets the toolbar title, creates the banner AdView,
 * fills the tabbed pager from FConstant, updates notification topic subscriptions and loads the
 * ad. A notification tap arrives as a "click_action" extra, handed to ClickActionHelper both at
 * launch and when the running activity receives a new intent. Exiting takes two back presses
 * within two seconds. The AdView created in onCreate is destroyed in onDestroy.
 */
package com.android.hindi.english.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.hindi.english.news.FConstant;
import com.android.hindi.english.news.R;
import com.android.hindi.english.news.helper.ClickActionHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    public AdView adView;




    @Bind(R.id.tab_layout)
    public TabLayout tabLayout;
    @Bind(R.id.viewpager)
    public ViewPager viewPager;

    @Bind(R.id.banner_container)
    public LinearLayout bannerContainer;



    /**
     * The adapter must be set before setupWithViewPager so the tab layout builds one tab per page
     * from its titles.
     */
    public final void setupViewPager() {

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(FConstant.getFragment());
        pagerAdapter.setPageTitles(FConstant.getFragmentNameList());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);


    }


    public void loadAds() {

        // INVISIBLE keeps the container's space until onAdLoaded shows it; on error it becomes
        // GONE and takes no space.
        bannerContainer.setVisibility(View.INVISIBLE);
        bannerContainer.addView(adView);
        adView.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                bannerContainer.setVisibility(View.GONE);
                Log.e("Error", "Code" + adError.getErrorMessage() + " " + adError.getErrorCode());


            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });


        // Initiate a request to load an ad.
        adView.loadAd();


    }

    /**
     * Set by a first back press and cleared by a delayed task 2000 ms later.
     */
    public boolean exitPending = false;


    @Override
    public void onBackPressed() {

        if (exitPending) {

            super.onBackPressed();
            return;
        }
        else{
            exitPending = true;
            Toast.makeText(MainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        }
        // Example: a press at 0 s sets the flag and shows the toast; a press at 1.5 s finds it set
        // and exits; a press at 2.5 s finds it cleared and counts as a new first press.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);


        // Html.fromHtml turns any markup in the title into styled text; a plain title passes
        // through unchanged.
        CharSequence styledTitle = Html.fromHtml(FConstant.TOOLBAR_TITLE);
        SpannableString title = new SpannableString(styledTitle);
        getSupportActionBar().setTitle(title);
        // Created after binding and before loadAds, which adds it to the banner container.
        adView = new AdView(this, FConstant.HOME_ADS_ID, AdSize.BANNER_HEIGHT_50);
        setupViewPager();


        FirebaseMessaging.getInstance().subscribeToTopic(FConstant.FIREBASE_NEW_TOPIC);

        // An exception from either call is printed and onCreate goes on; a failure in loadAds
        // skips the unsubscribe.
        try {
            loadAds();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(FConstant.FIREBASE_OLD_TOPIC);
        } catch (Exception e) {

            e.printStackTrace();
        }


        if (getIntent().hasExtra("click_action")) { //Set action on Notification
            ClickActionHelper.startActivity(getIntent().getStringExtra("click_action"), getIntent().getExtras(), this);
        }
        // Fixed mode gives every tab an equal share of the width with no scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

    }


    @Override
    public void onDestroy() {
        // The ad is released before the activity tears down and before the bound views are
        // cleared.
        adView.destroy();
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("click_action")) { //Set action on Notification
            ClickActionHelper.startActivity(intent.getStringExtra("click_action"), intent.getExtras(), this);
        }
    }


    /**
     * Starts with empty lists, so getCount is 0 until setFragments runs; the titles list must be
     * at least as long as the fragments list or getPageTitle fails.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        public List<String> pageTitles;
        public List<Fragment> fragments;


        public PagerAdapter(FragmentManager fm) {

            super(fm);
            pageTitles = new ArrayList<String>();
            fragments = new ArrayList<Fragment>();
        }


        /**
         * Keeps the given list itself, so later changes to that list change what the adapter
         * returns.
         */
        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        public void setPageTitles(List<String> titles) {
            this.pageTitles = titles;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }


}
