/*
 * Returns FirebaseCrashlytics.getInstance() each time get() is called.
 */
package app.provider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;

public final class CrashlyticsFactory implements Provider {
  @Override
  public Object get() {
    return FirebaseCrashlytics.getInstance();
  }

  /**
   * Holds one shared factory, created by the JVM when this nested class is first initialised.
   */
  public static final class CrashlyticsHolder {
    public static final CrashlyticsFactory instance = new CrashlyticsFactory();
  }
}
