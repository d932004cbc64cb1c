/*
 * Tests the text screen that turns typed, styled words into a sticker on the editor's photo.
 * Before each test the editor is opened on a blue photo and its frame is rendered as photoOnly;
 * Text_Activity is then set up on its own. Later renders of that same frame are compared with
 * photoOnly to tell whether a sticker was added. Most checks read the preview TextView's
 * properties or compare rendered bitmaps, idling the main looper first so that posted updates have
 * landed.
 */
package com.quabelio.jewelleryphotoeditor;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextScreenTest {
    private View frame;
    private Bitmap photoOnly;
    private Text_Activity text;

    @Before
    public void openTheTextScreenFromTheEditor() {
        frame = Pictures.openEditor(Color.BLUE).findViewById(R.id.mainframelayout);
        photoOnly = Pictures.render(frame);
        text = Robolectric.setupActivity(Text_Activity.class);
    }

    private void type(String words) {
        text.textInput.setText(words);
        // Idles so work the input posts to the main looper has run before the preview is read.
        Pictures.idle();
    }

    /** Opens the shadow colour dialog, taps its swatch at index and returns the dialog. */
    private AlertDialog pickShadowColour(int index) {
        text.findViewById(R.id.shadowcolor).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(index).performClick();
        return dialog;
    }

    private Bitmap preview() {
        Pictures.idle();
        return Pictures.render(text.previewText);
    }

    @Test
    public void styledTextBecomesAStickerOnThePhoto() {
        type("Hello");
        assertEquals("Hello", text.previewText.getText().toString());
        // Seek bar progress maps one to one onto the preview: 10 gives letter spacing 10, and 40
        // gives text size 40. Likewise 5, 3 and 4 give shadow radius, dx and dy.
        text.spacingSeekBar.setProgress(10);
        assertEquals(10f, text.previewText.getLetterSpacing(), 0);
        text.sizeSeekBar.setProgress(40);
        assertEquals(40f, text.previewText.getTextSize(), 0);
        text.shadowBlurSeekBar.setProgress(5);
        text.shadowXSeekBar.setProgress(3);
        text.shadowYSeekBar.setProgress(4);
        assertEquals(5f, text.previewText.getShadowRadius(), 0);
        assertEquals(3f, text.previewText.getShadowDx(), 0);
        assertEquals(4f, text.previewText.getShadowDy(), 0);

        AlertDialog dialog = pickShadowColour(3);
        // The expected shadow is read from swatch 3's background, so the test follows whatever
        // colour the picker offered rather than a fixed value.
        int shadow = ((android.graphics.drawable.ColorDrawable) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(3).getBackground()).getColor();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pictures.idle();
        assertEquals(shadow, text.previewText.getShadowColor());
        dialog = pickShadowColour(5);
        assertEquals(shadow, text.selectedColor); // the dialog starts from the current shadow colour
        // Cancelling after tapping swatch 5 must leave the shadow at the colour confirmed before.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Pictures.idle();
        assertEquals(shadow, text.previewText.getShadowColor());

        text.fontButton.performClick();
        assertEquals(View.VISIBLE, text.fontGrid.getVisibility());
        assertEquals(View.GONE, text.formatScroll.getVisibility());
        assertEquals(16, text.fontGrid.getAdapter().getCount());
        Pictures.idle();
        assertEquals("Text", ((TextView) text.fontGrid.getChildAt(0).findViewById(R.id.textViewFont)).getText().toString());
        Bitmap before = preview();
        // Font 2 must change the render and font 15 must change it again. Going back to font 2
        // must then reproduce the first render exactly, so choosing a font is repeatable and
        // nothing from earlier picks lingers.
        text.fontGrid.performItemClick(text.fontGrid.getChildAt(2), 2, 2);
        Bitmap afterFont = preview();
        assertFalse(before.sameAs(afterFont));
        text.fontGrid.performItemClick(null, 15, 15); // the last cells apply their fonts too
        assertFalse(afterFont.sameAs(preview()));
        text.fontGrid.performItemClick(text.fontGrid.getChildAt(2), 2, 2);
        assertTrue(afterFont.sameAs(preview()));

        text.colorButton.performClick();
        assertEquals(View.VISIBLE, text.colorGrid.getVisibility());
        // Cell 3 must give #FA3C4C. Cell 8 opens a picker dialog instead; confirming it without
        // tapping a swatch passes the builder's initial colour, which must be red.
        text.colorGrid.performItemClick(null, 3, 3);
        assertEquals(Color.parseColor("#FA3C4C"), text.previewText.getCurrentTextColor());
        text.colorGrid.performItemClick(null, 8, 8);
        Pictures.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pictures.idle();
        assertEquals(Color.RED, text.previewText.getCurrentTextColor());

        text.shaderButton.performClick();
        assertEquals(View.VISIBLE, text.shaderLayout.getVisibility());
        assertEquals(View.GONE, text.colorGrid.getVisibility());
        // Picking the metal set and its first pattern must put a shader on the preview paint and
        // change its render.
        text.metalButton.performClick();
        text.shaderGrid.performItemClick(null, 0, 0);
        assertNotNull(text.previewText.getPaint().getShader());
        Bitmap patterned = preview();
        assertFalse(patterned.sameAs(afterFont));

        // Done must close the screen and leave a sticker on the editor frame, seen as a render
        // that no longer equals photoOnly.
        shadowOf(text).clickMenuItem(R.id.Done);
        assertTrue(text.isFinishing());
        assertFalse(photoOnly.sameAs(Pictures.render(frame)));
    }

    @Test
    public void textFromALayoutIsSpacedOnce() {
        // getText must give back abc while length() counts five, the letters with a no-break space
        // between each pair, so the spacing is inserted once.
        LetterSpacingTextView view = new LetterSpacingTextView(text,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "abc").build());
        assertEquals("abc", view.getText().toString());
        assertEquals("a\u00A0b\u00A0c".length(), view.length());
    }

    @Test
    public void blankTextOrBackAddsNothing() {
        // Whitespace alone counts as blank, so Done still closes the screen but adds nothing to
        // the frame.
        type("   ");
        shadowOf(text).clickMenuItem(R.id.Done);
        assertTrue(text.isFinishing());
        assertTrue(photoOnly.sameAs(Pictures.render(frame)));

        text = Robolectric.setupActivity(Text_Activity.class);
        type("Words");
        // Up must return to the editor and drop the typed words even though they are not blank.
        shadowOf(text).clickMenuItem(android.R.id.home);
        assertTrue(text.isFinishing());
        assertEquals(EditActivity.class.getName(), shadowOf(text).getNextStartedActivity().getComponent().getClassName());
        assertTrue(photoOnly.sameAs(Pictures.render(frame)));
    }
}
