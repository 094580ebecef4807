/*
 * Creates ConsumeDonation objects. get() pulls a ThreadExecutor, a PostExecutionThread and a
 * BillingRepository from the three held providers, passes them to the ConsumeDonation constructor,
 * then runs the held members injector on the new object and returns it. Constructor arguments are
 * fetched in that order, and member injection comes only after construction. Nothing is cached, so
 * each call yields a new ConsumeDonation.
 */
package com.eltetec.appbrella.domain.interactor;

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread;
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor;
import com.eltetec.appbrella.domain.repository.BillingRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Factory for creating {@link ConsumeDonation}*/
public final class ConsumeDonation_Factory implements Factory<ConsumeDonation> {
  /**
   * Fills any injectable fields or methods of a ConsumeDonation after its constructor has run.
   */
  private final MembersInjector<ConsumeDonation> consumeDonationMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public ConsumeDonation_Factory(
      MembersInjector<ConsumeDonation> consumeDonationMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.consumeDonationMembersInjector = consumeDonationMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public ConsumeDonation get() {
    // injectMembers hands the fresh instance to the injector and then returns that same instance,
    // so the caller gets a fully injected object.
    return MembersInjectors.injectMembers(
        consumeDonationMembersInjector,
        new ConsumeDonation(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            billingRepositoryProvider.get()));
  }

  /**
   * Static shortcut to the constructor. It takes the same four arguments in the same order and
   * does no checks of its own.
   */
  public static Factory<ConsumeDonation> create(
      MembersInjector<ConsumeDonation> consumeDonationMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new ConsumeDonation_Factory(
        consumeDonationMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        billingRepositoryProvider);
  }
}
