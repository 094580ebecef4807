/*
 * Turns a BillingClient into a BillingService. get() first takes a client from the held provider,
 * then passes it to the module's provideBillingService$app_release method. No result is kept, so
 * each call repeats both steps.
 */
package com.eltetec.appbrella.di.module;

import com.android.billingclient.api.BillingClient;
import com.eltetec.appbrella.data.service.BillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBillingService$app_releaseFactory implements Factory<BillingService> {
  private final ActivityModule module;

  private final Provider<BillingClient> billingClientProvider;

  public ActivityModule_ProvideBillingService$app_releaseFactory(ActivityModule module,
      Provider<BillingClient> billingClientProvider) {
    this.module = module;
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public BillingService get() {
    // If the module returns null, a NullPointerException with the message below is thrown instead
    // of returning null.
    return Preconditions.checkNotNull(
        module.provideBillingService$app_release(billingClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingService> create(ActivityModule module,
      Provider<BillingClient> billingClientProvider) {
    return new ActivityModule_ProvideBillingService$app_releaseFactory(module, billingClientProvider);
  }
}
