/*
 * Injects two fields into an existing DonateFragment: mPresenter from a DonatePresenter provider
 * and mBillingClient from a BillingClient provider. Both providers are kept for the injector's
 * lifetime and queried on each injectMembers call.
 */
package com.eltetec.appbrella.ui.drawer.donate;

import com.android.billingclient.api.BillingClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonateFragment_MembersInjector implements MembersInjector<DonateFragment> {
  private final Provider<DonatePresenter> mPresenterProvider;

  private final Provider<BillingClient> mBillingClientProvider;

  public DonateFragment_MembersInjector(
      Provider<DonatePresenter> mPresenterProvider,
      Provider<BillingClient> mBillingClientProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBillingClientProvider = mBillingClientProvider;
  }

  public static MembersInjector<DonateFragment> create(
      Provider<DonatePresenter> mPresenterProvider,
      Provider<BillingClient> mBillingClientProvider) {
    return new DonateFragment_MembersInjector(mPresenterProvider, mBillingClientProvider);
  }

  @Override
  public void injectMembers(DonateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the billing client. If the presenter provider throws,
    // mBillingClient is left unset.
    instance.mPresenter = mPresenterProvider.get();
    instance.mBillingClient = mBillingClientProvider.get();
  }
}
