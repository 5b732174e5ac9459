/*
 * Image view that keeps its own foreground drawable and paints it over the image once the normal
 * draw pass is done. The drawable comes from the ForegroundView styleable or from setForeground,
 * which sets its callback, bounds and state. The size, hotspot, drawable-state and
 * jump-to-current-state callbacks all forward to that same drawable, so it keeps matching the
 * view's size and its pressed or focused look.
 */
package app.pin.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public class ForegroundImageView extends AppCompatImageView {

    public Drawable foreground;

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ForegroundView);
        // Index 0 is the first attribute of the ForegroundView styleable. If the attribute is
        // absent, the value is null and the view starts with no foreground.
        Drawable foreground = a.getDrawable(0);
        if (foreground != null)
            setForeground(foreground);
        a.recycle();
        // With a bounds outline, shadows and outline clipping use the view's full rectangle.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawing after super.draw places the foreground on top of the image and any other
        // content.
        if (foreground != null)
            foreground.draw(canvas);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (foreground != null)
            foreground.setHotspot(x, y);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (foreground != null && foreground.isStateful())
            foreground.setState(getDrawableState());
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foreground != null)
            foreground.jumpToCurrentState();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the foreground covering the whole view, for example 0,0 to 300,200 after a resize
        // to 300 by 200.
        if (foreground != null)
            foreground.setBounds(0, 0, w, h);
    }

    @Override
    public void setForeground(Drawable foreground) {
        // Passing the drawable that is already set does nothing, so it is not re-bound or
        // invalidated a second time.
        if (this.foreground != foreground) {
            if (this.foreground != null) {
                // Detaching the old drawable stops its invalidations and scheduled frames from
                // reaching this view once it is replaced.
                this.foreground.setCallback(null);
                unscheduleDrawable(this.foreground);
            }

            this.foreground = foreground;
            if (foreground != null) {
                // Before layout, getWidth and getHeight are 0, so the bounds start at 0 by 0 and
                // onSizeChanged enlarges them later.
                foreground.setBounds(0, 0, getWidth(), getHeight());
                // A view that does not draw skips its draw pass, so it must be re-enabled for the
                // foreground to show. Clearing the foreground turns the flag back off.
                setWillNotDraw(false);
                foreground.setCallback(this);
                if (foreground.isStateful())
                    foreground.setState(getDrawableState());
            }
            else
                setWillNotDraw(true);

            invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Without this, the view would ignore invalidate and schedule requests that the foreground
        // drawable sends through its callback.
        return super.verifyDrawable(who) || who == foreground;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
