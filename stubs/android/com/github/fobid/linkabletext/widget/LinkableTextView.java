// Stands in for LinkableTextView (com.github.fobid:linkabletext, not served): a TextView whose
// @mentions and web addresses are clickable links; a click hands the link's text to the listener.
package com.github.fobid.linkabletext.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.TextListener;

public class LinkableTextView extends TextView {
    private static final Pattern LINK = Pattern.compile("@[\\w.]+|https?://\\S+|www\\.\\S+");
    private TextListener listener;

    public LinkableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnLinkClickListener(TextListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null) {
            super.setText(null, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            final String link = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) listener.onFinish(link);
                }
            }, matcher.start(), matcher.end(), 0);
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }
}
