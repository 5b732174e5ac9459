/*
 * Applies a date chosen in the picker to the edit-profile screen. It shows the formatted date in
 * the date-of-birth field and stores its epoch milliseconds as a string in the profile state.
 */
package app.profile.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorredex.ui.profile.activity.EditProfileActivity;

import app.util.CoroutineUtils;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfileActivity activity;

    public DateSetListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The calendar starts from the current moment, so the stored milliseconds carry the time
        // of day of the pick; month arrives zero-based, e.g. March as 2, matching Calendar.MONTH.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        activity.binding.dobEt.setText(CoroutineUtils.formatDate(calendar.getTimeInMillis(), activity));
        activity.profileState.userEntity.dob = String.valueOf(calendar.getTimeInMillis());
    }
}
