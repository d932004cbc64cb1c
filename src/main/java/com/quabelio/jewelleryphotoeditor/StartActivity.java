/*
 * Starts the system content picker for any image, or opens My Creation. A picked image is decoded
 * into AppState.editedBitmap, and the editor then starts with no extras, so the photo reaches it
 * only through that static field.
 */
package com.quabelio.jewelleryphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.InputStream;

/**
 * The launcher: pick a photo to edit, or open My Creation.
 */
public class StartActivity extends Activity {
    /**
     * Request code that links the picker's result back to this pick.
     */
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_pick).setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        });
        findViewById(R.id.btn_creation).setOnClickListener(
                v -> startActivity(new Intent(this, MyCreationActivity.class)));
    }

    /** Decodes the picked picture into the editor's photo and opens the editor. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request, or a result without a URI leaves this screen as it
        // is.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap photo;
        // The stream closes even when decoding throws; a failure to open or read the stream is
        // logged and the pick is dropped.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            photo = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // decodeStream returns null for data that is not an image, so the editor opens only with a
        // real bitmap.
        if (photo != null) {
            AppState.editedBitmap = photo;
            startActivity(new Intent(this, EditActivity.class));
        }
    }
}
