// Stand-in for the component runtime's Canvas (see README): an Android view that shows its own bitmap,
// which DrawLine paints in PaintColor, and that knows the sprites on it.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
    /** The size that fills the parent. */
    private static final int FILL_PARENT = -2;

    final Form form;
    final List<ImageSprite> sprites = new ArrayList<>();
    public final View view;
    /** What has been drawn, as big as the laid-out view. */
    public Bitmap bitmap;
    private final Paint paint = new Paint();

    public Canvas(Form container) {
        form = container;
        paint.setAntiAlias(false);
        view = new View(container) {
            @Override
            protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                // Only the bitmap is drawn here, while the real Canvas also draws its sprites.
                canvas.drawBitmap(bitmap, 0, 0, null);
            }
        };
        container.layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static int size(int pixels) {
        // Any other value is used as raw pixels. So -1, which means automatic in App Inventor,
        // becomes Android's MATCH_PARENT here.
        return pixels == FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : pixels;
    }

    public void Width(int width) {
        view.getLayoutParams().width = size(width);
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = size(height);
        view.requestLayout();
    }

    public int Width() {
        return view.getWidth();
    }

    public int Height() {
        return view.getHeight();
    }

    public void PaintColor(int argb) {
        paint.setColor(argb);
    }

    public void DrawLine(double x1, double y1, double x2, double y2) {
        if (bitmap != null) {
            new android.graphics.Canvas(bitmap).drawLine((float) x1, (float) y1, (float) x2, (float) y2, paint);
            view.invalidate();
        }
    }
}
