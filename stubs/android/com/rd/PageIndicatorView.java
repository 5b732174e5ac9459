// Stand-in for the page indicator view of com.rd (PageIndicatorView, not served): the app only places
// it in layouts and calls none of its members, so it is a plain view here.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
