/*
 * Checks the start screen: picking a photo through the system picker, cancelled and unreadable
 * picks, opening My Creation, and that every screen inflates with a content view of non-zero
 * height. The pick helper plays both sides of the picker. It clicks the button and checks the
 * GET_CONTENT request for images, then feeds back a result carrying the chosen URI. It returns
 * whatever activity the start screen launched in response, or null.
 */
package com.quabelio.jewelleryphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

    /** Picks the picture at uri on the start screen and returns the screen it opened, if any. */
    private static Intent pick(StartActivity start, Uri uri, int result) {
        start.findViewById(R.id.btn_pick).performClick();
        ShadowActivity.IntentForResult request = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // Discards the next plainly started intent, so the one returned below can only have been
        // started after the result arrived.
        shadowOf(start).getNextStartedActivity();
        shadowOf(start).receiveResult(request.intent, result, new Intent().setData(uri));
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void pickedPhotoOpensInTheEditor() throws Exception {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        assertEquals("Pick a photo", ((Button) start.findViewById(R.id.btn_pick)).getText().toString());
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The two picks differ in scheme, red as a file URI and blue as a content URI, so both
        // kinds of answer a picker may give are covered.
        Uri red = Uri.fromFile(Pictures.write(new File(dir, "red.png"), Color.RED, false));
        Uri blue = FileProvider.getUriForFile(start, "com.quabelio.jewelleryphotoeditor.provider",
                Pictures.write(new File(dir, "blue.png"), Color.BLUE, false));
        int[] colors = {Color.RED, Color.BLUE};
        Uri[] uris = {red, blue};
        for (int i = 0; i < 2; i++) {
            Intent opened = pick(start, uris[i], Activity.RESULT_OK);
            assertEquals(EditActivity.class.getName(), opened.getComponent().getClassName());
            EditActivity edit = Robolectric.buildActivity(EditActivity.class, opened).setup().get();
            ImageView photo = edit.findViewById(R.id.image3);
            // Pixel (10, 10) must show the picked colour, and the photo view must be laid out
            // square.
            assertEquals(colors[i], Pictures.render(photo).getPixel(10, 10));
            assertEquals(photo.getWidth(), photo.getHeight());
        }
    }

    @Test
    public void cancelledOrUnreadablePickStaysOnTheStartScreen() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // The same unreadable URI is used both times, so the cancelled and failed-read cases
        // differ only in the result code; neither may start an activity.
        assertNull(pick(start, Uri.parse("file:///nowhere/missing.png"), Activity.RESULT_CANCELED));
        assertNull(pick(start, Uri.parse("file:///nowhere/missing.png"), Activity.RESULT_OK));
        assertTrue(!start.isFinishing());
    }

    @Test
    public void myCreationOpensAndTheEditorComesBack() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.btn_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Opened directly rather than through a pick; back must start the start screen and finish
        // the editor.
        EditActivity edit = Robolectric.setupActivity(EditActivity.class);
        edit.backButton.performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
    }

    /** Every screen opens in its host and shows its views. */
    @Test
    public void everyScreenOpens() {
        Class<?>[] screens = {StartActivity.class, EditActivity.class, Text_Activity.class,
                MyCreationActivity.class, Save_PreViewActivity.class, CreationZoom.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
            // A positive content height means the layout inflated and was measured in its host;
            // the class name serves as the failure message.
            assertTrue(screen.getName(), activity.findViewById(android.R.id.content).getHeight() > 0);
        }
    }
}
