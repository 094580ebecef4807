/*
 * Supplies a LocationService built from a Context. get() takes a Context from the held provider
 * and hands it to the module's provideLocationService$app_release method. Nothing is stored, so
 * each call repeats this.
 */
package com.eltetec.appbrella.di.module;

import android.content.Context;

import com.eltetec.appbrella.data.service.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLocationService$app_releaseFactory implements Factory<LocationService> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideLocationService$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationService get() {
    // The Context is fetched before the module method runs. A null service from the module becomes
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLocationService$app_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationService> create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideLocationService$app_releaseFactory(module, contextProvider);
  }
}
