/*
 * Returns the BillingClient made by the module's provideBillingClient$app_release method each time
 * get() runs. Nothing is cached here, so whether one client is reused is up to the module or the
 * caller.
 */
package com.eltetec.appbrella.di.module;

import com.android.billingclient.api.BillingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBillingClient$app_releaseFactory implements Factory<BillingClient> {
  private final ActivityModule module;

  public ActivityModule_ProvideBillingClient$app_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BillingClient get() {
    // A null client raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBillingClient$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingClient> create(ActivityModule module) {
    return new ActivityModule_ProvideBillingClient$app_releaseFactory(module);
  }
}
