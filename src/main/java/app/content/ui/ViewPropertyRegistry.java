/*
 * Creates four int accessors once, at class initialization, through createIntProperty: background
 * colour, text colour, drawable alpha and image alpha, plus an oval outline provider. Each
 * accessor casts its target, so passing the wrong kind of object throws ClassCastException.
 */
package app.content.ui;

import static ui.transition.PropertyFactory.createIntProperty;

import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import ui.transition.PropertyFactory.IntAccessor;

public class ViewPropertyRegistry {

    /**
     * It is set in the static block, so it is not a compile-time constant; as a colour int, 0 is
     * fully transparent.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        createIntProperty(
                new IntAccessor("backgroundColor") {
                    @Override
                    public int getValue(Object targetObject) {
                        // Only a ColorDrawable has a single colour to read; any other or missing
                        // background reads as 0.
                        Drawable background = ((View) targetObject).getBackground();
                        if (background instanceof ColorDrawable) {
                            return ((ColorDrawable) background).getColor();
                        }
                        return DEFAULT_VALUE;
                    }

                    // setBackgroundColor leaves a ColorDrawable behind, so a later getValue reads
                    // back the value just set.
                    @Override
                    public void setValue(Object targetObject, int value) {
                        ((View) targetObject).setBackgroundColor(value);
                    }
                });

        createIntProperty(
                new IntAccessor("textColor") {
                    @Override
                    public int getValue(Object targetObject) {
                        // Reads the colour for the current drawable state, while setTextColor
                        // below applies one colour to every state.
                        return ((TextView) targetObject).getCurrentTextColor();
                    }

                    @Override
                    public void setValue(Object targetObject, int value) {
                        ((TextView) targetObject).setTextColor(value);
                    }
                });

        createIntProperty(
                new IntAccessor("alpha") {
                    @Override
                    public int getValue(Object targetObject) {
                        return ((Drawable) targetObject).getAlpha();
                    }

                    @Override
                    public void setValue(Object targetObject, int value) {
                        ((Drawable) targetObject).setAlpha(value);
                    }
                });

        createIntProperty(
                new IntAccessor("imageAlpha") {
                    @Override
                    public int getValue(Object targetObject) {
                        return ((ImageView) targetObject).getImageAlpha();
                    }

                    @Override
                    public void setValue(Object targetObject, int value) {
                        ((ImageView) targetObject).setImageAlpha(value);
                    }
                });

        new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Oval inset by padding: a 100 by 100 view with 10 padding on each side gets an
                // oval from (10, 10) to (90, 90).
                outline.setOval(
                        view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getWidth() - view.getPaddingRight(),
                        view.getHeight() - view.getPaddingBottom());
            }
        };
    }
}
