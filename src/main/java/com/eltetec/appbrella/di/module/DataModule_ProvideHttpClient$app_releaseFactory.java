/*
 * Returns the OkHttpClient built by the module's provideHttpClient$app_release method on every
 * get() call. This class does no caching.
 */
package com.eltetec.appbrella.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  public DataModule_ProvideHttpClient$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null client is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideHttpClient$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(DataModule module) {
    return new DataModule_ProvideHttpClient$app_releaseFactory(module);
  }
}
