// Stand-in for the colour-wheel library's ColorPickerView (not served by any registry here):
// only holds the wheel-type enum the dialog builder accepts.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }
}
