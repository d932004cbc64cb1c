// Stand-in for the sticker view library's StickerLayout (not served by any registry here):
// stickers on a photo that can be moved, zoomed, rotated and removed with corner handles.
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerLayout extends View {
    private static final int NONE = 0, MOVE = 1, ZOOM = 2, ROTATE = 3;

    private static class Sticker {
        final Bitmap bitmap;
        final Matrix matrix = new Matrix();

        Sticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap removeIcon, zoomIcon, rotateIcon;
    private Sticker selected;
    private int mode = NONE;
    private float lastX, lastY;

    public StickerLayout(Context context) {
        this(context, null);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.WHITE);
    }

    public void setRemoveRes(int res) {
        removeIcon = BitmapFactory.decodeResource(getResources(), res);
    }

    public void setZoomRes(int res) {
        zoomIcon = BitmapFactory.decodeResource(getResources(), res);
    }

    public void setRotateRes(int res) {
        rotateIcon = BitmapFactory.decodeResource(getResources(), res);
    }

    public void addSticker(Bitmap bitmap) {
        Sticker s = new Sticker(bitmap);
        s.matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        stickers.add(s);
        selected = s;
        invalidate();
    }

    // Corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
    private static float[] corners(Sticker s) {
        float w = s.bitmap.getWidth(), h = s.bitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        s.matrix.mapPoints(pts);
        return pts;
    }

    private static float[] centre(Sticker s) {
        float[] c = {s.bitmap.getWidth() / 2f, s.bitmap.getHeight() / 2f};
        s.matrix.mapPoints(c);
        return c;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker s : stickers) {
            canvas.drawBitmap(s.bitmap, s.matrix, bitmapPaint);
        }
        if (selected == null) {
            return;
        }
        float[] p = corners(selected);
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        path.lineTo(p[2], p[3]);
        path.lineTo(p[4], p[5]);
        path.lineTo(p[6], p[7]);
        path.close();
        canvas.drawPath(path, linePaint);
        drawHandle(canvas, removeIcon, p[0], p[1]);
        drawHandle(canvas, rotateIcon, p[2], p[3]);
        drawHandle(canvas, zoomIcon, p[4], p[5]);
    }

    private void drawHandle(Canvas canvas, Bitmap icon, float x, float y) {
        if (icon != null) {
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
        }
    }

    private boolean onHandle(Bitmap icon, float hx, float hy, float x, float y) {
        float r = icon != null ? icon.getWidth() / 2f : 24 * getResources().getDisplayMetrics().density;
        return Math.hypot(x - hx, y - hy) <= r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                if (selected != null) {
                    float[] p = corners(selected);
                    if (onHandle(removeIcon, p[0], p[1], x, y)) {
                        stickers.remove(selected);
                        selected = null;
                        invalidate();
                        return true;
                    } else if (onHandle(zoomIcon, p[4], p[5], x, y)) {
                        mode = ZOOM;
                    } else if (onHandle(rotateIcon, p[2], p[3], x, y)) {
                        mode = ROTATE;
                    }
                }
                if (mode == NONE) {
                    selected = null;
                    Matrix inverse = new Matrix();
                    for (int i = stickers.size() - 1; i >= 0; i--) {
                        Sticker s = stickers.get(i);
                        float[] pt = {x, y};
                        if (s.matrix.invert(inverse)) {
                            inverse.mapPoints(pt);
                            if (pt[0] >= 0 && pt[1] >= 0 && pt[0] <= s.bitmap.getWidth()
                                    && pt[1] <= s.bitmap.getHeight()) {
                                selected = s;
                                mode = MOVE;
                                break;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected == null) {
                    break;
                }
                float[] c = centre(selected);
                if (mode == MOVE) {
                    selected.matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == ZOOM) {
                    double before = Math.hypot(lastX - c[0], lastY - c[1]);
                    if (before > 0) {
                        float scale = (float) (Math.hypot(x - c[0], y - c[1]) / before);
                        selected.matrix.postScale(scale, scale, c[0], c[1]);
                    }
                } else if (mode == ROTATE) {
                    double angle = Math.atan2(y - c[1], x - c[0]) - Math.atan2(lastY - c[1], lastX - c[0]);
                    selected.matrix.postRotate((float) Math.toDegrees(angle), c[0], c[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
