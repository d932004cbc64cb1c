package com.quabelio.jewelleryphotoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test pictures: writes PNG files and renders views as the screen shows them. */
final class Pictures {
    /** A PNG of one colour, with some noise when noisy so that it is well over 1 KB. */
    static File write(File file, int color, boolean noisy) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Seeded with the colour, so the same call always writes the same pixels.
        Random random = new Random(color);
        for (int i = 0; noisy && i < 64 * 64; i++) {
            // XOR with 0 to 15 changes only the low 4 bits of blue; the varied pixels keep PNG
            // from compressing the file to 1 KB or less.
            bitmap.setPixel(i % 64, i / 64, color ^ random.nextInt(0x10));
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the editor on a photo of one colour, as the start screen does after a pick. */
    static EditActivity openEditor(int color) {
        // Set before setup, when the editor is created and reads its photo.
        AppState.editedBitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        AppState.editedBitmap.eraseColor(color);
        return Robolectric.setupActivity(EditActivity.class);
    }

    static Bitmap render(View view) {
        // The view must be laid out first: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void idle() {
        // Runs every task queued on the main looper so far; the paused looper does not run them by
        // itself.
        shadowOf(getMainLooper()).idle();
    }
}
