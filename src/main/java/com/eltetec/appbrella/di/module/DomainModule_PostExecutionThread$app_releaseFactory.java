/*
 * Returns the PostExecutionThread produced by the module's postExecutionThread$app_release method
 * on every get() call. This class keeps no copy, so any sharing of one instance depends on the
 * module.
 */
package com.eltetec.appbrella.di.module;

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_PostExecutionThread$app_releaseFactory implements Factory<PostExecutionThread> {
  private final DomainModule module;

  public DomainModule_PostExecutionThread$app_releaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    // A null value from the module raises a NullPointerException with the message below rather
    // than reaching callers.
    return Preconditions.checkNotNull(
        module.postExecutionThread$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(DomainModule module) {
    return new DomainModule_PostExecutionThread$app_releaseFactory(module);
  }
}
