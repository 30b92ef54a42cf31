package ru.cydetro.next.data.network;

import unnamed.SessionDao;
import dagger.internal.Provider;

public final class TokenAuthenticator_Factory implements Provider {
  private final Provider sessionDaoProvider;

  private final Provider authRepositoryProvider;

  private TokenAuthenticator_Factory(Provider sessionDaoProvider,
      Provider authRepositoryProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // The auth repository provider itself is handed on, not its value.
  @Override
  public TokenAuthenticator get() {
    // Only the session DAO is resolved here, so each get() builds a new authenticator without
    // resolving the repository.
    return newInstance((SessionDao) sessionDaoProvider.get(), authRepositoryProvider);
  }

  public static TokenAuthenticator_Factory create(Provider sessionDaoProvider,
      Provider authRepositoryProvider) {
    return new TokenAuthenticator_Factory(sessionDaoProvider, authRepositoryProvider);
  }

  /**
   * Any Provider is accepted for the javax.inject.Provider parameter, which is why get() can pass the provider through
   * uncast.
   */
  public static TokenAuthenticator newInstance(SessionDao sessionDao, javax.inject.Provider authRepository) {
    return new TokenAuthenticator(sessionDao, authRepository);
  }
}
