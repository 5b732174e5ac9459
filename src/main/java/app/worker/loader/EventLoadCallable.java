/*
 * Loads the current user and the stored StatsSummary for one event id from the local database,
 * returning both in the pair form EventLogChainMapper takes. A missing user throws
 * ExceptionWithErrorCode -102, which NoUserErrorHandler turns into a retry; a missing event throws
 * IllegalStateException instead.
 */
package app.worker.loader;

import com.lorredex.apis.workers.EventLogWorker;
import com.lorredex.database.config.MuuzzerDatabase;
import com.lorredex.ui.util.exceptions.ExceptionWithErrorCode;

import app.content.dao.ProfileDao;
import app.content.model2.StatsSummary;
import app.content.ui.SingletonHolder;
import app.profile.model.User;

import java.util.concurrent.Callable;

public final class EventLoadCallable implements Callable<kotlin.Pair<User, StatsSummary>> {
    public final EventLogWorker worker;
    public final int eventId;

    public EventLoadCallable(EventLogWorker worker, int eventId) {
        this.worker = worker;
        this.eventId = eventId;
    }

    @Override
    public kotlin.Pair<User, StatsSummary> call() {

        final SingletonHolder holder = MuuzzerDatabase.factory;
        // The same database singleton serves both DAOs; it is fetched here with the application
        // context and again below with getAppContext.
        final ProfileDao daoI = ((MuuzzerDatabase) holder.getInstance(worker.getApplicationContext())).getProfileDao();
        final User user = ((MuuzzerDatabase) holder.getInstance(worker.getAppContext())).getDraftDao2().getCurrentDraft();

        // The user check comes before the event lookup, so with no user the result is -102 even
        // when the event is also missing.
        if (user == null) throw new ExceptionWithErrorCode(-102);

        final StatsSummary event = daoI.getCategory(eventId);

        if (event != null) {
            timber.log.Timber.i("GOT A USER! Starting job", new Object[0]);
            return new kotlin.Pair<>(user, event);
        } else {
            throw new IllegalStateException("We didnt find the event with event Id [" + eventId + "]");
        }
    }
}
