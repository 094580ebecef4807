/*
 * Creates GetNotificationStatus objects from a ThreadExecutor, a PostExecutionThread and a
 * DeviceRepository. get() asks the three held providers in that order, passes the values to the
 * constructor, runs the held members injector on the result and returns it. Nothing is cached, so
 * each call gives a new GetNotificationStatus with freshly fetched dependencies.
 */
package com.eltetec.appbrella.domain.interactor;

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread;
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor;
import com.eltetec.appbrella.domain.repository.DeviceRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Factory for creating {@link GetNotificationStatus}*/
public final class GetNotificationStatus_Factory implements Factory<GetNotificationStatus> {
  /**
   * Performs member injection on each GetNotificationStatus after construction, so injectable
   * fields are set before the object reaches the caller.
   */
  private final MembersInjector<GetNotificationStatus> getNotificationStatusMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public GetNotificationStatus_Factory(
      MembersInjector<GetNotificationStatus> getNotificationStatusMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.getNotificationStatusMembersInjector = getNotificationStatusMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetNotificationStatus get() {
    // Constructor arguments are fetched left to right: executor, then post-execution thread, then
    // repository. injectMembers then injects the object and returns the same instance.
    return MembersInjectors.injectMembers(
        getNotificationStatusMembersInjector,
        new GetNotificationStatus(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            deviceRepositoryProvider.get()));
  }

  /**
   * Static shortcut to the constructor. It takes the same four arguments in the same order and
   * adds no validation.
   */
  public static Factory<GetNotificationStatus> create(
      MembersInjector<GetNotificationStatus> getNotificationStatusMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new GetNotificationStatus_Factory(
        getNotificationStatusMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        deviceRepositoryProvider);
  }
}
