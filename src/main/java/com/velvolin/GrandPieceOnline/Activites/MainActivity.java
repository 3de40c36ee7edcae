/*
 * Main screen that shows a banner from each ad library and a pager built from Pages.titles,
 * Pages.contents and Pages.images, moved with prev and next buttons. Every button press first
 * calls loadInterstitial, which waits for fresh ad unit ids and starts two new interstitial loads.
 * Only after that does the press move the pager by one page and reset which buttons show and
 * respond. The listeners read and write the pager, both buttons and the pages list.
 */
package com.velvolin.GrandPieceOnline.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.velvolin.GrandPieceOnline.Helper.ViewsPager;
import com.velvolin.GrandPieceOnline.R;

import callbacks.MainAdLoaderListener;
import callbacks.MainInterstitialLoadListener;

import adapters.PagesAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import data.AdUnitIdsTask;
import data.Pages;

public class MainActivity extends Activity {

	public com.google.android.gms.ads.InterstitialAd adLoader;
	public InterstitialAd interstitialAd;

	public PagesAdapter pagerAdapter;
	public ViewsPager viewPager;
	public Button prevButton;
	public Button nextButton;
	public int currentPosition;
	public int lastPosition;
	public List<String> pages = new ArrayList<String>();
	/**
	 * Holds the shared static array from Pages; onCreate copies its entries into pages.
	 */
	public String[] pageTitles = Pages.titles;
	public AdView bannerAd;
	public LinearLayout adContainer;

	/**
	 * Runs on each prev or next press, so every press builds two new interstitials. Each
	 * AdUnitIdsTask is waited on with get(). After a printed interruption or failure,
	 * interstitialUnitId is still read. Each listener receives the activity and the config its ad
	 * was loaded from.
	 */
	public static void loadInterstitial(MainActivity activity) {
		AdUnitIdsTask config = new AdUnitIdsTask();
		try {
			config.execute().get();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		} catch (ExecutionException e1) {
			e1.printStackTrace();
		}

		activity.adLoader = new com.google.android.gms.ads.InterstitialAd(activity);
		activity.adLoader.setAdUnitId(config.interstitialUnitId);
		activity.adLoader.loadAd(new AdRequest.Builder().build());
		activity.adLoader.setAdListener(new MainAdLoaderListener(activity, config));

		config = new AdUnitIdsTask();
		try {
			config.execute().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		// The previous press's interstitial is released before it is replaced.
		if (activity.interstitialAd != null) {
			activity.interstitialAd.destroy();
		}
		activity.interstitialAd = new InterstitialAd(activity, config.interstitialUnitId);
		activity.interstitialAd.loadAd();
		MainInterstitialLoadListener adListener = new MainInterstitialLoadListener(activity, config);
		activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);

		// adContainer below looks up this same R.id.adView layout, so the gms banner and the
		// com.facebook.ads banner are both added to one LinearLayout, gms first.
		LinearLayout adLayout = findViewById(R.id.adView);
		AdUnitIdsTask bannerConfig = new AdUnitIdsTask();
		try {
			bannerConfig.execute().get();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		} catch (ExecutionException e1) {
			e1.printStackTrace();
		}

		com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getApplicationContext());
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		adView.setAdUnitId(bannerConfig.bannerUnitId);
		adView.loadAd(new AdRequest.Builder().build());
		adLayout.addView(adView);

		AdUnitIdsTask facebookBannerConfig = new AdUnitIdsTask();
		try {
			facebookBannerConfig.execute().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		adContainer = findViewById(R.id.adView);

		bannerAd = new AdView(this, facebookBannerConfig.bannerUnitId, AdSize.BANNER_HEIGHT_50);
		adContainer.addView(bannerAd);

		bannerAd.loadAd();

		viewPager = findViewById(R.id.vpPager);
		prevButton = findViewById(R.id.prev);
		nextButton = findViewById(R.id.next);

		// pages is rebuilt as an in-order copy of pageTitles, and its size sets the last index the
		// buttons check. For example, three titles make page 2 the last.
		this.pages.clear();

		for (int i = 0; i < this.pageTitles.length; i++) {
			this.pages.add(this.pageTitles[i]);
		}

		pagerAdapter = new PagesAdapter(this.pages, Pages.contents, Pages.images);
		viewPager.setAdapter(pagerAdapter);
		currentPosition = viewPager.getCurrentItem();
		viewPager.setCurrentItem(currentPosition);
		viewPager.setTouched(false);
		prevButton.setClickable(false);
		prevButton.setBackgroundResource(R.drawable.sp_button_disable);

		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.loadInterstitial(MainActivity.this);
				// The check below reads getCurrentItem again after the move, so it tests the new
				// page. With three pages, next pressed on page 1 lands on 2, which equals size -
				// 1, and next hides itself.
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				// On the last page next is hidden and prev enabled, as with two pages that page is
				// reached straight from page 0. Prev's listener makes next visible again.
				if (viewPager.getCurrentItem() == pages.size() - 1) {
					nextButton.setVisibility(View.INVISIBLE);
					prevButton.setClickable(true);
					prevButton.setBackgroundResource(R.drawable.sp_button_next);
				} else {
					// On any middle page both buttons show and prev is enabled. prev's visibility
					// is set here, though neither listener hides it.
					nextButton.setVisibility(View.VISIBLE);
					prevButton.setVisibility(View.VISIBLE);
					prevButton.setClickable(true);
					prevButton.setBackgroundResource(R.drawable.sp_button_next);
				}
			}
		});

		prevButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.loadInterstitial(MainActivity.this);
				// From page 1, prev lands on 0 and disables itself. From page 2 of three, it lands
				// on 1, takes the else branch and stays enabled, and in both cases next shows
				// again.
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
				// On page 0 prev stays visible but is unclickable and shows the disabled
				// background, and next shows again.
				if (viewPager.getCurrentItem() == 0) {
					prevButton.setClickable(false);
					prevButton.setBackgroundResource(R.drawable.sp_button_disable);
					nextButton.setVisibility(View.VISIBLE);
				} else {
					prevButton.setClickable(true);
					prevButton.setBackgroundResource(R.drawable.sp_button_next);
					nextButton.setVisibility(View.VISIBLE);
					prevButton.setVisibility(View.VISIBLE);
				}
			}
		});
		// Setting the listener made prev clickable again, so page 0 disables it once more.
		prevButton.setClickable(false);
	}

}
