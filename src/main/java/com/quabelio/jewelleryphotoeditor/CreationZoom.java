package com.quabelio.jewelleryphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the saved picture chosen in My Creation.
 */
public class CreationZoom extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_zoom);
        ((ImageView) findViewById(R.id.iv_zoom)).setImageURI(Constants.selectedImageUri);
    }

    /** My Creation finished when this opened, so back starts it again. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MyCreationActivity.class));
        // finish keeps this screen from staying under the new My Creation.
        finish();
    }
}
