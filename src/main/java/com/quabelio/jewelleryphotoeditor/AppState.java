package com.quabelio.jewelleryphotoeditor;

import android.graphics.Bitmap;

/**
 * Editor state shared by the screens: which item panel is open, the photo being edited and the
 * items of each category.
 */
public class AppState {
    // Panel flags: 1 while that panel is open, 0 when closed.
    static int crownState, jewelleryState, opacityState, rotateState, flipState, borderState, colorState, textState, tattooState;
    /**
     * Item indexes of each category; TattooToggleListener resets all of them to 0 when its panel
     * opens.
     */
    static int crownIndex, capIndex, lipsIndex, safaIndex, goggleIndex, tattooIndex, selectedIndex;

    /** The photo picked on the start screen. */
    public static Bitmap editedBitmap;

    /**
     * Each category holds three images, and the grid adapters take their cell count from these
     * arrays.
     */
    static int[] crownItems = {R.mipmap.crown1, R.mipmap.crown2, R.mipmap.crown3};
    static int[] jewelleryItems = {R.mipmap.jewel1, R.mipmap.jewel2, R.mipmap.jewel3};
    static int[] flowerCrownItems = {R.mipmap.flower1, R.mipmap.flower2, R.mipmap.flower3};
    static int[] capItems = {R.mipmap.cap1, R.mipmap.cap2, R.mipmap.cap3};
    static int[] lipsItems = {R.mipmap.lips1, R.mipmap.lips2, R.mipmap.lips3};
    static int[] safaItems = {R.mipmap.safa1, R.mipmap.safa2, R.mipmap.safa3};
    static int[] goggleItems = {R.mipmap.goggle1, R.mipmap.goggle2, R.mipmap.goggle3};
    static int[] tattooItems = {R.mipmap.tattoo1, R.mipmap.tattoo2, R.mipmap.tattoo3};

    /** Marks every panel closed, as when the editor opens. */
    static void resetPanels() {
        // Only the panel flags are cleared; the item indexes and editedBitmap keep their values.
        crownState = jewelleryState = opacityState = rotateState = flipState = borderState = colorState = textState = tattooState = 0;
    }
}
