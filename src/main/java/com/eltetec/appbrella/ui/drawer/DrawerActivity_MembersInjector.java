/*
 * Sets the mPresenter field of an already created DrawerActivity from a DrawerPresenter provider,
 * repeating the assignment on every injectMembers call.
 */
package com.eltetec.appbrella.ui.drawer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  private final Provider<DrawerPresenter> mPresenterProvider;

  public DrawerActivity_MembersInjector(Provider<DrawerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrawerActivity> create(
      Provider<DrawerPresenter> mPresenterProvider) {
    return new DrawerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // The target is checked before the provider is called, so a null activity throws without a
    // presenter being requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
