/*
 * Creates a RebootPresenter each time get() is called. It takes a GetNotificationStatus from its
 * provider for the constructor, then runs the members injector on the result before returning it.
 */
package com.eltetec.appbrella.service.reboot;

import com.eltetec.appbrella.domain.interactor.GetNotificationStatus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RebootPresenter_Factory implements Factory<RebootPresenter> {
  private final MembersInjector<RebootPresenter> rebootPresenterMembersInjector;

  private final Provider<GetNotificationStatus> mGetNotificationStatusProvider;

  public RebootPresenter_Factory(
      MembersInjector<RebootPresenter> rebootPresenterMembersInjector,
      Provider<GetNotificationStatus> mGetNotificationStatusProvider) {
    this.rebootPresenterMembersInjector = rebootPresenterMembersInjector;
    this.mGetNotificationStatusProvider = mGetNotificationStatusProvider;
  }

  @Override
  public RebootPresenter get() {
    // The provider is queried anew on each call, so whether presenters share one
    // GetNotificationStatus depends on that provider, not on this factory.
    return MembersInjectors.injectMembers(
        rebootPresenterMembersInjector,
        new RebootPresenter(mGetNotificationStatusProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the two arguments, so neither
   * is touched until get() runs.
   */
  public static Factory<RebootPresenter> create(
      MembersInjector<RebootPresenter> rebootPresenterMembersInjector,
      Provider<GetNotificationStatus> mGetNotificationStatusProvider) {
    return new RebootPresenter_Factory(
        rebootPresenterMembersInjector, mGetNotificationStatusProvider);
  }
}
