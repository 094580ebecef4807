/*
 * Produces DrawerPresenter instances. get() obtains a GetNotificationStatus from its provider,
 * constructs the presenter with it, then passes the new object through the members injector and
 * returns that same object.
 */
package com.eltetec.appbrella.ui.drawer;

import com.eltetec.appbrella.domain.interactor.GetNotificationStatus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  /**
   * Applied only after the constructor has returned, so it never sees a half-built presenter.
   */
  private final MembersInjector<DrawerPresenter> drawerPresenterMembersInjector;

  private final Provider<GetNotificationStatus> mGetNotificationStatusProvider;

  public DrawerPresenter_Factory(
      MembersInjector<DrawerPresenter> drawerPresenterMembersInjector,
      Provider<GetNotificationStatus> mGetNotificationStatusProvider) {
    this.drawerPresenterMembersInjector = drawerPresenterMembersInjector;
    this.mGetNotificationStatusProvider = mGetNotificationStatusProvider;
  }

  @Override
  public DrawerPresenter get() {
    return MembersInjectors.injectMembers(
        drawerPresenterMembersInjector,
        new DrawerPresenter(mGetNotificationStatusProvider.get()));
  }

  /**
   * Same as calling the constructor; the injector and provider are held, not invoked, until get()
   * runs.
   */
  public static Factory<DrawerPresenter> create(
      MembersInjector<DrawerPresenter> drawerPresenterMembersInjector,
      Provider<GetNotificationStatus> mGetNotificationStatusProvider) {
    return new DrawerPresenter_Factory(
        drawerPresenterMembersInjector, mGetNotificationStatusProvider);
  }
}
