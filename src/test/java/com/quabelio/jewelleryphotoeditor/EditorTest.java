/*
 * Robolectric tests of the editor. Before each test a fresh editor opens on a blue photo, and the
 * tests then drive it with clicks and hand-made touch events. Results are checked by reading
 * pixels of the rendered main frame, or through the state of views and started intents. Native
 * graphics mode makes the drawn colours real pixels, so tints, blending and sticker positions can
 * be measured.
 */
package com.quabelio.jewelleryphotoeditor;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private EditActivity edit;
    private View frame;

    @Before
    public void openEditorOnABluePhoto() {
        edit = Pictures.openEditor(Color.BLUE);
        frame = edit.findViewById(R.id.mainframelayout);
    }

    /**
     * Renders the frame again on each read, so every pixel check sees all changes made before it.
     */
    private int pixel(int x, int y) {
        return Pictures.render(frame).getPixel(x, y);
    }

    /** Opens the category, taps one of its items and returns the colour dialog that it opened. */
    private AlertDialog tapItem(View category, GridView grid, int position) {
        category.performClick();
        Pictures.idle();
        // performItemClick returns true only when the grid has an item click listener, so this
        // assert also checks that the listener is wired; the position is passed again as the id.
        assertTrue(grid.performItemClick(grid.getChildAt(position), position, position));
        // The item listener opens the colour dialog before it sets the preview, so the latest
        // dialog is the one this tap opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Each of the red, green and blue channels may differ by at most 3, which absorbs rounding
     * from blending (0x94 against 0x96 passes); alpha is not compared.
     */
    private static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 4
                && Math.abs(Color.green(expected) - Color.green(actual)) < 4
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 4);
    }

    private void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0, and x and y are relative to the view that receives
        // the event.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool after dispatch, so the view must not keep it.
        event.recycle();
    }

    /**
     * A down, a single move and an up at the end point; a drag whose start and end points match
     * acts as a tap.
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        touch(EditActivity.stickerLayout, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(EditActivity.stickerLayout, MotionEvent.ACTION_MOVE, toX, toY);
        touch(EditActivity.stickerLayout, MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void tintedFadedItemsBecomeStickersOnThePhoto() {
        AlertDialog dialog = tapItem(edit.crownLayout, edit.optionGrid1, 1);
        // Position 1 of the crown grid must put crown2 into the preview.
        assertEquals(R.mipmap.crown2, shadowOf(edit.opacityImage.getDrawable()).getCreatedFromResId());
        edit.colorSwatch4.performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pictures.idle();
        // The centre of the photo takes the colour of swatch 4, which the colour test also
        // expects, so the crown sticker covers that point fully.
        assertColor(0xFF43A047, pixel(160, 160));

        dialog = tapItem(edit.lipsLayout, edit.optionGrid5, 2);
        edit.colorSwatch1.performClick();
        // The expected pixel averages the lips and the crown, so progress 128 must give about half
        // opacity: for red, (0xE5 + 0x43) / 2 = 148.
        edit.opacitySeekBar.setProgress(128);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pictures.idle();
        // Half of the red lips over the green crown.
        assertColor(Color.rgb((0xE5 + 0x43) / 2, (0x39 + 0xA0) / 2, (0x35 + 0x47) / 2), pixel(160, 160));

        dialog = tapItem(edit.tattooLayout, edit.optionGrid8, 0);
        edit.colorSwatch12.performClick();
        // The negative button drops the tinted tattoo, so the pixel stays exactly as it was after
        // the lips.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Pictures.idle();
        assertColor(Color.rgb((0xE5 + 0x43) / 2, (0x39 + 0xA0) / 2, (0x35 + 0x47) / 2), pixel(160, 160));
    }

    @Test
    public void choosingAColourStartsFromTheLastOneAndTintsThePreview() {
        AlertDialog dialog = tapItem(edit.jewelleryLayout, edit.optionGrid2, 0);
        edit.colorSwatch4.performClick();
        // color0 in the item dialog opens the picker, whose first state is read below.
        dialog.findViewById(R.id.color0).performClick();
        Pictures.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The checkered backdrop behind the alpha bar is visible, so the picker lets transparency
        // be chosen.
        assertEquals(View.VISIBLE, picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_alphaCheckered).getVisibility());
        // OK pressed without any touch returns the colour the picker opened with, and that colour
        // must be swatch 4's.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pictures.idle();
        assertColor(0xFF43A047, edit.selectedColor);

        dialog.findViewById(R.id.color0).performClick();
        Pictures.idle();
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View hue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        // A touch half-way down the hue bar moves the hue away from green, so OK must return a new
        // colour.
        touch(hue, MotionEvent.ACTION_DOWN, 1, hue.getHeight() / 2f);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pictures.idle();
        assertNotEquals(0xFF43A047, edit.selectedColor);
        Bitmap preview = Pictures.render(edit.opacityImage);
        // The centre of the rendered preview must carry the newly chosen tint.
        assertColor(edit.selectedColor, preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2));
    }

    @Test
    public void eachCategoryShowsOnlyItsGridAndATapTogglesIt() {
        View[] buttons = {edit.crownLayout, edit.jewelleryLayout, edit.flowerCrownLayout, edit.capLayout,
                edit.lipsLayout, edit.safaLayout, edit.goggleLayout, edit.tattooLayout};
        GridView[] grids = {edit.optionGrid1, edit.optionGrid2, edit.optionGrid3, edit.optionGrid4,
                edit.optionGrid5, edit.optionGrid6, edit.optionGrid7, edit.optionGrid8};
        for (int i = 0; i < 8; i++) {
            // The next category wraps, so the last one is paired with the first: (7 + 1) % 8 = 0.
            int next = (i + 1) % 8;
            // Opening a neighbour must close this category's grid, and a third tap must reopen it.
            int[] taps = {i, next, i};
            for (int tap : taps) {
                buttons[tap].performClick();
                for (int g = 0; g < 8; g++) {
                    // After each tap exactly one grid is visible: the grid of the button that was
                    // tapped.
                    assertEquals("tap " + tap + " grid " + g, g == tap, grids[g].getVisibility() == View.VISIBLE);
                }
            }
            assertTrue(grids[i].getAdapter().getCount() >= 3);
            // A tap on the button of the grid that is already open closes it, and leaves every
            // grid hidden.
            buttons[i].performClick();
            assertEquals(View.GONE, grids[i].getVisibility());
        }
        edit.capLayout.performClick();
        // A tap on the background closes the open grid; the next tap on its button must open it
        // again and not toggle it shut.
        edit.mainLayout.performClick();
        assertEquals(View.GONE, edit.optionGrid4.getVisibility());
        edit.capLayout.performClick();
        assertEquals(View.VISIBLE, edit.optionGrid4.getVisibility());

        // Leaves the crown grid open in the first editor before the second editor is built, since
        // AppState's panel flags are static and shared.
        edit.crownLayout.performClick();
        EditActivity again = Pictures.openEditor(Color.BLUE); // a new editor starts with every panel closed
        again.crownLayout.performClick();
        assertEquals(View.VISIBLE, again.optionGrid1.getVisibility());

        edit.textLayout.performClick();
        // The text button's effect is read from the next intent started by the editor.
        assertEquals(Text_Activity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledGridCellShowsItsOwnItem() {
        GridView[] grids = {edit.optionGrid2, edit.optionGrid3, edit.optionGrid4, edit.optionGrid5};
        int[][] items = {AppState.jewelleryItems, AppState.flowerCrownItems, AppState.capItems, AppState.lipsItems};
        for (int g = 0; g < grids.length; g++) {
            // Position 1 is drawn into the cell made for position 0, as a recycling grid would do,
            // and the cell must then show item 1 and not item 0.
            View cell = grids[g].getAdapter().getView(0, null, grids[g]);
            cell = grids[g].getAdapter().getView(1, cell, grids[g]);
            ImageView image = cell.findViewById(R.id.iv_sticker);
            assertEquals("grid " + g, items[g][1], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void stickersMoveZoomTurnAndGo() {
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // A solid red 40 by 40 sticker is added straight onto the shared sticker layer, and it
        // starts out selected.
        EditActivity.addSticker(red);
        assertEquals(0xFF2050D0, pixel(190, 190)); // the zoom handle
        // A tap away from the sticker deselects it.
        drag(40, 40, 40, 40);
        assertEquals(Color.BLUE, pixel(190, 190)); // no handles once nothing is selected

        // Dragging the sticker body moves its centre 60 px to the right, from x 160 to x 220, so
        // the old spot shows the photo again.
        drag(160, 160, 220, 160);
        assertEquals(Color.BLUE, pixel(160, 160));
        assertEquals(Color.RED, pixel(220, 160));
        // From centre (220, 160), the handle moves from offset (20, 20) to (40, 40); the half side
        // grows from 20 to 40, which reaches the point (185, 195), 35 px off on each axis.
        drag(240, 180, 260, 200); // zoom handle: twice as far from the centre
        assertEquals(Color.RED, pixel(185, 195));
        // The handle goes from offset (40, -40), at -45 degrees, to (56, 0), at 0 degrees.
        drag(260, 120, 276, 160); // rotate handle: turns by 45 degrees
        // Turned by 45 degrees, the corner point (185, 195) lies about 49.5 px along one axis,
        // beyond the half side of 40, while (170, 160) lies about 35 px along each axis and stays
        // inside.
        assertEquals(Color.BLUE, pixel(185, 195));
        assertEquals(Color.RED, pixel(170, 160));

        touch(edit.compareButton, MotionEvent.ACTION_DOWN, 1, 1);
        // While compare is held, the sticker's spot shows the blue photo; on release the sticker
        // shows again.
        assertEquals(Color.BLUE, pixel(220, 160));
        touch(edit.compareButton, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(Color.RED, pixel(220, 160));

        drag(220, 104, 220, 104); // remove handle, now on top
        assertEquals(Color.BLUE, pixel(220, 160));
    }
}
