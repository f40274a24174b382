/*
 * Shows the bookmark screen: inflates its layout, binds the toolbar and banner container, makes
 * the toolbar the action bar with an up button, and puts a 50dp-high banner ad in the container.
 * Views must be bound and the AdView created before loadAds runs, because it uses both.
 */
package com.android.hindi.english.news.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.hindi.english.news.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BookMarkActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    public AdView adView;
    @Bind(R.id.banner_container)
    public LinearLayout bannerContainer;

    public void loadAds()
    {

        // Unlike the home screen, the container is shown at once instead of waiting for the ad to
        // load, since no listener is set here.
        bannerContainer.setVisibility(View.VISIBLE);
        bannerContainer.addView(adView);

        // Initiate a request to load an ad.
        adView.loadAd();


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_bookmark_layout);
        adView = new AdView(this, "",
                AdSize.BANNER_HEIGHT_50);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Bookmark");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        loadAds();




    }

    @Override
    public void onDestroy() {
        // The ad is released before the activity's own teardown and before the bound views are
        // cleared.
        adView.destroy();
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
