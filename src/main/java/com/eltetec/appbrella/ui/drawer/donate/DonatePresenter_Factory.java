/*
 * Builds DonatePresenter objects from two interactors. Each get() pulls a GetDonations and a
 * ConsumeDonation from their providers and passes them to the constructor in that order. It then
 * runs the members injector on the new presenter and returns it. The factory holds no per-call
 * state, so it can serve repeated requests.
 */
package com.eltetec.appbrella.ui.drawer.donate;

import com.eltetec.appbrella.domain.interactor.ConsumeDonation;
import com.eltetec.appbrella.domain.interactor.GetDonations;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DonatePresenter_Factory implements Factory<DonatePresenter> {
  private final MembersInjector<DonatePresenter> donatePresenterMembersInjector;

  private final Provider<GetDonations> mGetDonationsProvider;

  private final Provider<ConsumeDonation> mConsumeDonationProvider;

  public DonatePresenter_Factory(
      MembersInjector<DonatePresenter> donatePresenterMembersInjector,
      Provider<GetDonations> mGetDonationsProvider,
      Provider<ConsumeDonation> mConsumeDonationProvider) {
    this.donatePresenterMembersInjector = donatePresenterMembersInjector;
    this.mGetDonationsProvider = mGetDonationsProvider;
    this.mConsumeDonationProvider = mConsumeDonationProvider;
  }

  @Override
  public DonatePresenter get() {
    // Java evaluates arguments left to right, so GetDonations is requested before ConsumeDonation.
    // If the first provider throws, the second is never called.
    return MembersInjectors.injectMembers(
        donatePresenterMembersInjector,
        new DonatePresenter(mGetDonationsProvider.get(), mConsumeDonationProvider.get()));
  }

  public static Factory<DonatePresenter> create(
      MembersInjector<DonatePresenter> donatePresenterMembersInjector,
      Provider<GetDonations> mGetDonationsProvider,
      Provider<ConsumeDonation> mConsumeDonationProvider) {
    return new DonatePresenter_Factory(
        donatePresenterMembersInjector, mGetDonationsProvider, mConsumeDonationProvider);
  }
}
