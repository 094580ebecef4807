/*
 * Resolves the Context lazily: contextProvider.get() runs only when get() is called, and the
 * module then builds the preferences from that Context. Nothing is cached here, so a second get()
 * repeats both steps, and any single shared instance has to come from whatever wraps this factory.
 * A null from the module becomes a NullPointerException through Preconditions.checkNotNull.
 */
package com.eltetec.appbrella.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the app's SharedPreferences from a Context supplied by the component.
 */
public final class AppModule_ProvidesSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPreferences$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providesSharedPreferences$app_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPreferences$app_releaseFactory(module, contextProvider);
  }
}
