package com.quabelio.jewelleryphotoeditor;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * OK of the item colour dialog: puts the previewed item, tinted and faded as shown, on the photo.
 */
class EditColorOkListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditColorOkListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Drawable item = activity.opacityImage.getDrawable();
        // The preview must hold a drawable with a positive intrinsic width and height, or
        // createBitmap throws.
        Bitmap sticker = Bitmap.createBitmap(item.getIntrinsicWidth(), item.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sticker);
        // The preview fades through the view's alpha, which the drawable itself does not carry.
        canvas.saveLayerAlpha(0, 0, sticker.getWidth(), sticker.getHeight(), Math.round(activity.opacityImage.getAlpha() * 255));
        item.setBounds(0, 0, sticker.getWidth(), sticker.getHeight());
        item.draw(canvas);
        // restore composites the layer at that alpha before the bitmap is passed on.
        canvas.restore();
        EditActivity.addSticker(sticker);
    }
}
