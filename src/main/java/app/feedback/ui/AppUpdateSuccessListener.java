/*
 * Reacts to a successful Play Core update-info lookup by choosing whether and how to start an
 * in-app update. Only when updateAvailability() is 2 does it read the update priority. For
 * priorities 2 to 4 it also reads the client's staleness in days. It then hands the info and an
 * update type to InAppUpdateManager.startUpdate; otherwise it only logs.
 */
package app.feedback.ui;

import timber.log.Timber;

public final class AppUpdateSuccessListener implements com.google.android.play.core.tasks.OnSuccessListener {
    public final InAppUpdateManager updateHandler;

    public AppUpdateSuccessListener(InAppUpdateManager updateHandler) {
        this.updateHandler = updateHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        InAppUpdateManager inAppUpdateManager = this.updateHandler;
        com.google.android.play.core.appupdate.AppUpdateInfo it = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
        if (it.updateAvailability() == 2) {
            int itPriority = it.updatePriority();
            Timber.d("appUpdateInfo.updatePriority() --> " + itPriority, new Object[0]);
            // Higher priorities need fewer stale days before an immediate (1) or flexible (0) update
            if (itPriority != 0) {
                if (itPriority == 1) {
                    inAppUpdateManager.startUpdate(it, 0);
                } else if (itPriority != 2) {
                    if (itPriority != 3) {
                        if (itPriority != 4) {
                            if (itPriority == 5 && it.isUpdateTypeAllowed(1)) {
                                inAppUpdateManager.startUpdate(it, 1);
                            }
                        } else {
                            // A null staleness starts nothing. Example at priority 4: 4 days fails
                            // the immediate threshold of 5 but passes the flexible threshold of 3,
                            // so a flexible update starts if allowed.
                            Integer stalenessDays = it.clientVersionStalenessDays();
                            if (stalenessDays != null && stalenessDays.intValue() >= 5 && it.isUpdateTypeAllowed(1)) {
                                inAppUpdateManager.startUpdate(it, 1);
                            } else if (stalenessDays != null && stalenessDays.intValue() >= 3 && it.isUpdateTypeAllowed(0)) {
                                inAppUpdateManager.startUpdate(it, 0);
                            }
                        }
                    } else {
                        Integer stalenessDays = it.clientVersionStalenessDays();
                        if (stalenessDays != null && stalenessDays.intValue() >= 30 && it.isUpdateTypeAllowed(1)) {
                            inAppUpdateManager.startUpdate(it, 1);
                        } else if (stalenessDays != null && stalenessDays.intValue() >= 15 && it.isUpdateTypeAllowed(0)) {
                            inAppUpdateManager.startUpdate(it, 0);
                        }
                    }
                } else {
                    // Priority 2 needs 90 days for immediate or 30 for flexible; for example, 45
                    // days starts a flexible update.
                    Integer stalenessDays = it.clientVersionStalenessDays();
                    if (stalenessDays != null && stalenessDays.intValue() >= 90 && it.isUpdateTypeAllowed(1)) {
                        inAppUpdateManager.startUpdate(it, 1);
                    } else if (stalenessDays != null && stalenessDays.intValue() >= 30 && it.isUpdateTypeAllowed(0)) {
                        inAppUpdateManager.startUpdate(it, 0);
                    }
                }
            } else {
                inAppUpdateManager.startUpdate(it, 0);
            }
        } else {
            Timber.d("Update is not available", new Object[0]);
        }
    }
}
