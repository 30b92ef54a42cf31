package ru.cydetro.next.data.network;

import unnamed.ConfigSource;
import unnamed.je2;
import unnamed.ke2;

public final class TokenAuthenticator_Factory implements ke2 {
  private final ke2 sessionDaoProvider;

  private final ke2 authRepositoryProvider;

  private TokenAuthenticator_Factory(ke2 sessionDaoProvider,
      ke2 authRepositoryProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // The auth repository provider itself is handed on, not its value.
  @Override
  public TokenAuthenticator get() {
    // Only the session DAO is resolved here, so each get() builds a new authenticator without
    // resolving the repository.
    return newInstance((ConfigSource) sessionDaoProvider.get(), authRepositoryProvider);
  }

  public static TokenAuthenticator_Factory create(ke2 sessionDaoProvider,
      ke2 authRepositoryProvider) {
    return new TokenAuthenticator_Factory(sessionDaoProvider, authRepositoryProvider);
  }

  /**
   * Any ke2 is accepted for the je2 parameter, which is why get() can pass the provider through
   * uncast.
   */
  public static TokenAuthenticator newInstance(ConfigSource sessionDao, je2 authRepository) {
    return new TokenAuthenticator(sessionDao, authRepository);
  }
}
