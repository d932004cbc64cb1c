/*
 * Lists the saved creations as a two-column grid and lets the user open or share each one.
 * onCreate clears the static path list, fills it by scanning the app's folder on external storage,
 * and hands that list to CreationAdapter, which calls back through openImage and shareImage with a
 * list position. Opening stores the chosen path in Constants.selectedImageUri and either shows a
 * loaded interstitial or goes straight to the zoom screen. A banner and an interstitial are
 * requested on creation, and the toolbar menu leads back, shares the app or opens store links.
 */
package com.quabelio.jewelleryphotoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends AppCompatActivity
		implements CreationAdapter.OnCreationClickListener
{
	/**
	 * Static, so it outlives the activity instance; onCreate clears it before each scan so that
	 * reopening the screen does not add the same paths twice.
	 */
	public static ArrayList<String> imagePaths = new ArrayList<>();
	RecyclerView recyclerView;
	CreationAdapter adapter;
	AdView adView;

	private InterstitialAd interstitialAd;
	/**
	 * Walks the folder's entries from the last index down to the first and appends each file over
	 * 1024 bytes whose path contains .jpg, .png or .jpeg. Files of 1024 bytes or less are only
	 * logged. listFiles returns null for a missing or unreadable folder, which skips the loop and
	 * prints the empty-folder message; a normal pass returns before that message. Each entry has
	 * its own try, so one failing file does not stop the rest.
	 */
	private void scanImageFolder(File folder)
	{
		File[] imageFiles=folder.listFiles();
		if (imageFiles!=null)
		{
			try {
				for (int i = imageFiles.length - 1; i >= 0; i--) {
					try {
						String path = imageFiles[i].toString();
						File file = new File(path);
						Log.d(file.length() + "", file.length() + "");
						if (file.length() > 1024) {
							if (file.toString().contains(".jpg") || file.toString().contains
									(".png") || file.toString().contains(".jpeg")) {
								try {
									imagePaths.add(path);
								} catch (ArrayIndexOutOfBoundsException e) {
									e.printStackTrace();
								}
							}
						} else {
							Log.e("Invalid Image", "Delete Image");
						}
						System.out.println(path);
					}catch (Exception e){
						e.printStackTrace();
					}
				}
				return;
			}catch (Exception e){
				e.printStackTrace();
			}
		}	System.out.println("Empty Folder");
	}


	/**
	 * A load starts only when none is in progress and none is ready, so repeated calls leave at
	 * most one request pending.
	 */
	private void requestInterstitialAd() {
		if (!this.interstitialAd.isLoading() && !this.interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			this.interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Package-visible, so other classes in the package can reach it. CLEAR_TOP together with
	 * finish() puts CreationZoom in place of this screen rather than stacking it on top.
	 */
	final void openZoomScreen() {
		Intent intent = new Intent(this, CreationZoom.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/**
	 * The interstitial is shown only when it exists and has finished loading; otherwise the zoom
	 * screen opens at once, so the user does not wait for an ad.
	 */
	private void showInterstitialThenZoom() {
		if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			openZoomScreen();
		}
	}

	/**
	 * The stream is a content URI from the app's FileProvider for the path at this position,
	 * because a plain file URI cannot be handed to other apps on newer Android versions. Any
	 * failure, such as a position outside the list or a path outside the provider's configured
	 * folders, is caught and only printed.
	 */
	@Override
	public void shareImage(int position)
	{
		try
		{
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_TEXT, Constants.appName + " Create By : " + Constants.appLink);
			Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "com.quabelio.jewelleryphotoeditor.provider",
					new File(imagePaths.get(position)));
			share.putExtra(Intent.EXTRA_STREAM, photoURI);
			startActivity(Intent.createChooser(share, "Share Image using"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The chosen path is parsed as a Uri without any check and stored in
	 * Constants.selectedImageUri for the next screen; the ad-or-zoom step runs first, inside the
	 * same try.
	 */
	@Override
	public void openImage(int position)
	{
		try
		{
			showInterstitialThenZoom();
			Constants.selectedImageUri = Uri.parse(imagePaths.get(position));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Skips the default back handling and starts StartActivity with NEW_TASK and CLEAR_TASK, which
	 * clears the task's existing activities so back from there does not return here.
	 */
	public void onBackPressed() {
		Intent intent = new Intent(this, StartActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.quabelio.jewelleryphotoeditor.R.layout.activity_my_creation);
		imagePaths.clear();
		scanImageFolder(new File(Environment.getExternalStorageDirectory()
				.getPath() + "/" + Constants.appName + "/"));
		this.recyclerView = ((RecyclerView)findViewById(com.quabelio.jewelleryphotoeditor.R.id.rv_mycreation));
		this.recyclerView.setHasFixedSize(true);
		this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		this.adapter = new CreationAdapter(this, this, imagePaths);
		this.recyclerView.setAdapter(this.adapter);

		Toolbar toolbar = (Toolbar) findViewById(com.quabelio.jewelleryphotoeditor.R.id.toolbar);
		toolbar.setTitle(com.quabelio.jewelleryphotoeditor.R.string.app_name);
		TextView toolTitleTV = (TextView) toolbar.findViewById(com.quabelio.jewelleryphotoeditor.R.id.toolbar_title);
		String tfName = Constants.fontName;
		Typeface tf = Typeface.createFromAsset(getAssets(), tfName);
		toolTitleTV.setTypeface(tf);
		setSupportActionBar(toolbar);
		// The action bar title is cleared so that only the custom toolbar_title view, drawn in the
		// Constants font, shows the name.
		getSupportActionBar().setTitle(null);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ab.setElevation(25.0f);
		}


		this.adView = ((AdView) findViewById(com.quabelio.jewelleryphotoeditor.R.id.ad_view));
		AdRequest adRequest = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest);
		this.adView.setAdListener(new CreationBannerAdListener(this));

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(com.quabelio.jewelleryphotoeditor.R.string.ad_id_interstitial));
		this.interstitialAd.setAdListener(new CreationInterstitialAdListener(this));
		// Loading begins right away so the ad may be ready by the time the user opens an image.
		requestInterstitialAd();


	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(com.quabelio.jewelleryphotoeditor.R.menu.menu_main, menu);
		return true;
	}

	/**
	 * Home returns to StartActivity, share_app sends a plain-text share of the app link, moreapp
	 * and rate_us open their links with ACTION_VIEW, and any other id goes to the default
	 * handling. When no app can handle a store link, a toast appears instead of a crash.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home or up button leads back to StartActivity.
		if (item.getItemId() == android.R.id.home) {
			try {
				Intent intent = new Intent(this, StartActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		if (item.getItemId() == com.quabelio.jewelleryphotoeditor.R.id.share_app) {
			String shareBodyText = Constants.shareAppText + Constants.appLink;
			Intent sharingIntent = new Intent();
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
			startActivity(sharingIntent);
		} else {
			Uri uri;
			Intent goMarket;
			if (item.getItemId() == com.quabelio.jewelleryphotoeditor.R.id.moreapp) {
				uri = Uri.parse(Constants.moreAppsLink);
				goMarket = new Intent(Intent.ACTION_VIEW, uri);
			} else {
				// Ids other than moreapp and rate_us return here, before any intent is built or
				// started.
				if (item.getItemId() != com.quabelio.jewelleryphotoeditor.R.id.rate_us) {
					return super.onOptionsItemSelected(item);
				}
				uri = Uri.parse(Constants.appLink);
				goMarket = new Intent(Intent.ACTION_VIEW, uri);
			}

		try {
			startActivity(goMarket);
			return super.onOptionsItemSelected(item);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
		}
	}
		return super.onOptionsItemSelected(item);
	}
}
