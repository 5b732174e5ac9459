/*
 * Abstract click callback held as the listener of ActionDialogFragment and ActionSheet; it is
 * Parcelable but writes nothing to the parcel and declares no special contents.
 */
package app.ui.buttondialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public abstract class ViewClickCallback implements Parcelable {
    public abstract void onViewClicked(View view);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
