/*
 * Robolectric tests of My Creation. The tests write picture files into the app's folder on
 * external storage and then open the screen. They check which files become rows and that each row
 * draws its own file, and they follow a tap to the zoom screen. The share intent is checked down
 * to the bytes it streams, and up and back must both lead to the start screen.
 */
package com.quabelio.jewelleryphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {
    /**
     * External storage plus the app name is the folder whose files the screen is expected to list.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), Constants.appName);

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void savedPicturesAreListedAndOpenInTheZoomScreen() throws Exception {
        Pictures.write(new File(folder, "red.png"), Color.RED, true);
        Pictures.write(new File(folder, "green.jpg"), Color.GREEN, true);
        Pictures.write(new File(folder, "tiny.png"), Color.BLUE, false); // 1 KB or less: left out
        // A 2048-byte text file is larger than 1 KB but is not a picture, and the count of 2 below
        // requires it to be left out as well.
        try (FileOutputStream notes = new FileOutputStream(new File(folder, "notes.txt"))) {
            notes.write(new byte[2048]);
        }
        MyCreationActivity mine = Robolectric.setupActivity(MyCreationActivity.class);
        // Only red.png and green.jpg are counted, in a grid of two columns.
        assertEquals(2, mine.recyclerView.getAdapter().getCount());
        assertEquals(2, mine.recyclerView.getNumColumns());
        // Lets the rows lay out, so that getChildAt finds them.
        Pictures.idle();
        for (int i = 0; i < 2; i++) {
            assertEquals("Share", ((Button) mine.recyclerView.getChildAt(i).findViewById(R.id.btn_share)).getText().toString());
            Bitmap picture = BitmapFactory.decodeFile(MyCreationActivity.imagePaths.get(i));
            Bitmap item = Pictures.render(mine.recyclerView.getChildAt(i).findViewById(R.id.iv_creation));
            assertEquals(item.getWidth(), item.getHeight());
            // Masking with 0xF0F0F0 keeps the top four bits of each colour channel and drops
            // alpha, so scaling and JPEG error below 16 per channel still pass.
            assertEquals(picture.getPixel(32, 32) & 0xF0F0F0, item.getPixel(item.getWidth() / 2, item.getHeight() / 2) & 0xF0F0F0);
        }

        // The picture of the second row must start the zoom screen, and that screen, built from
        // the same intent, must show file 1.
        mine.recyclerView.getChildAt(1).findViewById(R.id.iv_creation).performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(CreationZoom.class.getName(), className(opened));
        Bitmap zoom = Pictures.render(Robolectric.buildActivity(CreationZoom.class, opened).setup().get().findViewById(R.id.iv_zoom));
        int expected = BitmapFactory.decodeFile(MyCreationActivity.imagePaths.get(1)).getPixel(32, 32);
        assertEquals(expected & 0xF0F0F0, zoom.getPixel(zoom.getWidth() / 2, zoom.getHeight() / 2) & 0xF0F0F0);
    }

    @Test
    public void anItemSharesItsFileAndUpGoesToTheStartScreen() throws Exception {
        // With no pictures written yet, the list is empty.
        assertEquals(0, Robolectric.setupActivity(MyCreationActivity.class).recyclerView.getAdapter().getCount());

        File file = Pictures.write(new File(folder, "red.png"), Color.RED, true);
        MyCreationActivity mine = Robolectric.setupActivity(MyCreationActivity.class);
        Pictures.idle();
        mine.recyclerView.getChildAt(0).findViewById(R.id.btn_share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(mine).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        String words = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text must end with the app's store link and contain the package name only
        // once.
        assertTrue(words.endsWith(Constants.appLink));
        assertEquals(words.indexOf(mine.getPackageName()), words.lastIndexOf(mine.getPackageName()));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes out through a content URI, and reading from it must return the saved
        // file's bytes exactly.
        assertEquals("content", stream.getScheme());
        try (InputStream in = mine.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }

        // Both the up button of the action bar and the back button must start the start screen.
        shadowOf(mine).clickMenuItem(android.R.id.home);
        assertEquals(StartActivity.class.getName(), className(shadowOf(mine).getNextStartedActivity()));
        mine.onBackPressed();
        assertEquals(StartActivity.class.getName(), className(shadowOf(mine).getNextStartedActivity()));
    }
}
