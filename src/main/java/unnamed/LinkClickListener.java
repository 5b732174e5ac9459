/*
 * Click listener that opens a LinkItem's link, chosen by kind. Kinds 0 and 1 view the primary and
 * secondary URL through an ACTION_VIEW intent started from the given Context. Kind 2 defers to
 * LinkItem.openLink with the item's extra and info.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ui.page.detail.main.items.LinkItem;

public final class LinkClickListener implements View.OnClickListener {
	public final Object source;
	public final Object context;
	public final int kind;

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				LinkItem item = (LinkItem) source;
				Context ctx = (Context) context;
				String url = item.info.primaryUrl;
				// Any failure, such as no activity able to handle the URI, is caught, so the click
				// simply does nothing.
				try {
					Uri uri = Uri.parse(url);
					ctx.startActivity( new Intent(Intent.ACTION_VIEW, uri) );
				} catch (Exception e) {

				}
				return;
			}
			case 1: {
				LinkItem item = (LinkItem) source;
				Context ctx = (Context) context;
				String url = item.info.secondaryUrl;
				// Same as kind 0, but with the secondary URL.
				try {
					Uri uri = Uri.parse(url);
					ctx.startActivity( new Intent(Intent.ACTION_VIEW, uri) );
				} catch (Exception e) {

				}
				return;
			}
			case 2: {
				LinkItem item = (LinkItem) source;
				LinkItem.openLink(item, (Context) context, item.extra, item.info);
				return;
			}
			// Kinds outside 0 to 2 throw a NullPointerException.
			default: throw null;
		}
	}

	public LinkClickListener(int kind, Object source, Object context) {
		this.kind = kind;
		this.source = source;
		this.context = context;
	}
}
