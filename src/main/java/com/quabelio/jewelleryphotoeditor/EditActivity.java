/*
 * Runs the photo editor screen. It shows the edited bitmap in a square frame and lets the user
 * open category grids whose taps add items through shared AppState lists. Stickers go into a
 * static StickerLayout that other classes reach through addSticker. The colour dialog and picker
 * feed selectedColor and the opacity preview. Saving runs SaveImageTask: the frame is captured on
 * the UI thread, written as a PNG under the app folder on external storage, and scanned into the
 * media store. The path is recorded in Constants.savedImagePath, the preview screen opens, and a
 * loaded interstitial ad is shown.
 */
package com.quabelio.jewelleryphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import sticker.StickerLayout;
import yuku.ambilwarna.AmbilWarnaDialog;

public class EditActivity extends Activity {
    ImageView backButton, saveButton, compareButton;
    GridView optionGrid1, optionGrid2, optionGrid3, optionGrid4, optionGrid5, optionGrid6, optionGrid7, optionGrid8;
    RelativeLayout crownLayout, jewelleryLayout, flowerCrownLayout, capLayout, lipsLayout, safaLayout, goggleLayout, tattooLayout, textLayout, mainLayout;
    ImageView crownIcon, jewelleryIcon, flowerCrownIcon, capIcon, lipsIcon, safaIcon, goggleIcon, tattooIcon, textIcon;
    ImageView previewImage;
    RelativeLayout saveLayout;
    SeekBar opacitySeekBar;
    ImageView opacityImage;
    ImageView colorSwatch1, colorSwatch2, colorSwatch3, colorSwatch4, colorSwatch5, colorSwatch6,
            colorSwatch7, colorSwatch8, colorSwatch9, colorSwatch10, colorSwatch11, colorSwatch12;
    Animation slideUpAnimation, slideDownAnimation;
    /**
     * Starts at 0 and is the colour the full picker opens with; what updates it is handled by the
     * colour listeners.
     */
    int selectedColor;
    /**
     * Width of the default display in pixels, used for both sides of the editing frame so the
     * frame is square.
     */
    int screenWidth;
    AdView adView;
    /**
     * Static so addSticker can reach the current editor's layout without an activity reference;
     * onCreate sets it and onDestroy clears it.
     */
    static StickerLayout stickerLayout;
    private FrameLayout mainFrame;

    /**
     * Holds the capture before the latest one, so saveLayoutAsPng can recycle it once a new
     * capture succeeds.
     */
    private Bitmap previousBitmap = null;
    /**
     * The most recent drawing-cache capture of the frame, which is also the value saveLayoutAsPng
     * returns.
     */
    private Bitmap drawingBitmap = null;

    private Context appContext;
    private Display display;
    private Context activity;
    final Context context = this;
    private InterstitialAd interstitialAd;

    private Resources resources;

    private void requestInterstitialAd() {
        // A request is sent only when no ad is loading and none is waiting, so repeated calls
        // never stack duplicate loads.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Shows a non-cancellable progress dialog, captures and writes the frame off the UI thread,
     * then opens the preview screen. The background step returns the saved path on success and
     * null on any failure.
     */
    class SaveImageTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        File outputFile;

        SaveImageTask() { }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(EditActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // A random UUID name keeps each save from overwriting an earlier one, giving a path
            // such as <external storage>/<appName>/<uuid>.png.
            String imageName = UUID.randomUUID().toString() + ".png";
            // The frame is captured on the UI thread, which owns the views, while this thread waits;
            // the image is written to the same path that is later scanned and stored.
            FutureTask<Bitmap> capture = new FutureTask<>(() -> saveLayoutAsPng(mainFrame, Environment.getExternalStorageDirectory() + "/" + Constants.appName + "/" + imageName));
            runOnUiThread(capture);
            try {
                // get blocks this background thread until the UI thread has run the capture; a
                // null bitmap means the PNG was not written.
                if (capture.get() == null) {
                    return null;
                }
            } catch (Exception e) {
                // Interruption or an exception thrown inside the capture both end up here and
                // count as a failed save.
                return null;
            }

            outputFile = new File(Environment.getExternalStorageDirectory() + "/" + Constants.appName + "/" +
                    imageName);
            // Asks the media scanner to index the new file so gallery apps can see it;
            // MediaScanListener receives the scan result.
            MediaScannerConnection.scanFile(activity, new String[]{outputFile.toString()}, null, new MediaScanListener(this));

            Constants.savedImagePath = Environment.getExternalStorageDirectory() + "/" + Constants.appName + "/" + imageName;

            return Constants.savedImagePath;
        }

        @Override
        protected void onPostExecute(String savedPath) {
            progressDialog.dismiss();
            // A failed write leaves the editor open, with nothing recorded or previewed.
            if (savedPath == null) {
                Toast.makeText(EditActivity.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                Intent previewIntent = new Intent(EditActivity.this, Save_PreViewActivity.class);
                // CLEAR_TOP makes the system reuse a preview screen already in the task and close
                // the screens above it instead of stacking a second copy.
                previewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(previewIntent);
                // The editor finishes so that going back from the preview does not return to it.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs even when starting the preview threw, since that exception is only logged.
            showAdThenContinue();
        }
    }

    /**
     * The result goes to ColorPickedListener, and supportsAlpha decides whether the dialog offers
     * an alpha slider.
     */
    void openColorPicker(boolean supportsAlpha) {
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, this.selectedColor, supportsAlpha, new ColorPickedListener(this));
        colorPickerDialog.show();
    }

    @SuppressLint("InflateParams")
    final void showColorDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog1, null);
        Button colorChooserButton = (Button) v.findViewById(R.id.color0);
        this.opacityImage = (ImageView) v.findViewById(R.id.image0);
        opacitySeekBar = (SeekBar) v.findViewById(R.id.seekbar0);
        saveLayout = (RelativeLayout) v.findViewById(R.id.save_layout0);

        colorSwatch1 = (ImageView) v.findViewById(R.id.g1);
        colorSwatch2 = (ImageView) v.findViewById(R.id.g2);
        colorSwatch3 = (ImageView) v.findViewById(R.id.g3);
        colorSwatch4 = (ImageView) v.findViewById(R.id.g4);
        colorSwatch5 = (ImageView) v.findViewById(R.id.g5);
        colorSwatch6 = (ImageView) v.findViewById(R.id.g6);
        colorSwatch7 = (ImageView) v.findViewById(R.id.g7);
        colorSwatch8 = (ImageView) v.findViewById(R.id.g8);
        colorSwatch9 = (ImageView) v.findViewById(R.id.g9);
        colorSwatch10 = (ImageView) v.findViewById(R.id.g10);
        colorSwatch11 = (ImageView) v.findViewById(R.id.g11);
        colorSwatch12 = (ImageView) v.findViewById(R.id.g12);

        // Every swatch gets its own ColorSwatchListener bound to this activity; the listener tells
        // swatches apart by the View it receives.
        colorSwatch1.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch12.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch11.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch10.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch9.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch2.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch3.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch4.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch5.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch6.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch7.setOnClickListener(new ColorSwatchListener(this));
        colorSwatch8.setOnClickListener(new ColorSwatchListener(this));

        // The seek bar drives the opacity of opacityImage through OpacitySeekListener.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        AlertDialog.Builder imageColorDialogBuilder = new AlertDialog.Builder(this);
        imageColorDialogBuilder.setTitle("Select Color");
        imageColorDialogBuilder.setView(v);
        imageColorDialogBuilder.create();
        colorChooserButton.setOnClickListener(new ColorPickerButtonListener(this));
        // OK hands the dialog result to EditColorOkListener; Cancel uses a listener that does
        // nothing.
        imageColorDialogBuilder.setPositiveButton("OK", new EditColorOkListener(this));
        imageColorDialogBuilder.setNegativeButton("Cancel", new EmptyDialogClickListener(this));
        imageColorDialogBuilder.show();
    }

    /**
     * Captures the frame's drawing cache, writes it as a lossless PNG to fileName, and returns the
     * captured bitmap, or null when the file could not be written.
     */
    public Bitmap saveLayoutAsPng(FrameLayout frameLayout, String fileName) {
        // Enabling and building the cache makes getDrawingCache return a bitmap of the frame as
        // currently drawn, stickers included.
        frameLayout.setDrawingCacheEnabled(true);
        frameLayout.buildDrawingCache();
        // The earlier capture is kept aside until the new one is written, so it can be recycled
        // afterwards.
        this.previousBitmap = this.drawingBitmap;
        this.drawingBitmap = frameLayout.getDrawingCache();
        try {
            // Creates the app folder, and any missing parents, before the stream opens; mkdirs
            // returns false when the folder already exists.
            new File(Environment.getExternalStorageDirectory() + File.separator + Constants.appName + File.separator).mkdirs();
            try (FileOutputStream out = new FileOutputStream(fileName)) {
                // compress returns false rather than throwing when encoding fails; turning that
                // into an IOException sends it down the same null path as a failed open.
                if (!this.drawingBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("The PNG was not written");
                }
                out.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both success and failure, so the cache is released even when the write
            // throws.
            frameLayout.destroyDrawingCache();
        }
        // The old capture is recycled only when it exists, is a different object from the new
        // capture and is not already recycled. On the first save it is null, so nothing is
        // recycled.
        if (!(this.previousBitmap == null || this.previousBitmap == this.drawingBitmap || this.previousBitmap.isRecycled())) {
            this.previousBitmap.recycle();
            this.previousBitmap = null;
        }
        System.gc();
        return this.drawingBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Every grid starts hidden, so no panel flag may stay open from an earlier editor.
        AppState.resetPanels();
        this.activity = this;
        this.appContext = this;
        this.resources = this.appContext.getResources();
        this.display = getWindowManager().getDefaultDisplay();
        // Display.getWidth gives the raw display width in pixels; for example, 1080 makes the
        // frame 1080 by 1080.
        this.screenWidth = this.display.getWidth();
        this.mainFrame = (FrameLayout) findViewById(R.id.mainframelayout);
        // The cast requires the frame's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.mainFrame.getLayoutParams();
        params.height = this.screenWidth;
        params.width = this.screenWidth;
        this.mainFrame.setLayoutParams(params);
        this.slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation);
        this.slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_animation);
        this.crownLayout = (RelativeLayout) findViewById(R.id.crown);
        this.crownIcon = (ImageView) findViewById(R.id.a3);
        this.jewelleryLayout = (RelativeLayout) findViewById(R.id.jewellery);
        this.jewelleryIcon = (ImageView) findViewById(R.id.a31);
        this.flowerCrownLayout = (RelativeLayout) findViewById(R.id.flowercrown);
        this.flowerCrownIcon = (ImageView) findViewById(R.id.a32);
        this.capLayout = (RelativeLayout) findViewById(R.id.cap3);
        this.capIcon = (ImageView) findViewById(R.id.a33);
        this.lipsLayout = (RelativeLayout) findViewById(R.id.lips);
        this.lipsIcon = (ImageView) findViewById(R.id.a34);
        this.safaLayout = (RelativeLayout) findViewById(R.id.safa3);
        this.safaIcon = (ImageView) findViewById(R.id.a35);
        this.goggleLayout = (RelativeLayout) findViewById(R.id.goggle3);
        this.goggleIcon = (ImageView) findViewById(R.id.a36);
        this.tattooLayout = (RelativeLayout) findViewById(R.id.tatto3);
        this.tattooIcon = (ImageView) findViewById(R.id.a37);
        this.textLayout = (RelativeLayout) findViewById(R.id.text3);
        this.textIcon = (ImageView) findViewById(R.id.a38);
        this.compareButton = (ImageView) findViewById(R.id.compare3);
        this.previewImage = (ImageView) findViewById(R.id.image3);
        this.backButton = (ImageView) findViewById(R.id.back3);
        this.mainLayout = (RelativeLayout) findViewById(R.id.layout_main3);
        this.optionGrid1 = (GridView) findViewById(R.id.gridview3);
        this.optionGrid2 = (GridView) findViewById(R.id.gridview31);
        this.optionGrid3 = (GridView) findViewById(R.id.gridview32);
        this.optionGrid4 = (GridView) findViewById(R.id.gridview33);
        this.optionGrid5 = (GridView) findViewById(R.id.gridview34);
        this.optionGrid6 = (GridView) findViewById(R.id.gridview35);
        this.optionGrid7 = (GridView) findViewById(R.id.gridview36);
        this.optionGrid8 = (GridView) findViewById(R.id.gridview37);
        this.saveButton = (ImageView) findViewById(R.id.save3);
        stickerLayout = (StickerLayout) findViewById(R.id.sticker_layout);
        // These three resources give the icons StickerLayout draws for resizing, removing and
        // rotating a sticker.
        stickerLayout.setZoomRes(R.mipmap.ic_resize);
        stickerLayout.setRemoveRes(R.mipmap.ic_remove);
        stickerLayout.setRotateRes(R.mipmap.ic_rotate);

        // The banner ad is requested immediately, and AdLoadListener receives its load events.
        this.adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        adView.setAdListener(new AdLoadListener(this));


        // A touch listener rather than a click listener lets CompareTouchListener react to both
        // pressing and releasing.
        this.compareButton.setOnTouchListener(new CompareTouchListener(this));

        try {
            // Shows the bitmap held in AppState. Any error here is only logged, so the editor
            // still opens without a preview image.
            this.previewImage.setImageBitmap(AppState.editedBitmap);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        } catch (OutOfMemoryError e4) {
            e4.printStackTrace();
        } catch (ClassCastException e5) {
            e5.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e6) {
            e6.printStackTrace();
        }
        this.backButton.setOnClickListener(new BackClickListener(this));

        this.saveButton.setOnClickListener(new SaveClickListener(this));

        this.mainLayout.setOnClickListener(new MainLayoutClickListener(this));

        try
        {
            // Each grid's adapter and item listener get the same AppState list, so a tapped
            // position points to the same item that was drawn.
            this.optionGrid1.setAdapter(new CrownAdapter(getApplicationContext(), AppState.crownItems));
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        } catch (OutOfMemoryError e4) {
            e4.printStackTrace();
        } catch (ClassCastException e5) {
            e5.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e6) {
            e6.printStackTrace();
        }

        this.optionGrid1.setOnItemClickListener(new OptionGridItemListener(this, AppState.crownItems));

        // Crown, jewellery and tattoo use their own toggle listeners, while the other grids share
        // CategoryToggleListener, which is given the grid to show or hide.
        this.crownLayout.setOnClickListener(new CrownToggleListener(this));
        try
        {
            this.optionGrid2.setAdapter(new JewelleryAdapter(getApplicationContext(), AppState.jewelleryItems));
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        } catch (OutOfMemoryError e4) {
            e4.printStackTrace();
        } catch (ClassCastException e5) {
            e5.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e6) {
            e6.printStackTrace();
        }

        this.optionGrid2.setOnItemClickListener(new OptionGridItemListener(this, AppState.jewelleryItems));

        this.jewelleryLayout.setOnClickListener(new JewelleryToggleListener(this));

        try
        {
            this.optionGrid3.setAdapter(new FlowerCrownAdapter(getApplicationContext(), AppState.flowerCrownItems));
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        } catch (OutOfMemoryError e4) {
            e4.printStackTrace();
        } catch (ClassCastException e5) {
            e5.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e6) {
            e6.printStackTrace();
        }

        this.optionGrid3.setOnItemClickListener(new OptionGridItemListener(this, AppState.flowerCrownItems));

        this.flowerCrownLayout.setOnClickListener(new CategoryToggleListener(this, this.optionGrid3));

        try
        {
            // The cap grid catches only Exception, so an Error such as OutOfMemoryError thrown
            // here is not caught, unlike in the other grids.
            this.optionGrid4.setAdapter(new CapAdapter(getApplicationContext(), AppState.capItems));
        }  catch (Exception e) {
            e.printStackTrace();
        }

        this.optionGrid4.setOnItemClickListener(new OptionGridItemListener(this, AppState.capItems));

        this.capLayout.setOnClickListener(new CategoryToggleListener(this, this.optionGrid4));

        try
        {
            this.optionGrid5.setAdapter(new LipsAdapter(getApplicationContext(), AppState.lipsItems));
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        } catch (OutOfMemoryError e4) {
            e4.printStackTrace();
        } catch (ClassCastException e5) {
            e5.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e6) {
            e6.printStackTrace();
        }

        this.optionGrid5.setOnItemClickListener(new OptionGridItemListener(this, AppState.lipsItems));

        this.lipsLayout.setOnClickListener(new CategoryToggleListener(this, this.optionGrid5));

        try
        {
            // Safa, goggle and tattoo items share one adapter type, each over its own AppState
            // list.
            this.optionGrid6.setAdapter(new ImageSpinnerAdapter(getApplicationContext(), AppState.safaItems));

        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        } catch (OutOfMemoryError e4) {
            e4.printStackTrace();
        } catch (ClassCastException e5) {
            e5.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e6) {
            e6.printStackTrace();
        }

        this.optionGrid6.setOnItemClickListener(new OptionGridItemListener(this, AppState.safaItems));

        this.safaLayout.setOnClickListener(new CategoryToggleListener(this, this.optionGrid6));

        try
        {
            this.optionGrid7.setAdapter(new ImageSpinnerAdapter(getApplicationContext(), AppState.goggleItems));
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        } catch (OutOfMemoryError e4) {
            e4.printStackTrace();
        } catch (ClassCastException e5) {
            e5.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e6) {
            e6.printStackTrace();
        }

        this.optionGrid7.setOnItemClickListener(new OptionGridItemListener(this, AppState.goggleItems));

        this.goggleLayout.setOnClickListener(new CategoryToggleListener(this, this.optionGrid7));

        try
        {
            this.optionGrid8.setAdapter(new ImageSpinnerAdapter(getApplicationContext(), AppState.tattooItems));
        }catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        } catch (OutOfMemoryError e4) {
            e4.printStackTrace();
        } catch (ClassCastException e5) {
            e5.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e6) {
            e6.printStackTrace();
        }

        this.optionGrid8.setOnItemClickListener(new OptionGridItemListener(this, AppState.tattooItems));

        this.tattooLayout.setOnClickListener(new TattooToggleListener(this));

        this.textLayout.setOnClickListener(new TextClickListener(this));

        // The interstitial is created and its first load requested during onCreate, so it may
        // already be loaded when a save finishes; AdCloseListener2 handles its events.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        this.interstitialAd.setAdListener(new AdCloseListener2(this));
        this.requestInterstitialAd();
    }

    private void showAdThenContinue() {
        // When no ad is ready, onAdClosed is called directly so the same continuation runs as
        // after an ad is dismissed.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            onAdClosed();
        }
    }

    final void onAdClosed() {

    }

    /**
     * Relies on onCreate having set the static stickerLayout; before that, or once the editor is
     * destroyed, this throws a NullPointerException.
     */
    static void addSticker(Bitmap sticker)
    {
        // The sticker goes to whichever editor last ran onCreate, since the layout is held in a
        // static field.
        stickerLayout.addSticker(sticker);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static layout would keep this finished screen in memory until the next editor opens.
        if (stickerLayout == findViewById(R.id.sticker_layout)) {
            stickerLayout = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity before StartActivity is started.
        super.onBackPressed();

        try {
            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
            // CLEAR_TOP returns to an existing start screen in the task and closes the screens
            // above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        catch(NoClassDefFoundError nc)
        {
            nc.printStackTrace();
        }
        catch (NullPointerException n)
        {
            n.printStackTrace();
        }
        catch(OutOfMemoryError m)
        {
            m.printStackTrace();
        }
        catch (ClassCastException ca)
        {
            ca.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        } catch (NoSuchMethodError no) {
            no.printStackTrace();
        }

    }
}
