/*
 * Draws the image clipped to a circle centred in the view, with a diameter equal to the view's
 * shorter side.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.shapimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView drawn inside a circle (the unread dot of the message list).
 */
public class ShapedImageView extends AppCompatImageView {
    /**
     * One path is reused and reset on each draw, so onDraw allocates nothing.
     */
    private final Path mClip = new Path();

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        // The radius is half the shorter side. For a 100 by 60 view the centre is (50, 30) and the
        // radius is 30, so the left and right ends are cut off.
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting anything drawn after this view's
        // content.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
