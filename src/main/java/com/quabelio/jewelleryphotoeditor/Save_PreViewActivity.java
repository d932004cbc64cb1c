/*
 * Shows the image just saved, read from Constants.savedImagePath, together with its path, and
 * offers sharing it to any app or to one of four specific apps. onClick builds one share intent
 * with a FileProvider content URI and the store link as text, then either opens a chooser or pins
 * the intent to a single package. Back and the home button return to EditActivity, a banner ad
 * loads on creation, and the options menu shares the app, shows more apps or opens the rating
 * page.
 */
package com.quabelio.jewelleryphotoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class Save_PreViewActivity extends AppCompatActivity {
    ImageView previewImage;
    TextView pathText;
    AdView adView;

    /**
     * The default back handling is skipped; CLEAR_TOP brings an EditActivity already in the task
     * to the front and drops the screens above it, and finish() removes this one as well.
     */
    public void onBackPressed() {
        try {
            Intent intent = new Intent(this, EditActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The intent is prepared before checking which view was tapped, so every case shares the same
     * type, text and stream. The store link is built from getPackageName(), so it follows the
     * installed package name.
     */
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_TEXT, Constants.appName + " Create By : " + "https://play.google.com/store/apps/details?id=" + getPackageName());
        // The authority must match the provider declared for the app; getUriForFile throws
        // IllegalArgumentException otherwise, or when the saved file lies outside the provider's
        // configured paths.
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "com.quabelio.jewelleryphotoeditor.provider",
                new File(Constants.savedImagePath));
        i.putExtra(Intent.EXTRA_STREAM, photoURI);
        // Ids other than these five share views fall through with no action.
        switch (v.getId()) {
            case com.quabelio.jewelleryphotoeditor.R.id.iv_Share_More:
                startActivity(Intent.createChooser(i, "Share Image using"));
                break;
            case com.quabelio.jewelleryphotoeditor.R.id.iv_instagram:
                try {
                    // setPackage limits the intent to one app; when that app is not installed,
                    // startActivity throws ActivityNotFoundException, which becomes a toast here
                    // and in the three cases below.
                    i.setPackage("com.instagram.android");
                    startActivity(i);
                } catch (Exception e1) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.quabelio.jewelleryphotoeditor.R.id.iv_facebook:
                try {
                    i.setPackage("com.facebook.katana");
                    startActivity(i);
                } catch (Exception e1) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.quabelio.jewelleryphotoeditor.R.id.iv_whatsapp:
                try {
                    i.setPackage("com.whatsapp");
                    startActivity(i);
                } catch (Exception e1) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.quabelio.jewelleryphotoeditor.R.id.iv_Twitter:
                try {
                    i.setPackage("com.twitter.android");
                    startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quabelio.jewelleryphotoeditor.R.layout.save_image_preview);
        Toolbar toolbar = (Toolbar) findViewById(com.quabelio.jewelleryphotoeditor.R.id.toolbar);
        toolbar.setTitle(com.quabelio.jewelleryphotoeditor.R.string.app_name);
        TextView toolTitleTV = (TextView) toolbar.findViewById(com.quabelio.jewelleryphotoeditor.R.id.toolbar_title);
        String tfName = Constants.fontName;
        Typeface tf = Typeface.createFromAsset(getAssets(), tfName);
        toolTitleTV.setTypeface(tf);
        setSupportActionBar(toolbar);
        // The action bar title is cleared so that only the custom toolbar_title view, in the
        // Constants font, shows the name.
        getSupportActionBar().setTitle(null);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ab.setElevation(25.0f);
        }
        this.previewImage = (ImageView) findViewById(com.quabelio.jewelleryphotoeditor.R.id.PreviewImagView);
        this.pathText = (TextView) findViewById(com.quabelio.jewelleryphotoeditor.R.id.ic_path);
        // decodeFile returns null when the file is missing or cannot be decoded, which leaves the
        // ImageView empty while the path text still shows.
        Bitmap bmp = BitmapFactory.decodeFile(Constants.savedImagePath);
        this.previewImage.setImageBitmap(bmp);
        this.pathText.setText(Constants.savedImagePath);


        this.adView = ((AdView) findViewById(com.quabelio.jewelleryphotoeditor.R.id.ad_view));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new PreviewBannerAdListener(this));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.quabelio.jewelleryphotoeditor.R.menu.menu_main, menu);
        return true;
    }

    /**
     * Handles the same menu as the creation screen, except that home goes to EditActivity. A
     * successful store launch also passes the item to the default handler and returns its result;
     * ids other than moreapp and rate_us return before any intent starts.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home or up button leads back to EditActivity.
        if (item.getItemId() == android.R.id.home) {
            try {
                Intent intent = new Intent(this, EditActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (item.getItemId() == com.quabelio.jewelleryphotoeditor.R.id.share_app) {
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
            }  else {
                if (item.getItemId() != com.quabelio.jewelleryphotoeditor.R.id.rate_us) {
                    return super.onOptionsItemSelected(item);
                }
                uri = Uri.parse(Constants.appLink);
                goMarket = new Intent(Intent.ACTION_VIEW, uri);
            }
            try {
                startActivity(goMarket);
                return super.onOptionsItemSelected(item);
            } catch (ActivityNotFoundException e3) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
