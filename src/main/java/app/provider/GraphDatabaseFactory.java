/*
 * Wraps the database from its provider in a new PointsRepositoryImpl on each get() call.
 */
package app.provider;

import app.gamification.repository.PointsRepositoryImpl;
import com.lorredex.database.config.MuuzzerDatabase;

import javax.inject.Provider;

public final class GraphDatabaseFactory implements Provider {
  public final Provider<MuuzzerDatabase> databaseProvider;
  public GraphDatabaseFactory(Provider<MuuzzerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }
  @Override
  public Object get() {
    return new PointsRepositoryImpl(databaseProvider.get());
  }
}
