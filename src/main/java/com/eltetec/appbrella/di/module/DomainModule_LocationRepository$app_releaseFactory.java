/*
 * Turns a LocationService into a LocationRepository. get() pulls a service from the held provider
 * and hands it to the module's locationRepository$app_release method. No instance is kept, so each
 * call repeats the lookup.
 */
package com.eltetec.appbrella.di.module;

import com.eltetec.appbrella.data.service.LocationService;
import com.eltetec.appbrella.domain.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_LocationRepository$app_releaseFactory implements Factory<LocationRepository> {
  private final DomainModule module;

  private final Provider<LocationService> locationServiceProvider;

  public DomainModule_LocationRepository$app_releaseFactory(DomainModule module,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationRepository get() {
    // A null repository from the module is not passed on; a NullPointerException with the message
    // below is thrown instead.
    return Preconditions.checkNotNull(
        module.locationRepository$app_release(locationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRepository> create(DomainModule module,
      Provider<LocationService> locationServiceProvider) {
    return new DomainModule_LocationRepository$app_releaseFactory(module, locationServiceProvider);
  }
}
