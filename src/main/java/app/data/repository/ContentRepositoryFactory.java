/*
 * Assembles a UserRepositoryImpl from six dependencies: a database, an OkHttpClient.Builder, an
 * ApolloSqlHelper, two DAOs and an AppExecutors. The constructor and the static create() take them
 * in the same order. Each get() call resolves all six providers and builds a new repository, so
 * any sharing comes from the providers' own scoping.
 */
package app.data.repository;

import com.lorredex.database.config.MuuzzerDatabase;

import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper;
import javax.inject.Provider;
import app.content.dao.DraftDao2;
import app.content.dao.ProfileDao;
import app.content.ui.AppExecutors;

import okhttp3.OkHttpClient;

public final class ContentRepositoryFactory implements Provider {
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;
    public final Provider<MuuzzerDatabase> databaseProvider;
    public final Provider<DraftDao2> localSourceProvider;
    public final Provider<ProfileDao> remoteSourceProvider;
    public final Provider<AppExecutors> sessionProvider;
    public final Provider<ApolloSqlHelper> serviceProvider;

    /**
     * The order here (database, client builder, SQL helper, DraftDao2, ProfileDao, executors)
     * matches the UserRepositoryImpl constructor call in get(), not the field declaration order.
     */
    public ContentRepositoryFactory(Provider<MuuzzerDatabase> databaseProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<ApolloSqlHelper> serviceProvider, Provider<DraftDao2> localSourceProvider, Provider<ProfileDao> remoteSourceProvider, Provider<AppExecutors> sessionProvider) {
        this.databaseProvider = databaseProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.serviceProvider = serviceProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static ContentRepositoryFactory create(Provider<MuuzzerDatabase> databaseProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<ApolloSqlHelper> serviceProvider, Provider<DraftDao2> localSourceProvider, Provider<ProfileDao> remoteSourceProvider, Provider<AppExecutors> sessionProvider) {
        return new ContentRepositoryFactory(databaseProvider, clientBuilderProvider, serviceProvider, localSourceProvider, remoteSourceProvider, sessionProvider);
    }

    @Override
    public Object get() {
        MuuzzerDatabase muuzzerDatabase = this.databaseProvider.get();
        // The repository receives a builder rather than a built client. Whether this builder
        // instance is shared with other consumers depends on the provider's scope.
        OkHttpClient.Builder builder = this.clientBuilderProvider.get();
        ApolloSqlHelper service = this.serviceProvider.get();
        DraftDao2 draftDao2 = this.localSourceProvider.get();
        ProfileDao profileDao = this.remoteSourceProvider.get();
        AppExecutors appExecutors = this.sessionProvider.get();
        return new UserRepositoryImpl(muuzzerDatabase, builder, service, draftDao2, profileDao, appExecutors);
    }
}
