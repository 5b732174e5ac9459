package app.data.repository;

import com.lorredex.database.config.MuuzzerDatabase;

import i.a.a.i.c.o.h;
import app.content.dao.DraftDao2;
import app.content.dao.ProfileDao;
import app.content.ui.AppExecutors;

import okhttp3.OkHttpClient;

/**
 * Every get() call builds a new UserRepositoryImpl. This factory keeps no instance.
 */
public final class ContentRepositoryFactory implements r.a.a {
    public final r.a.a<OkHttpClient.Builder> clientBuilderProvider;
    public final r.a.a<MuuzzerDatabase> databaseProvider;
    public final r.a.a<DraftDao2> localSourceProvider;
    public final r.a.a<ProfileDao> remoteSourceProvider;
    public final r.a.a<AppExecutors> sessionProvider;
    public final r.a.a<h> serviceProvider;

    /**
     * The parameter order here differs from the field declaration order. create, the constructor
     * and UserRepositoryImpl all take database, client builder, service, draft dao, profile dao,
     * executors.
     */
    public ContentRepositoryFactory(r.a.a<MuuzzerDatabase> databaseProvider, r.a.a<OkHttpClient.Builder> clientBuilderProvider, r.a.a<h> serviceProvider, r.a.a<DraftDao2> localSourceProvider, r.a.a<ProfileDao> remoteSourceProvider, r.a.a<AppExecutors> sessionProvider) {
        this.databaseProvider = databaseProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.serviceProvider = serviceProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ContentRepositoryFactory create(r.a.a<MuuzzerDatabase> databaseProvider, r.a.a<OkHttpClient.Builder> clientBuilderProvider, r.a.a<h> serviceProvider, r.a.a<DraftDao2> localSourceProvider, r.a.a<ProfileDao> remoteSourceProvider, r.a.a<AppExecutors> sessionProvider) {
        return new ContentRepositoryFactory(databaseProvider, clientBuilderProvider, serviceProvider, localSourceProvider, remoteSourceProvider, sessionProvider);
    }

    @Override
    public Object get() {
        // Go by type, not field name. remoteSourceProvider yields the ProfileDao, sessionProvider
        // the AppExecutors, and localSourceProvider the DraftDao2.
        MuuzzerDatabase muuzzerDatabase = this.databaseProvider.get();
        OkHttpClient.Builder builder = this.clientBuilderProvider.get();
        h service = this.serviceProvider.get();
        DraftDao2 draftDao2 = this.localSourceProvider.get();
        ProfileDao profileDao = this.remoteSourceProvider.get();
        AppExecutors appExecutors = this.sessionProvider.get();
        return new UserRepositoryImpl(muuzzerDatabase, builder, service, draftDao2, profileDao, appExecutors);
    }
}
