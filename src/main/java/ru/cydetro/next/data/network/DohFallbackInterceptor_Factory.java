package ru.cydetro.next.data.network;

import unnamed.AppPreferences;
import unnamed.ConfigSource;
import unnamed.ke2;

public final class DohFallbackInterceptor_Factory implements ke2 {
  private final ke2 dohClientProvider;

  private final ke2 sessionDaoProvider;

  private final ke2 fallbackStoreProvider;

  private final ke2 settingsManagerProvider;

  /**
   * Private; instances come only from create().
   */
  private DohFallbackInterceptor_Factory(ke2 dohClientProvider,
      ke2 sessionDaoProvider,
      ke2 fallbackStoreProvider,
      ke2 settingsManagerProvider) {
    this.dohClientProvider = dohClientProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.fallbackStoreProvider = fallbackStoreProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public DohFallbackInterceptor get() {
    // All four providers are resolved on each get(), giving a new interceptor each time. The cast
    // order must match the newInstance parameters, or a ClassCastException is thrown.
    return newInstance((DohClient) dohClientProvider.get(), (ConfigSource) sessionDaoProvider.get(), (DohFallbackStore) fallbackStoreProvider.get(), (AppPreferences) settingsManagerProvider.get());
  }

  public static DohFallbackInterceptor_Factory create(ke2 dohClientProvider,
      ke2 sessionDaoProvider,
      ke2 fallbackStoreProvider,
      ke2 settingsManagerProvider) {
    return new DohFallbackInterceptor_Factory(dohClientProvider, sessionDaoProvider, fallbackStoreProvider, settingsManagerProvider);
  }

  public static DohFallbackInterceptor newInstance(DohClient dohClient, ConfigSource sessionDao,
      DohFallbackStore fallbackStore, AppPreferences settingsManager) {
    return new DohFallbackInterceptor(dohClient, sessionDao, fallbackStore, settingsManager);
  }
}
