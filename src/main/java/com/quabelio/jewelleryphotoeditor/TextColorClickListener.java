package com.quabelio.jewelleryphotoeditor;

import android.view.View;

final class TextColorClickListener implements View.OnClickListener
{
    final Text_Activity activity;

    TextColorClickListener(Text_Activity text_activity)
    {
        super();
        activity = text_activity;
    }

    /**
     * Opens a color wheel dialog seeded with the activity's current selectedColor;
     * prepareColorDialog runs first so the dialog starts from that state.
     */
    public void onClick(View view)
    {
        activity.prepareColorDialog();
        b.a.a.a.c_2 builder = b.a.a.a.c_2.a(activity.context);
        builder.a("Choose color");
        builder.b(activity.selectedColor);
        builder.a(b.a.a.e.a_2.FLOWER);
        // This value is passed to the builder as a plain int.
        builder.a(12);
        builder.a(new ColorChangedListener(this));
        builder.a(new ColorPreviewListener(this));
        builder.a("Ok", new EditDialogOkListener(this));
        builder.a("Cancel", new EditDialogCancelListener(this));
        builder.a().show();
    }
}
