/*
 * Assembles SettingsPresenter objects from a getter and a setter interactor for notification
 * status. On every get() it pulls a GetNotificationStatus and a SetNotificationStatus from their
 * providers and builds the presenter with them. The members injector then finishes the object, and
 * that same object is returned. The three collaborators are fixed at construction and shared
 * across all calls.
 */
package com.eltetec.appbrella.ui.drawer.settings;

import com.eltetec.appbrella.domain.interactor.GetNotificationStatus;
import com.eltetec.appbrella.domain.interactor.SetNotificationStatus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<GetNotificationStatus> mGetNotificationStatusProvider;

  private final Provider<SetNotificationStatus> mSetNotificationStatusProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<GetNotificationStatus> mGetNotificationStatusProvider,
      Provider<SetNotificationStatus> mSetNotificationStatusProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.mGetNotificationStatusProvider = mGetNotificationStatusProvider;
    this.mSetNotificationStatusProvider = mSetNotificationStatusProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Argument order matches the constructor, getter interactor first and setter second.
    // Left-to-right evaluation means the getter's provider is always called before the setter's.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector,
        new SettingsPresenter(
            mGetNotificationStatusProvider.get(), mSetNotificationStatusProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<GetNotificationStatus> mGetNotificationStatusProvider,
      Provider<SetNotificationStatus> mSetNotificationStatusProvider) {
    // Does no work beyond the constructor; the providers stay unresolved until a presenter is
    // requested.
    return new SettingsPresenter_Factory(
        settingsPresenterMembersInjector,
        mGetNotificationStatusProvider,
        mSetNotificationStatusProvider);
  }
}
