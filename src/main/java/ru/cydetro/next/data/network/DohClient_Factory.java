/*
 * Dagger factory that builds a DohClient from a Json instance. Each get() call reads a value from
 * the Json provider and passes it to the DohClient constructor.
 */
package ru.cydetro.next.data.network;

import kotlinx.serialization.json.Json;
import dagger.internal.Provider;

public final class DohClient_Factory implements Provider {
  private final Provider jsonProvider;

  private DohClient_Factory(Provider jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DohClient get() {
    return newInstance((Json) jsonProvider.get());
  }

  public static DohClient_Factory create(Provider jsonProvider) {
    return new DohClient_Factory(jsonProvider);
  }

  public static DohClient newInstance(Json json) {
    return new DohClient(json);
  }
}
