/*
 * Long-click listener that opens a LinkItem's link, chosen by kind. Kinds 0 and 1 view the primary
 * and secondary URL through an ACTION_VIEW intent from the given Context. Kind 2 defers to
 * LinkItem.openLink with the item's extra and info.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ui.page.detail.main.items.LinkItem;

public final class LinkLongClickListener implements View.OnLongClickListener {
	public final Object source;
	public final Object context;
	public final int kind;

	@Override
	public final boolean onLongClick(View view) {
		switch (this.kind) {
			case 0: {
				LinkItem item = (LinkItem) source;
				Context ctx = (Context) context;
				String url = item.info.primaryUrl;
				// If parsing or starting the activity fails, for example when no app handles the
				// URI, the exception is caught and the press still counts as handled.
				try {
					Uri uri = Uri.parse(url);
					ctx.startActivity( new Intent(Intent.ACTION_VIEW, uri) );
				} catch (Exception e) {

				}
				// Returning true marks the long click as consumed, so no regular click follows it.
				return true;
			}
			case 1: {
				LinkItem item = (LinkItem) source;
				Context ctx = (Context) context;
				String url = item.info.secondaryUrl;
				try {
					Uri uri = Uri.parse(url);
					ctx.startActivity( new Intent(Intent.ACTION_VIEW, uri) );
				} catch (Exception e) {

				}
				return true;
			}
			case 2: {
				LinkItem item = (LinkItem) source;
				LinkItem.openLink(item, (Context) context, item.extra, item.info);
				return true;
			}
			// Kinds outside 0 to 2 throw a NullPointerException.
			default: throw null;
		}
	}

	public LinkLongClickListener(int kind, Object source, Object context) {
		this.kind = kind;
		this.source = source;
		this.context = context;
	}
}
