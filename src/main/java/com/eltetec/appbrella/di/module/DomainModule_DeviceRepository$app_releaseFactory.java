/*
 * Builds a DeviceRepository from a Context and SharedPreferences. get() draws one value from each
 * held provider and passes both to the module's deviceRepository$app_release method. Nothing is
 * cached, so every call asks both providers and the module again.
 */
package com.eltetec.appbrella.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltetec.appbrella.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_DeviceRepository$app_releaseFactory implements Factory<DeviceRepository> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DomainModule_DeviceRepository$app_releaseFactory(DomainModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceRepository get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // SharedPreferences provider. A null repository ends in a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.deviceRepository$app_release(contextProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceRepository> create(DomainModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DomainModule_DeviceRepository$app_releaseFactory(module, contextProvider, sharedPreferencesProvider);
  }
}
