package ru.cydetro.next.data.network;

import unnamed.JsonCodec;
import unnamed.ke2;

public final class DohClient_Factory implements ke2 {
  private final ke2 jsonProvider;

  private DohClient_Factory(ke2 jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DohClient get() {
    // The provider is resolved on every get(), so each call builds a new DohClient.
    return newInstance((JsonCodec) jsonProvider.get());
  }

  public static DohClient_Factory create(ke2 jsonProvider) {
    return new DohClient_Factory(jsonProvider);
  }

  public static DohClient newInstance(JsonCodec json) {
    return new DohClient(json);
  }
}
