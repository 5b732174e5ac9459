/*
 * Shader factory that ShapeDrawable calls on each resize to build a clamped linear gradient sized
 * to the drawable.
 */
package app.pin.ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import com.lorredex.ui.util.widgets.ShadowView;

public class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int[] colors;
    public final float endX;
    public final float endY;
    public final float startX;
    public final float startY;

    // Gradient coordinates are fractions of the drawable's size.
    @Override
    public Shader resize(int w, int h) {
        // Worked example: with startX 0, endX 1 and w 200, the gradient runs from x 0 to x 200.
        // Null positions spread the colors evenly, and CLAMP repeats the end colors past either
        // end.
        return new LinearGradient(startX * (float) w, startY * (float) h, endX * (float) w, endY * (float) h, colors, null, Shader.TileMode.CLAMP);
    }

    public GradientShaderFactory(ShadowView shadowView, float startX, float startY, float endX, float endY, int[] colors) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.colors = colors;
    }
}
