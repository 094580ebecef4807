/*
 * Returns the ThreadExecutor from the module's providesThreadExecutor$app_release method each time
 * get() is called. Nothing is held between calls, so reuse of one executor is up to the module.
 */
package com.eltetec.appbrella.di.module;

import com.eltetec.appbrella.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvidesThreadExecutor$app_releaseFactory implements Factory<ThreadExecutor> {
  private final DomainModule module;

  public DomainModule_ProvidesThreadExecutor$app_releaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    // A null executor triggers a NullPointerException with the message below rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.providesThreadExecutor$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(DomainModule module) {
    return new DomainModule_ProvidesThreadExecutor$app_releaseFactory(module);
  }
}
