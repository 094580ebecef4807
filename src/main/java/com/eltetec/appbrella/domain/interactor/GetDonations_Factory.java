/*
 * Creates GetDonations objects. get() fetches a ThreadExecutor, a PostExecutionThread and a
 * BillingRepository from the held providers, in that order, builds a GetDonations with them, and
 * then applies the held members injector before returning the object. No instance is stored, so
 * every call constructs and injects a new GetDonations.
 */
package com.eltetec.appbrella.domain.interactor;

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread;
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor;
import com.eltetec.appbrella.domain.repository.BillingRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Factory for creating {@link GetDonations}*/
public final class GetDonations_Factory implements Factory<GetDonations> {
  /**
   * Supplies field or method injection for each GetDonations once its constructor has finished.
   */
  private final MembersInjector<GetDonations> getDonationsMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public GetDonations_Factory(
      MembersInjector<GetDonations> getDonationsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.getDonationsMembersInjector = getDonationsMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public GetDonations get() {
    // The new instance is passed through injectMembers, which injects its members and returns the
    // same object, so the caller receives it already injected.
    return MembersInjectors.injectMembers(
        getDonationsMembersInjector,
        new GetDonations(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            billingRepositoryProvider.get()));
  }

  /**
   * Static shortcut to the constructor with the same four arguments in the same order, and no
   * checks of its own.
   */
  public static Factory<GetDonations> create(
      MembersInjector<GetDonations> getDonationsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new GetDonations_Factory(
        getDonationsMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        billingRepositoryProvider);
  }
}
