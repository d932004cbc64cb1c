package com.quabelio.jewelleryphotoeditor;

import android.net.Uri;

/**
 * App-wide names and links, and the image that the last save or tap chose.
 */
public class Constants {
    /** The app's name, also the name of its folder on external storage. */
    public static final String appName = "PhotoEditor";
    public static final String appLink = "https://play.google.com/store/apps/details?id=com.quabelio.jewelleryphotoeditor";
    public static final String moreAppsLink = "https://play.google.com/store/search?q=photo%20editor&c=apps";
    public static final String shareAppText = "Decorate your photos with stickers: ";
    /** Title font, in assets. */
    public static final String fontName = "title_font.ttf";

    /**
     * Static, so it holds the last value until the process ends.
     */
    public static String savedImagePath;
    /**
     * CreationZoom reads this when it opens, so it must be set before that screen starts.
     */
    public static Uri selectedImageUri;
}
