// Stand-in for the colour-wheel library's OnColorSelectedListener (not served by any registry here).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
