/*
 * Creates SetNotificationStatus objects from a ThreadExecutor, a PostExecutionThread and a
 * DeviceRepository. get() draws one value from each held provider in that order, constructs the
 * object, runs the held members injector on it and returns it. Nothing is cached, so each call
 * produces a new SetNotificationStatus with dependencies fetched afresh.
 */
package com.eltetec.appbrella.domain.interactor;

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread;
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor;
import com.eltetec.appbrella.domain.repository.DeviceRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Factory for creating {@link SetNotificationStatus}*/
public final class SetNotificationStatus_Factory implements Factory<SetNotificationStatus> {
  /**
   * Injects fields or methods of each SetNotificationStatus after construction, before the object
   * is handed back.
   */
  private final MembersInjector<SetNotificationStatus> setNotificationStatusMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SetNotificationStatus_Factory(
      MembersInjector<SetNotificationStatus> setNotificationStatusMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.setNotificationStatusMembersInjector = setNotificationStatusMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SetNotificationStatus get() {
    // Arguments are evaluated left to right: executor, then post-execution thread, then
    // repository. injectMembers injects the new object and returns the same instance.
    return MembersInjectors.injectMembers(
        setNotificationStatusMembersInjector,
        new SetNotificationStatus(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            deviceRepositoryProvider.get()));
  }

  /**
   * Static shortcut to the constructor. It takes the same four arguments in the same order and
   * does no checks.
   */
  public static Factory<SetNotificationStatus> create(
      MembersInjector<SetNotificationStatus> setNotificationStatusMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SetNotificationStatus_Factory(
        setNotificationStatusMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        deviceRepositoryProvider);
  }
}
