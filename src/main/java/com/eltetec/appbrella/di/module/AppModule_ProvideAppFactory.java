/*
 * Each get() calls AppModule.provideApp and turns a null result into a NullPointerException with
 * the message shown, so consumers never receive null; create wraps a module in a new factory.
 */
package com.eltetec.appbrella.di.module;

import com.eltetec.appbrella.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the App supplied by AppModule. It takes no dependencies.
 */
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }
}
