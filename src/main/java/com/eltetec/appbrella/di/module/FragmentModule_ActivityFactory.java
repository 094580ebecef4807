/*
 * Hands out the result of the module's activity() as an Activity binding. Unlike the other module
 * factories, get() has no not-null check and is marked @Nullable, so callers may receive null.
 */
package com.eltetec.appbrella.di.module;

import android.app.Activity;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class FragmentModule_ActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Activity get() {
    return module.activity();
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ActivityFactory(module);
  }
}
