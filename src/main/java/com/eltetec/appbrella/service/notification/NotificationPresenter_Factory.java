/*
 * Builds a NotificationPresenter on each get() call. It asks the stored provider for a
 * GetPrecipitationPercentage, passes that to the constructor, then hands the new object to the
 * members injector so field and method injection run after construction. Both collaborators are
 * fixed when the factory is created and shared by every call, and no presenter is cached here.
 */
package com.eltetec.appbrella.service.notification;

import com.eltetec.appbrella.domain.interactor.GetPrecipitationPercentage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  private final Provider<GetPrecipitationPercentage> mGetPrecipitationPercentageProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<GetPrecipitationPercentage> mGetPrecipitationPercentageProvider) {
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
    this.mGetPrecipitationPercentageProvider = mGetPrecipitationPercentageProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Construction comes first and injection second, so the constructor argument is already in
    // place when injected members are set. The object returned is the same instance the injector
    // worked on.
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector,
        new NotificationPresenter(mGetPrecipitationPercentageProvider.get()));
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<GetPrecipitationPercentage> mGetPrecipitationPercentageProvider) {
    return new NotificationPresenter_Factory(
        notificationPresenterMembersInjector, mGetPrecipitationPercentageProvider);
  }
}
