/*
 * Click listener that shows one of an InfoItem's three HTML texts in an alert dialog, chosen by
 * kind: 0 shows the title, 1 the footer and 2 the body. The source must be an InfoItem and the
 * context a Context. Null or empty text shows nothing, and exceptions while building or showing
 * the dialog are swallowed.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ui.page.detail.main.items.InfoItem;

public final class AlertClickListener implements View.OnClickListener {
	public final Object source;
	public final Object context;
	/**
	 * Selects which text is shown and is fixed at construction; only 0, 1 and 2 are handled.
	 */
	public final int kind;

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				// TextUtils.isEmpty is true for null and for zero-length text, so no dialog opens
				// when the title is missing.
				if ( ! TextUtils.isEmpty(((InfoItem) source).details.titleHtml) ) {
					try {
						AlertDialog.Builder builder = new AlertDialog.Builder((Context) context);
						builder.setMessage(Html.fromHtml(((InfoItem) source).details.titleHtml));
						AlertDialog dialog = builder.create();
						// The dialog must be shown before findViewById, because its message view
						// is created only when show builds the content.
						dialog.show();
						TextView textView = (TextView)dialog.findViewById(android.R.id.message);
						if (textView != null) {
							// LinkMovementMethod makes the links in the rendered HTML respond to
							// taps.
							textView.setMovementMethod(LinkMovementMethod.getInstance());
						}
					} catch (Exception e) {

					}
				}
				return;
			case 1:
				// Same flow as kind 0, applied to the footer HTML.
				if ( ! TextUtils.isEmpty(((InfoItem) source).details.footerHtml) ) {
					try {
						AlertDialog.Builder builder = new AlertDialog.Builder((Context) context);
						builder.setMessage(Html.fromHtml(((InfoItem) source).details.footerHtml));
						AlertDialog dialog = builder.create();
						dialog.show();
						TextView textView = (TextView)dialog.findViewById(android.R.id.message);
						if (textView != null) {
							textView.setMovementMethod(LinkMovementMethod.getInstance());
						}
					} catch (Exception e) {

					}
				}
				return;
			case 2:
				// Same flow as kind 0, applied to the body HTML.
				if ( ! TextUtils.isEmpty(((InfoItem) source).details.bodyHtml) ) {
					try {
						AlertDialog.Builder builder = new AlertDialog.Builder((Context) context);
						builder.setMessage(Html.fromHtml(((InfoItem) source).details.bodyHtml));
						AlertDialog dialog = builder.create();
						dialog.show();
						TextView textView = (TextView)dialog.findViewById(android.R.id.message);
						if (textView != null) {
							textView.setMovementMethod(LinkMovementMethod.getInstance());
						}
					} catch (Exception e) {

					}
				}
				return;
			// throw null raises a NullPointerException for any other kind.
			default: throw null;
		}
	}

	public AlertClickListener(int kind, Object source, Object context) {
		this.kind = kind;
		this.source = source;
		this.context = context;
	}
}
