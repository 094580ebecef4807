/*
 * Returns the WeatherService from the module's provideWeatherService$app_release method, which
 * takes no inputs here. Each get() call invokes the module again, with no caching.
 */
package com.eltetec.appbrella.di.module;

import com.eltetec.appbrella.data.service.WeatherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideWeatherService$app_releaseFactory implements Factory<WeatherService> {
  private final DataModule module;

  public DataModule_ProvideWeatherService$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WeatherService get() {
    // Null is refused with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideWeatherService$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherService> create(DataModule module) {
    return new DataModule_ProvideWeatherService$app_releaseFactory(module);
  }
}
