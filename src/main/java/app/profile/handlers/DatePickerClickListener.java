/*
 * Click handler that opens a date-of-birth picker preset to the stored date, or to 18 years before
 * today when none is stored. The chosen date is handed to DateSetListener.
 */
package app.profile.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.profile.activity.EditProfileActivity;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public DatePickerClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // dob holds epoch milliseconds as a decimal string, the form DateSetListener writes; a
        // null or blank value falls through to the default instead.
        if (activity.profileState.userEntity.dob != null && !StringsKt.isBlank(activity.profileState.userEntity.dob)) {
            long currentDobMillis = Long.parseLong(activity.profileState.userEntity.dob);
            calendar.setTime(new Date(currentDobMillis));
        } else {
            // Only the year changes: opening the picker on a given day of year Y presets the same
            // month and day in year Y minus 18.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 18);
        }
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                R.style.DatePickerDialogStyle,
                new DateSetListener(activity),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        dialog.show();
    }
}
