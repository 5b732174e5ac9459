/*
 * When the screen resumes, re-checks an update that InAppUpdateManager already started, keyed by
 * its requestCode. For 0, the flexible type, it shows the update sheet once the install status
 * reads downloaded. For 1, the immediate type, it restarts the immediate flow when
 * updateAvailability() is 3. Any other request code does nothing.
 */
package app.feedback.ui;

import timber.log.Timber;

public final class FlexibleUpdateResumeListener implements com.google.android.play.core.tasks.OnSuccessListener {
    public final InAppUpdateManager updateHandler;

    public FlexibleUpdateResumeListener(InAppUpdateManager updateHandler) {
        this.updateHandler = updateHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        InAppUpdateManager inAppUpdateManager = this.updateHandler;
        com.google.android.play.core.appupdate.AppUpdateInfo it = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
        int itRequestCode = inAppUpdateManager.requestCode;
        if (itRequestCode == 0) {
            if (it.installStatus() == 11) {
                Timber.d("[onResume] --> [info.installStatus()] --> InstallStatus.DOWNLOADED --> Showing flexible update UI", new Object[0]);
                inAppUpdateManager.showUpdateSheet();
            }
        } else if (itRequestCode == 1 && it.updateAvailability() == 3) {
            inAppUpdateManager.startUpdate(it, 1);
        }
    }
}
