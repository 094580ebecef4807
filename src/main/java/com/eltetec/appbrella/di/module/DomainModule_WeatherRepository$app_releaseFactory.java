/*
 * Turns a WeatherService into a WeatherRepository. get() takes a service from the held provider
 * and passes it to the module's weatherRepository$app_release method. No result is cached, so
 * every call repeats both steps.
 */
package com.eltetec.appbrella.di.module;

import com.eltetec.appbrella.data.service.WeatherService;
import com.eltetec.appbrella.domain.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_WeatherRepository$app_releaseFactory implements Factory<WeatherRepository> {
  private final DomainModule module;

  private final Provider<WeatherService> weatherServiceProvider;

  public DomainModule_WeatherRepository$app_releaseFactory(DomainModule module,
      Provider<WeatherService> weatherServiceProvider) {
    this.module = module;
    this.weatherServiceProvider = weatherServiceProvider;
  }

  @Override
  public WeatherRepository get() {
    // The service is fetched first. If the module then returns null, a NullPointerException with
    // the message below is thrown.
    return Preconditions.checkNotNull(
        module.weatherRepository$app_release(weatherServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherRepository> create(DomainModule module,
      Provider<WeatherService> weatherServiceProvider) {
    return new DomainModule_WeatherRepository$app_releaseFactory(module, weatherServiceProvider);
  }
}
