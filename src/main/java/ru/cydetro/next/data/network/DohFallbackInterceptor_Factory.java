/*
 * Dagger factory for DohFallbackInterceptor. It stores four providers and, on each get(), takes
 * one value from each and passes them to the constructor in a fixed order. newInstance builds an
 * interceptor directly from values that are already resolved.
 */
package ru.cydetro.next.data.network;

import unnamed.AppPreferences;
import unnamed.SessionDao;
import dagger.internal.Provider;

public final class DohFallbackInterceptor_Factory implements Provider {
  private final Provider dohClientProvider;

  private final Provider sessionDaoProvider;

  private final Provider fallbackStoreProvider;

  /**
   * Supplies the AppPreferences instance that is passed on as the settingsManager argument.
   */
  private final Provider settingsManagerProvider;

  private DohFallbackInterceptor_Factory(Provider dohClientProvider,
      Provider sessionDaoProvider,
      Provider fallbackStoreProvider,
      Provider settingsManagerProvider) {
    this.dohClientProvider = dohClientProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.fallbackStoreProvider = fallbackStoreProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public DohFallbackInterceptor get() {
    // Each provider value is cast to its constructor parameter type, so a provider bound to the
    // wrong type throws ClassCastException here rather than when the factory is created.
    return newInstance((DohClient) dohClientProvider.get(), (SessionDao) sessionDaoProvider.get(), (DohFallbackStore) fallbackStoreProvider.get(), (AppPreferences) settingsManagerProvider.get());
  }

  public static DohFallbackInterceptor_Factory create(Provider dohClientProvider,
      Provider sessionDaoProvider,
      Provider fallbackStoreProvider,
      Provider settingsManagerProvider) {
    return new DohFallbackInterceptor_Factory(dohClientProvider, sessionDaoProvider, fallbackStoreProvider, settingsManagerProvider);
  }

  public static DohFallbackInterceptor newInstance(DohClient dohClient, SessionDao sessionDao,
      DohFallbackStore fallbackStore, AppPreferences settingsManager) {
    return new DohFallbackInterceptor(dohClient, sessionDao, fallbackStore, settingsManager);
  }
}
