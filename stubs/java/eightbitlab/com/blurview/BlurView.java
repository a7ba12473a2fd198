// Stand-in for BlurView (com.eightbitlab:blurview), which is not served here: a FrameLayout that draws a
// blurred copy of what its root view shows behind it, then its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /** The root is drawn at 1/SCALE of its size before blurring. */
    private static final int SCALE = 8;

    private ViewGroup root;
    private RenderScriptBlur algorithm;
    private float radius = 16f;
    private boolean autoUpdate = true;
    private boolean capturing;
    private Bitmap blurred;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurView setupWith(ViewGroup root) {
        this.root = root;
        blurred = null;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public BlurView setBlurAlgorithm(RenderScriptBlur algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** With auto update the blur is made again on every draw, else once. */
    public BlurView setBlurAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The root's drawing passes through this view too: skip it while capturing.
        if (capturing) return;
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            // The blur is remade only when this view itself draws. BlurView's auto update also
            // follows the root's pre-draw, so it catches changes behind the view as well.
            if (blurred == null || autoUpdate) blurred = capture();
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restore();
        }
        super.draw(canvas);
    }

    /** The root's drawing under this view's bounds, scaled down and blurred. */
    private Bitmap capture() {
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        root.getLocationInWindow(rootLocation);
        getLocationInWindow(location);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        return algorithm.blur(bitmap, Math.max(1, Math.round(radius / SCALE)));
    }
}
