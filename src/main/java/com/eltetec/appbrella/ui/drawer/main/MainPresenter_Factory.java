/*
 * Creates a MainPresenter per get() call by fetching a GetPrecipitationPercentage from its
 * provider, handing it to the constructor, and applying the members injector to the new instance
 * before returning it. It takes the same interactor type that NotificationPresenter_Factory
 * supplies.
 */
package com.eltetec.appbrella.ui.drawer.main;

import com.eltetec.appbrella.domain.interactor.GetPrecipitationPercentage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<GetPrecipitationPercentage> mGetPrecipitationPercentageProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<GetPrecipitationPercentage> mGetPrecipitationPercentageProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.mGetPrecipitationPercentageProvider = mGetPrecipitationPercentageProvider;
  }

  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(mGetPrecipitationPercentageProvider.get()));
  }

  /**
   * Static helper that only forwards to the constructor; nothing is resolved until get() runs.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<GetPrecipitationPercentage> mGetPrecipitationPercentageProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector, mGetPrecipitationPercentageProvider);
  }
}
