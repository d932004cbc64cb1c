/*
 * Drives the editor's save flow and the saved-picture preview under Robolectric with native
 * graphics, so rendered views and decoded PNGs can be compared pixel for pixel. Each test seeds
 * the editor through Pictures.openEditor and clicks the app's own buttons. It then reads the
 * outcome from Constants.savedImagePath, from files under external storage, and from Robolectric
 * shadows that record started activities, dialogs, toasts and media-scanner paths. The first test
 * runs background tasks inline. The second lets the save run on the app's own thread and polls the
 * main looper until the progress dialog closes. The share test writes its own PNG and points
 * savedImagePath at it.
 */
package com.quabelio.jewelleryphotoeditor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

    @Test
    public void eachSaveWritesTheFrameToANewPngAndShowsIt() {
        // Makes any AsyncTask the save starts run its background work inline, so one idle of the
        // main looper after the click is enough before the file, the scan and the next activity
        // are checked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File folder = new File(Environment.getExternalStorageDirectory(), Constants.appName);
        Set<String> saved = new HashSet<>();
        // Two rounds use stickers 30 and 50 px wide, so the two frames differ; the set size
        // checked at the end requires two distinct paths, so a second save may not overwrite the
        // first.
        for (int i = 0; i < 2; i++) {
            EditActivity edit = Pictures.openEditor(Color.RED);
            Bitmap sticker = Bitmap.createBitmap(30 + 20 * i, 30, Bitmap.Config.ARGB_8888);
            sticker.eraseColor(Color.GREEN);
            EditActivity.addSticker(sticker);
            // The frame is rendered before saving, and the decoded PNG must equal it exactly, so
            // the file holds what the screen showed.
            Bitmap frame = Pictures.render(edit.findViewById(R.id.mainframelayout));
            edit.saveButton.performClick();
            Pictures.idle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

            File file = new File(Constants.savedImagePath);
            assertEquals(folder, file.getParentFile());
            assertTrue(file.getName().endsWith(".png"));
            assertTrue(frame.sameAs(BitmapFactory.decodeFile(file.getPath())));
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
            saved.add(file.getPath());

            Intent opened = shadowOf(edit).getNextStartedActivity();
            assertEquals(Save_PreViewActivity.class.getName(), opened.getComponent().getClassName());
            Save_PreViewActivity preview = Robolectric.buildActivity(Save_PreViewActivity.class, opened).setup().get();
            assertEquals(file.getPath(), ((TextView) preview.findViewById(R.id.ic_path)).getText().toString());
            Bitmap shown = Pictures.render(preview.findViewById(R.id.PreviewImagView));
            // The point checked is the top centre, five pixels down, which must show the red photo
            // in the preview.
            assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, 5));
        }
        assertEquals(2, saved.size());
    }

    /** Saves on the app's own background thread and waits until the progress dialog is gone. */
    private static void saveAndWait(EditActivity edit) throws InterruptedException {
        edit.saveButton.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls up to 1000 times at 10 ms each, about ten seconds, and idles the main looper on
        // every pass so results posted back from the worker thread are delivered.
        for (int i = 0; i < 1000 && progress.isShowing(); i++) {
            Thread.sleep(10);
            Pictures.idle();
        }
        assertFalse(progress.isShowing());
    }

    @Test
    public void theFrameIsDrawnOnTheMainThreadAndAFailedWriteOpensNoPreview() throws Exception {
        EditActivity edit = Pictures.openEditor(Color.RED);
        Thread[] drawnOn = new Thread[1];
        ((FrameLayout) edit.findViewById(R.id.mainframelayout)).addView(new View(edit) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawnOn[0] = Thread.currentThread();
            }
        });
        Pictures.idle();
        // Forgets the thread recorded by the first layout pass, so only a draw made during the
        // save counts.
        drawnOn[0] = null;
        saveAndWait(edit);
        // The extra view's onDraw must have run on the main thread, even though the save itself
        // runs in the background.
        assertEquals(Looper.getMainLooper().getThread(), drawnOn[0]);
        assertTrue(new File(Constants.savedImagePath).isFile());
        assertEquals(Save_PreViewActivity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // A file where the folder should be: the PNG can't be written.
        File folder = new File(Environment.getExternalStorageDirectory(), Constants.appName);
        for (File file : folder.listFiles()) {
            file.delete();
        }
        // The folder's files are deleted first because File.delete fails on a non-empty directory;
        // a plain file then takes the folder's name.
        assertTrue(folder.delete() && folder.createNewFile());
        edit = Pictures.openEditor(Color.RED);
        // A failed write must leave savedImagePath at the last good path, open no preview, keep
        // the editor open and show the failure toast.
        String lastSaved = Constants.savedImagePath;
        saveAndWait(edit);
        assertEquals(lastSaved, Constants.savedImagePath);
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertFalse(edit.isFinishing());
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePreviewSharesTheSavedFile() throws Exception {
        File file = Pictures.write(new File(Environment.getExternalStorageDirectory(), Constants.appName + "/a.png"), Color.RED, true);
        Constants.savedImagePath = file.getPath();
        Save_PreViewActivity preview = Robolectric.setupActivity(Save_PreViewActivity.class);

        preview.findViewById(R.id.iv_Share_More).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI rather than a file URI, and reading it through the
        // content resolver must give the saved file's exact bytes.
        assertEquals("content", stream.getScheme());
        try (InputStream in = preview.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }

        shadowOf(preview).clickMenuItem(R.id.share_app);
        Intent shareApp = shadowOf(preview).getNextStartedActivity();
        assertTrue(shareApp.getStringExtra(Intent.EXTRA_TEXT).endsWith(Constants.appLink));

        // From here startActivity throws for intents no installed activity resolves, which
        // simulates missing Instagram, WhatsApp and market apps; each click must end in its toast
        // instead of an exception.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        preview.findViewById(R.id.iv_instagram).performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
        preview.findViewById(R.id.iv_whatsapp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
        shadowOf(preview).clickMenuItem(R.id.rate_us);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        shadowOf(preview).clickMenuItem(android.R.id.home);
        assertEquals(EditActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }
}
