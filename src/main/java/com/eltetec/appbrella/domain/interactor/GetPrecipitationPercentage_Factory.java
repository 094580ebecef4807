/*
 * Creates GetPrecipitationPercentage objects, the only interactor here that needs two
 * repositories. get() fetches a ThreadExecutor, a PostExecutionThread, a LocationRepository and a
 * WeatherRepository from the held providers, in that order, and passes them to the constructor. It
 * then runs the held members injector on the new object and returns it. No instance is kept, so
 * every call builds and injects a fresh one.
 */
package com.eltetec.appbrella.domain.interactor;

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread;
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor;
import com.eltetec.appbrella.domain.repository.LocationRepository;
import com.eltetec.appbrella.domain.repository.WeatherRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Factory for creating {@link GetPrecipitationPercentage}*/
public final class GetPrecipitationPercentage_Factory implements Factory<GetPrecipitationPercentage> {
  /**
   * Applies field or method injection to each GetPrecipitationPercentage once its constructor has
   * returned.
   */
  private final MembersInjector<GetPrecipitationPercentage> getPrecipitationPercentageMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Feeds the third constructor argument. The location repository is requested before the weather
   * repository.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Feeds the fourth and last constructor argument.
   */
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetPrecipitationPercentage_Factory(
      MembersInjector<GetPrecipitationPercentage> getPrecipitationPercentageMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.getPrecipitationPercentageMembersInjector = getPrecipitationPercentageMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetPrecipitationPercentage get() {
    // The four providers are queried left to right before the constructor runs. injectMembers then
    // injects the new object and returns that same instance to the caller.
    return MembersInjectors.injectMembers(
        getPrecipitationPercentageMembersInjector,
        new GetPrecipitationPercentage(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            locationRepositoryProvider.get(),
            weatherRepositoryProvider.get()));
  }

  /**
   * Static shortcut to the constructor, taking the same five arguments in the same order without
   * checking them.
   */
  public static Factory<GetPrecipitationPercentage> create(
      MembersInjector<GetPrecipitationPercentage> getPrecipitationPercentageMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetPrecipitationPercentage_Factory(
        getPrecipitationPercentageMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        locationRepositoryProvider,
        weatherRepositoryProvider);
  }
}
