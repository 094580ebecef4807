/*
 * Builds a BillingRepository on request: get() pulls a BillingService from the held provider and
 * passes it to the module's billingRepository$app_release method. Nothing is cached, so every call
 * asks the provider and the module afresh.
 */
package com.eltetec.appbrella.di.module;

import com.eltetec.appbrella.data.service.BillingService;
import com.eltetec.appbrella.domain.repository.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_BillingRepository$app_releaseFactory implements Factory<BillingRepository> {
  private final ActivityModule module;

  private final Provider<BillingService> billingServiceProvider;

  public ActivityModule_BillingRepository$app_releaseFactory(ActivityModule module,
      Provider<BillingService> billingServiceProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public BillingRepository get() {
    // A null from the module method becomes a NullPointerException carrying the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.billingRepository$app_release(billingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingRepository> create(ActivityModule module,
      Provider<BillingService> billingServiceProvider) {
    return new ActivityModule_BillingRepository$app_releaseFactory(module, billingServiceProvider);
  }
}
