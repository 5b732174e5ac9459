/*
 * Click listener for a picker dialog's actions, selected by kind. Kind 1 copies the currently
 * selected URIs and hands them to the parent fragment, or else the activity, if that implements
 * PickerDialog.Listener, then dismisses the dialog. Kind 0 starts a SelectionLoader for the
 * dialog's view model on GlobalScope through s.y.y.b.x0.m.k1.c.k0.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.GlobalScope;

import media.picker.ui.PickerDialog;
import media.picker.ui.PickerViewModel;
import media.picker.ui.SelectionLoader;

public final class DialogActionListener implements View.OnClickListener {
	public final Object source;
	public final Object context;
	public final int kind;

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 1:
				PickerDialog dialog = (PickerDialog) source;
				PickerViewModel vm = dialog.viewModel;
				Collection collection = (Collection)vm.selectedUris.getValue();
				// A null selection becomes an empty list. Copying into a new ArrayList keeps later
				// changes to the view model's value out of the list the listener receives.
				Collection listSnapshot = collection == null ? EmptyList.INSTANCE : collection;
				ArrayList list = new ArrayList(listSnapshot);
				Object listener = dialog.mParentFragment;
				// The parent fragment takes priority, and the activity is used only when there is
				// no parent fragment.
				if (listener == null) {
					listener = dialog.getActivity();
				}
				// A candidate that does not implement the listener interface is dropped, so
				// nothing is notified but the dialog still closes.
				if ( ! (listener instanceof PickerDialog.Listener) ) {
					listener = null;
				}
				PickerDialog.Listener listener1 = (PickerDialog.Listener)listener;
				if (listener1 != null) {
					listener1.onPicked(list);
				}
				dialog.dismissInternal(false, false);
				return;
			case 0:
				PickerViewModel vm1 = ((PickerDialog) source).viewModel;
				s.y.y.b.x0.m.k1.c.k0(GlobalScope.INSTANCE, null, null, new SelectionLoader(vm1, null), 3, null);
				return;
			// Any kind other than 0 or 1 throws a NullPointerException.
			default: throw null;
		}
	}

	public DialogActionListener(int kind, Object source, Object context) {
		this.kind = kind;
		this.source = source;
		this.context = context;
	}
}
