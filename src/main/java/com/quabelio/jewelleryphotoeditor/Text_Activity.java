/*
 * Lets the user build a text sticker: textWatcher, a TextChangeWatcher, watches the text typed in
 * txtContent, and the format, font, shader and colour panels restyle the txtPreview view through
 * listener objects that each hold this activity. The Done menu item draws the preview into an ARGB
 * bitmap, hands it to EditActivity.addSticker when the text is not blank, and finishes. Back and
 * the home arrow instead start EditActivity with CLEAR_TOP. Colour choices are kept in the fields
 * shadowColor, selectedColor and pickerColor, and fonts are loaded from assets by file name.
 */
package com.quabelio.jewelleryphotoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Text_Activity extends AppCompatActivity
{
    /**
     * The three shader pages hold twelve icon ids each, and onCreate gives shaderAdapter the first
     * page. Because the arrays are public static, they can be read without an instance.
     */
    public static int[] shaderIcons1 = {R.mipmap.g1, R.mipmap.g2, R.mipmap.g3, R.mipmap.g4, R.mipmap.g5, R.mipmap.g6, R.mipmap.g7, R.mipmap.g8, R.mipmap.g9, R.mipmap.g10, R.mipmap.g11, R.mipmap.g12};

    public static int[] shaderIcons2 = {R.mipmap.g13, R.mipmap.g14, R.mipmap.g15, R.mipmap.g16, R.mipmap.g17, R.mipmap.g18, R.mipmap.g19, R.mipmap.g20, R.mipmap.g21, R.mipmap.g22, R.mipmap.g23, R.mipmap.g24};

    public static int[] shaderIcons3 = {R.mipmap.g25, R.mipmap.g26, R.mipmap.g27, R.mipmap.g28, R.mipmap.g29, R.mipmap.g30, R.mipmap.g31, R.mipmap.g32, R.mipmap.g33, R.mipmap.g34, R.mipmap.g35, R.mipmap.g36};
    RelativeLayout adLayout;
    AdRequest adRequest;
    InterstitialAd interstitialAd;
    TextView formatButton;
    TextView fontButton;
    TextView shaderButton;
    TextView colorButton;
    private LinearLayout shadowColorLayout;
    ScrollView formatScroll;
    SeekBar spacingSeekBar;
    SeekBar sizeSeekBar;
    SeekBar shadowBlurSeekBar;
    SeekBar shadowXSeekBar;
    SeekBar shadowYSeekBar;
    GridView fontGrid;
    GridView colorGrid;
    LinearLayout shaderLayout;
    Button candyButton;
    Button metalButton;
    Button textButton;
    GridView shaderGrid;
    int lastIndex;
    ImageSpinnerAdapter shaderAdapter;
    Bitmap backgroundBitmap;
    int shadowRadius;
    int shadowDx;
    int shadowDy;
    Context context;
    EditText textInput;
    LetterSpacingTextView previewText;
    /**
     * Both colours start as white; prepareColorDialog copies shadowColor into selectedColor.
     */
    int shadowColor = Color.WHITE;
    int selectedColor = Color.WHITE;

    /**
     * Sixteen asset file names, one FontAdapter cell for each. FontItemClickListener reads this
     * array only for positions 14 and 15. The names must match the asset files exactly, including
     * the mixed-case extensions, or Typeface.createFromAsset throws.
     */
    private final String[] fontFiles = {"newrelease1.otf", "newrelease2.ttf", "newrelease3.ttf", "newrelease4.TTF", "newrelease5.ttf", "newrelease6.ttf", "newrelease7.ttf", "newrelease8.ttf", "newrelease9.ttf", "newrelease10.TTF", "newrelease11.ttf", "newrelease12.ttf", "newrelease13.ttf", "newrelease14.TTF", "newrelease15.ttf", "newrelease16.otf"};

    /**
     * Nine icons: indexes 0 to 7 pair with presetColors by position, and index 8 opens the colour
     * picker instead.
     */
    private final int[] colorIcons = {R.mipmap.color1,R.mipmap.color2,R.mipmap.color3, R.mipmap.color4, R.mipmap.color5, R.mipmap.color6, R.mipmap.color7, R.mipmap.color8, R.mipmap.color};

    private int[] presetColors = {Color.parseColor("#0084FF"),Color.parseColor("#20CEF5"),Color.parseColor("#FFC300"), Color.parseColor("#FA3C4C"), Color.parseColor("#019587"), Color.parseColor("#13CF13"), Color.parseColor("#FF7E29"),Color.parseColor("#E68585")};
    /**
     * Starting colour of the AmbilWarna picker that showColorPicker opens.
     */
    int pickerColor = Color.RED;

    /**
     * Created along with the activity and attached to textInput in onCreate, so every edit of the
     * input reaches TextChangeWatcher.
     */
    TextWatcher textWatcher = new TextChangeWatcher(this);

    public void onBackPressed()
    {
        Intent intent = new Intent(this, EditActivity.class);
        // Return to the existing editor instead of stacking a new one
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.textactivity);


        context = this;


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);

        TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // Constants.fontName names an asset; Typeface.createFromAsset throws if that asset is
        // absent, before the toolbar is installed.
        tv.setTypeface(Typeface.createFromAsset(getAssets(), Constants.fontName));
        setSupportActionBar(toolbar);

        // Clears the bar's own title after setSupportActionBar, so the bar does not draw the
        // app_name set on the toolbar above, and toolbar_title carries the styled title.
        getSupportActionBar().setTitle(null);
        ActionBar ab = getSupportActionBar();

        // The up arrow reports android.R.id.home, which onOptionsItemSelected routes to
        // onBackPressed.
        ab.setDisplayHomeAsUpEnabled(true);


        // Elevation is set only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            ab.setElevation(25);

        // Failures during ad setup are printed and swallowed so that the screen still builds;
        // adLayout or adRequest may then stay null.
        try {
            adLayout = (RelativeLayout) findViewById(R.id.adView);
            adRequest = new AdRequest.Builder().build();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        textInput = (EditText) findViewById(R.id.txtContent);
        textInput.addTextChangedListener(this.textWatcher);


        previewText = (LetterSpacingTextView) findViewById(R.id.txtPreview);

        formatScroll = ((ScrollView) findViewById(R.id.FontFormate));
        formatButton = ((TextView) findViewById(R.id.btnFormat));
        fontButton = ((TextView) findViewById(R.id.btnFonts));
        shaderButton = ((TextView) findViewById(R.id.btnShader));
        colorButton = ((TextView) findViewById(R.id.btnColor));

        spacingSeekBar = ((SeekBar) findViewById(R.id.seekbar1));
        spacingSeekBar.setOnSeekBarChangeListener(new LetterSpacingListener(this));

        sizeSeekBar = ((SeekBar) findViewById(R.id.sb_size));
        // The starting size of 20 is set before the listener is attached, so TextSizeListener gets
        // no callback for it.
        sizeSeekBar.setProgress(20);
        this.sizeSeekBar.setOnSeekBarChangeListener(new TextSizeListener(this));

        this.shadowColorLayout = ((LinearLayout) findViewById(R.id.shadowcolor));
        // Tapping the shadow colour row goes to TextColorClickListener; the three bars after it
        // are for the shadow radius, x offset and y offset.
        this.shadowColorLayout.setOnClickListener(new TextColorClickListener(this));

        this.shadowBlurSeekBar = ((SeekBar) findViewById(R.id.shadowblur));
        this.shadowBlurSeekBar.setOnSeekBarChangeListener(new TextShadowRadiusListener(this));

        this.shadowXSeekBar = ((SeekBar) findViewById(R.id.shadowx));
        this.shadowXSeekBar.setOnSeekBarChangeListener(new TextShadowDxListener(this));

        this.shadowYSeekBar = ((SeekBar) findViewById(R.id.shadowy));
        this.shadowYSeekBar.setOnSeekBarChangeListener(new TextShadowDyListener(this));


        fontGrid = (GridView) findViewById(R.id.lstFonts1);
        // The activity is passed twice: as owner, for its layout inflater, and as the Context
        // whose assets supply each typeface.
        fontGrid.setAdapter(new Text_Activity.FontAdapter(this, this, fontFiles));
        fontGrid.setOnItemClickListener(new FontItemClickListener(this));


        colorGrid = (GridView) findViewById(R.id.gridview_color);
        // This adapter is built from the application context rather than from the activity.
        colorGrid.setAdapter(new ImageSpinnerAdapter(getApplicationContext(), colorIcons));
        colorGrid.setOnItemClickListener(new ColorItemClickListener(this));

        this.shaderLayout = ((LinearLayout) findViewById(R.id.shader_layout));
        this.shaderGrid = ((GridView) findViewById(R.id.gridview_shader));
        this.shaderAdapter = new ImageSpinnerAdapter(getApplicationContext(), shaderIcons1);

        this.shaderGrid.setAdapter(this.shaderAdapter);
        this.shaderGrid.setOnItemClickListener(new PatternItemClickListener(this));

        this.candyButton = ((Button) findViewById(R.id.candy));
        this.candyButton.setOnClickListener(new FirstTabClickListener(this));

        this.metalButton = ((Button) findViewById(R.id.metal));
        this.metalButton.setOnClickListener(new SecondTabClickListener(this));

        this.textButton = ((Button) findViewById(R.id.text));
        this.textButton.setOnClickListener(new StyleTabListener(this));

        // The panel buttons map crosswise: shaderButton opens the fourth panel and colorButton the
        // third.
        this.formatButton.setOnClickListener(new ShowFirstPanelListener(this));
        this.fontButton.setOnClickListener(new ShowSecondPanelListener(this));
        this.shaderButton.setOnClickListener(new ShowFourthPanelListener(this));
        this.colorButton.setOnClickListener(new ShowThirdPanelListener(this));

    }

    /**
     * An inner class, so Text_Activity.this is the enclosing activity. onCreate builds it with
     * that same instance, so the activity field and Text_Activity.this refer to the same object.
     */
    class ColorItemClickListener implements AdapterView.OnItemClickListener {

        final Text_Activity activity;

        ColorItemClickListener(Text_Activity activity) {
            this.activity = activity;

        }

        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // the last cell opens the custom colour picker
            if (i == 8) {
                Text_Activity.this.showColorPicker();
                return;
            }
            // The shader is cleared first because a paint with a shader draws the shader instead
            // of the text colour. Example: tapping cell 2 applies presetColors[2], #FFC300.
            Text_Activity.this.previewText.getPaint().setShader(null);
            Text_Activity.this.previewText.setTextColor(Text_Activity.this.presetColors[i]);
        }
    }

    /**
     * Lists one cell per font file; getItem returns null and getItemId returns the position.
     */
    public class FontAdapter extends BaseAdapter {

        final Text_Activity activity;
        Context context;
        String[] fonts;

        public FontAdapter(Text_Activity activity, Context context, String[] fonts) {
            this.activity = activity;
            this.context = context;
            this.fonts = fonts;
        }

        public int getCount() {
            return this.fonts.length;
        }

        public Object getItem(int i) {
            return null;
        }

        public long getItemId(int i) {
            return i;
        }

        @SuppressLint({"ViewHolder"})
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell and a new Typeface are made on every call and the recycled view is
            // ignored; the @SuppressLint ViewHolder annotation keeps lint from flagging this.
            View cell = this.activity.getLayoutInflater().inflate(R.layout.spinner1, viewGroup, false);
            TextView textView = (TextView) cell.findViewById(R.id.textViewFont);
            String fontFile = this.fonts[i];
            textView.setText(fontFile);
            textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), fontFile));
            // This replaces the file name set just above, so each cell shows the word Text drawn
            // in its font.
            textView.setText("Text");
            return cell;
        }
    }

    class FontItemClickListener implements AdapterView.OnItemClickListener {

        final Text_Activity activity;

        FontItemClickListener(Text_Activity activity) {
            this.activity = activity;

        }

        /**
         * Positions 0 to 13 map to the creative font assets. Any other position applies the font
         * that its cell shows.
         */
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // Example: tapping cell 3 loads creative4.TTF, while tapping cell 15 loads
            // fontFiles[15], newrelease16.otf. The grid has sixteen cells, so the fallback index
            // stays within fontFiles.
            TextView target;
            AssetManager assets;
            String str;
            if (i == 0) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative1.otf";
            } else if (i == 1) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative2.ttf";
            } else if (i == 2) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative3.ttf";
            } else if (i == 3) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative4.TTF";
            } else if (i == 4) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative5.ttf";
            } else if (i == 5) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative6.ttf";
            } else if (i == 6) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative7.ttf";
            } else if (i == 7) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative8.ttf";
            } else if (i == 8) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative9.ttf";
            } else if (i == 9) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative10.TTF";
            } else if (i == 10) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative11.ttf";
            } else if (i == 11) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative12.ttf";
            } else if (i == 12) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative13.ttf";
            } else if (i == 13) {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = "creative14.TTF";
            } else {
                target = Text_Activity.this.previewText;
                assets = this.activity.getAssets();
                str = Text_Activity.this.fontFiles[i];
            }
            // createFromAsset throws a RuntimeException when the named asset is missing, so each
            // name above must exist in assets.
            target.setTypeface(Typeface.createFromAsset(assets, str));
        }
    }

    /**
     * The menu_picker resource supplies the Done item handled below.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_picker, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Done requests an interstitial ad, turns the preview into a sticker, then closes this
        // screen.
        if (menuItem.getItemId() == R.id.Done) {
            showInterstitialAd();
            // Null, empty or whitespace-only text skips the sticker, but finish still runs.
            if (!(previewText.getText() == null || previewText.getText().toString().trim().length() <= 0)) {
                // The bitmap takes the preview's laid-out size. createBitmap throws
                // IllegalArgumentException for a zero width or height, so the view must already
                // have been measured.
                Bitmap sticker = Bitmap.createBitmap(previewText.getWidth(), previewText.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing the view captures its current typeface, colour, shader and shadow.
                // ARGB_8888 keeps an alpha channel, so pixels the view leaves undrawn stay
                // transparent.
                previewText.draw(new Canvas(sticker));
                // addSticker is static, so the bitmap reaches EditActivity without an Intent.
                EditActivity.addSticker(sticker);
            }
            // Unlike back, Done finishes without starting EditActivity and returns to whatever
            // screen lies beneath.
            finish();
        }
        // After finish has been requested, Done also falls through to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    public void showInterstitialAd() {
        try {
            // Each call builds a new InterstitialAd with the unit id from resources, and
            // TextInterstitialAdListener receives its events. Any exception is printed and
            // ignored, so Done still goes on to build the sticker.
            interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_interstitial));
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
            this.interstitialAd.setAdListener(new TextInterstitialAdListener(this));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The shadow colour dialog starts from the current shadow colour, which the shadow bars keep
     * in shadowColor.
     */
    void prepareColorDialog() {
        selectedColor = shadowColor;
    }

    public void showColorPicker() {
        // Opens the picker starting from pickerColor. The chosen colour is handled by
        // TextColorPickedListener.
        new AmbilWarnaDialog(this, this.pickerColor, new TextColorPickedListener(this)).show();
    }
}
