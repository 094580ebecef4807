/*
 * Fills the mPresenter field of an existing NotificationService with a presenter from the stored
 * provider, so the service receives its collaborator after it has been created elsewhere.
 */
package com.eltetec.appbrella.service.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<NotificationPresenter> mPresenterProvider;

  public NotificationService_MembersInjector(Provider<NotificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationService> create(Provider<NotificationPresenter> mPresenterProvider) {
    return new NotificationService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // A null target is rejected up front with an explicit NullPointerException instead of failing
    // later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so injecting the same service twice can replace
    // its presenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
