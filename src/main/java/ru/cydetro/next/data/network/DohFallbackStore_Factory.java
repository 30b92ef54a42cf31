/*
 * Dagger factory for DohFallbackStore. create() returns one shared factory held in InstanceHolder,
 * while each get() or newInstance() call builds a new, empty store.
 */
package ru.cydetro.next.data.network;

import dagger.internal.Provider;

public final class DohFallbackStore_Factory implements Provider {
  @Override
  public DohFallbackStore get() {
    return newInstance();
  }

  public static DohFallbackStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DohFallbackStore newInstance() {
    return new DohFallbackStore();
  }

  public static final class InstanceHolder {
    static final DohFallbackStore_Factory INSTANCE = new DohFallbackStore_Factory();

    private InstanceHolder() {}
  }
}
