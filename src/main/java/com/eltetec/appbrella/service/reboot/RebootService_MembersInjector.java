/*
 * Supplies an existing RebootService with its mPresenter by pulling a RebootPresenter from the
 * stored provider each time injection is requested.
 */
package com.eltetec.appbrella.service.reboot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebootService_MembersInjector implements MembersInjector<RebootService> {
  private final Provider<RebootPresenter> mPresenterProvider;

  public RebootService_MembersInjector(Provider<RebootPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RebootService> create(Provider<RebootPresenter> mPresenterProvider) {
    return new RebootService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RebootService instance) {
    // Null targets fail fast with an explicit NullPointerException before the provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
