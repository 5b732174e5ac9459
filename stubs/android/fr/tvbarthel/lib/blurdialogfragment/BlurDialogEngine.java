/*
 * Stand-in for BlurDialogFragment's BlurDialogEngine (fr.tvbarthel.blurdialogfragment), which the
 * registry does not serve: while a dialog shows, it lays a blurred copy of the activity's screen
 * (drawn small, then scaled back up) over the activity, and takes it away when the dialog goes.
 */
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BlurDialogEngine {
    private final Activity activity;
    private int blurRadius = 8;
    private float downScaleFactor = 4f;
    private ImageView blurredView;

    public BlurDialogEngine(Activity activity) {
        this.activity = activity;
    }

    public void setBlurRadius(int radius) {
        blurRadius = Math.max(1, radius);
    }

    public void setDownScaleFactor(float factor) {
        downScaleFactor = Math.max(1f, factor);
    }

    /**
     * Ignored here; the library also blurs the action bar when this is true.
     */
    public void setBlurActionBar(boolean blurActionBar) {
    }

    public void setUseRenderScript(boolean useRenderScript) {
    }

    public void onResume(boolean retainedInstance) {
        if (blurredView != null && !retainedInstance) return;
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth(), height = decor.getHeight();
        if (width == 0 || height == 0) return;
        // The radius only shrinks the drawing further (with factor 4, radius 8 gives a quarter
        // size and radius 16 an eighth); the library blurs the small bitmap by that radius
        // instead.
        float scale = downScaleFactor * blurRadius / 8f;
        Bitmap small = Bitmap.createBitmap(Math.max(1, (int) (width / scale)), Math.max(1, (int) (height / scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(1f / scale, 1f / scale);
        decor.draw(canvas);
        removeBlurredView();
        blurredView = new ImageView(activity);
        blurredView.setScaleType(ImageView.ScaleType.FIT_XY);
        blurredView.setImageBitmap(Bitmap.createScaledBitmap(small, width, height, true));
        ((ViewGroup) decor).addView(blurredView, new FrameLayout.LayoutParams(width, height));
    }

    public void onDismiss() {
        removeBlurredView();
    }

    public void onDetach() {
        removeBlurredView();
    }

    private void removeBlurredView() {
        if (blurredView != null && blurredView.getParent() != null) {
            ((ViewGroup) blurredView.getParent()).removeView(blurredView);
        }
        blurredView = null;
    }
}
