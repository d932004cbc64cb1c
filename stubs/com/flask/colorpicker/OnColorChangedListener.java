// Stand-in for the colour-wheel library's OnColorChangedListener (not served by any registry here).
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
