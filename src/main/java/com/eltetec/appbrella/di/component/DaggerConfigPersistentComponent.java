/*
 * Builds a configuration-scoped component that draws its executors and repositories from a parent
 * AppComponent and nests activity and fragment components beneath it. The top-level providers are
 * thin forwarders: each get() asks the AppComponent for the object and rejects null.
 * ActivityComponentImpl is created per activityComponent() call and builds the drawer presenter
 * and billing chain from those forwarders and its ActivityModule. FragmentComponentImpl is created
 * per plus() call on an activity component and reuses both the outer forwarders and the activity's
 * providers. It uses them to assemble the main, donate and settings presenters that are injected
 * into the fragments.
 */
package com.eltetec.appbrella.di.component;

import com.android.billingclient.api.BillingClient;
import com.eltetec.appbrella.data.service.BillingService;
import com.eltetec.appbrella.di.module.ActivityModule;
import com.eltetec.appbrella.di.module.ActivityModule_BillingRepository$app_releaseFactory;
import com.eltetec.appbrella.di.module.ActivityModule_ProvideBillingClient$app_releaseFactory;
import com.eltetec.appbrella.di.module.ActivityModule_ProvideBillingService$app_releaseFactory;
import com.eltetec.appbrella.di.module.FragmentModule;
import com.eltetec.appbrella.domain.common.executor.PostExecutionThread;
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor;
import com.eltetec.appbrella.domain.interactor.ConsumeDonation;
import com.eltetec.appbrella.domain.interactor.ConsumeDonation_Factory;
import com.eltetec.appbrella.domain.interactor.GetDonations;
import com.eltetec.appbrella.domain.interactor.GetDonations_Factory;
import com.eltetec.appbrella.domain.interactor.GetNotificationStatus;
import com.eltetec.appbrella.domain.interactor.GetNotificationStatus_Factory;
import com.eltetec.appbrella.domain.interactor.GetPrecipitationPercentage;
import com.eltetec.appbrella.domain.interactor.GetPrecipitationPercentage_Factory;
import com.eltetec.appbrella.domain.interactor.SetNotificationStatus;
import com.eltetec.appbrella.domain.interactor.SetNotificationStatus_Factory;
import com.eltetec.appbrella.domain.repository.BillingRepository;
import com.eltetec.appbrella.domain.repository.DeviceRepository;
import com.eltetec.appbrella.domain.repository.LocationRepository;
import com.eltetec.appbrella.domain.repository.WeatherRepository;
import com.eltetec.appbrella.ui.drawer.DrawerActivity;
import com.eltetec.appbrella.ui.drawer.DrawerActivity_MembersInjector;
import com.eltetec.appbrella.ui.drawer.DrawerPresenter;
import com.eltetec.appbrella.ui.drawer.DrawerPresenter_Factory;
import com.eltetec.appbrella.ui.drawer.donate.DonateFragment;
import com.eltetec.appbrella.ui.drawer.donate.DonateFragment_MembersInjector;
import com.eltetec.appbrella.ui.drawer.donate.DonatePresenter;
import com.eltetec.appbrella.ui.drawer.donate.DonatePresenter_Factory;
import com.eltetec.appbrella.ui.drawer.main.MainFragment;
import com.eltetec.appbrella.ui.drawer.main.MainFragment_MembersInjector;
import com.eltetec.appbrella.ui.drawer.main.MainPresenter;
import com.eltetec.appbrella.ui.drawer.main.MainPresenter_Factory;
import com.eltetec.appbrella.ui.drawer.settings.SettingsFragment;
import com.eltetec.appbrella.ui.drawer.settings.SettingsFragment_MembersInjector;
import com.eltetec.appbrella.ui.drawer.settings.SettingsPresenter;
import com.eltetec.appbrella.ui.drawer.settings.SettingsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Each of these five providers keeps no instance of its own; every get() delegates to the
   * corresponding AppComponent accessor, so any caching comes from the parent component.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * Private; instances come only from Builder.build(), which ensures the AppComponent has been
   * supplied.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous Factory copies builder.appComponent into its own field when it is constructed,
   * so later changes to the builder do not affect a component that has already been built.
   */
  private void initialize(final Builder builder) {
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            // If the parent returns null, checkNotNull throws NullPointerException with this
            // message instead of passing null into a use case constructor.
            return Preconditions.checkNotNull(
                appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                appComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.deviceRepositoryProvider =
        new Factory<DeviceRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DeviceRepository get() {
            return Preconditions.checkNotNull(
                appComponent.deviceRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationRepositoryProvider =
        new Factory<LocationRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocationRepository get() {
            return Preconditions.checkNotNull(
                appComponent.locationRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.weatherRepositoryProvider =
        new Factory<WeatherRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public WeatherRepository get() {
            return Preconditions.checkNotNull(
                appComponent.weatherRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * Returns a new ActivityComponentImpl each time with no caching, so two calls yield independent
   * provider graphs that still share the same parent-forwarding providers.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * There is no default AppComponent, so building without one throws IllegalStateException
     * naming the missing type.
     */
    public ConfigPersistentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A non-static inner class, so its providers can reference the outer component's forwarders such
   * as threadExecutorProvider directly.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private Provider<GetNotificationStatus> getNotificationStatusProvider;

    private Provider<DrawerPresenter> drawerPresenterProvider;

    private MembersInjector<DrawerActivity> drawerActivityMembersInjector;

    private Provider<BillingClient> provideBillingClient$app_releaseProvider;

    private Provider<BillingService> provideBillingService$app_releaseProvider;

    private Provider<BillingRepository> billingRepository$app_releaseProvider;

    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      // The null check runs before initialize(), so the billing factories never receive a null
      // module.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Built from the parent-forwarding providers. It is kept as a field because
      // FragmentComponentImpl reuses it for the settings presenter as well as using it here for
      // the drawer presenter.
      this.getNotificationStatusProvider =
          GetNotificationStatus_Factory.create(
              MembersInjectors.<GetNotificationStatus>noOp(),
              threadExecutorProvider,
              postExecutionThreadProvider,
              deviceRepositoryProvider);
      this.drawerPresenterProvider =
          DrawerPresenter_Factory.create(
              MembersInjectors.<DrawerPresenter>noOp(), getNotificationStatusProvider);
      // Feeds inject(DrawerActivity) with a DrawerPresenter obtained from drawerPresenterProvider.
      this.drawerActivityMembersInjector =
          DrawerActivity_MembersInjector.create(drawerPresenterProvider);
      // None of the three billing providers is wrapped in DoubleCheck in this file, so any reuse
      // of one client across gets depends on the ActivityModule's factories.
      this.provideBillingClient$app_releaseProvider =
          ActivityModule_ProvideBillingClient$app_releaseFactory.create(activityModule);
      // Depends on the billing client provider, so that one must be assigned first; the repository
      // below depends on this provider in the same way.
      this.provideBillingService$app_releaseProvider =
          ActivityModule_ProvideBillingService$app_releaseFactory.create(
              activityModule, provideBillingClient$app_releaseProvider);
      // The billing repository wraps the billing service provider and is the shared input for both
      // the GetDonations and ConsumeDonation use cases.
      this.billingRepository$app_releaseProvider =
          ActivityModule_BillingRepository$app_releaseFactory.create(
              activityModule, provideBillingService$app_releaseProvider);
    }

    @Override
    public void inject(DrawerActivity drawerActivity) {
      drawerActivityMembersInjector.injectMembers(drawerActivity);
    }

    /**
     * Each FragmentComponentImpl is bound to the activity component it was created from and uses
     * that component's notification-status and billing providers.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
      return new FragmentComponentImpl(fragmentModule);
    }

    /**
     * Nested inside ActivityComponentImpl, so it can read both the activity-level fields and the
     * outermost forwarders.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;

      private Provider<GetPrecipitationPercentage> getPrecipitationPercentageProvider;

      private Provider<MainPresenter> mainPresenterProvider;

      private MembersInjector<MainFragment> mainFragmentMembersInjector;

      private Provider<GetDonations> getDonationsProvider;

      private Provider<ConsumeDonation> consumeDonationProvider;

      private Provider<DonatePresenter> donatePresenterProvider;

      private MembersInjector<DonateFragment> donateFragmentMembersInjector;

      private Provider<SetNotificationStatus> setNotificationStatusProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

      private FragmentComponentImpl(FragmentModule fragmentModuleParam) {
        // The module is null-checked before initialize() runs, matching the activity component's
        // constructor.
        this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Assembled from the same four inputs as the application component's precipitation use
        // case, but here the repositories arrive through forwarders that call the AppComponent's
        // cached accessors.
        this.getPrecipitationPercentageProvider =
            GetPrecipitationPercentage_Factory.create(
                MembersInjectors.<GetPrecipitationPercentage>noOp(),
                threadExecutorProvider,
                postExecutionThreadProvider,
                locationRepositoryProvider,
                weatherRepositoryProvider);
        this.mainPresenterProvider =
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(), getPrecipitationPercentageProvider);
        this.mainFragmentMembersInjector = MainFragment_MembersInjector.create(mainPresenterProvider);
        // GetDonations and ConsumeDonation take identical inputs, so both read from the same
        // activity-level billing repository provider.
        this.getDonationsProvider =
            GetDonations_Factory.create(
                MembersInjectors.<GetDonations>noOp(),
                threadExecutorProvider,
                postExecutionThreadProvider,
                billingRepository$app_releaseProvider);
        this.consumeDonationProvider =
            ConsumeDonation_Factory.create(
                MembersInjectors.<ConsumeDonation>noOp(),
                threadExecutorProvider,
                postExecutionThreadProvider,
                billingRepository$app_releaseProvider);
        // Combines the two donation use cases; it must follow both of their providers.
        this.donatePresenterProvider =
            DonatePresenter_Factory.create(
                MembersInjectors.<DonatePresenter>noOp(),
                getDonationsProvider,
                consumeDonationProvider);
        // The donate fragment receives the presenter and also the activity's billing client
        // provider directly, not only through the repository chain.
        this.donateFragmentMembersInjector =
            DonateFragment_MembersInjector.create(
                donatePresenterProvider, provideBillingClient$app_releaseProvider);
        this.setNotificationStatusProvider =
            SetNotificationStatus_Factory.create(
                MembersInjectors.<SetNotificationStatus>noOp(),
                threadExecutorProvider,
                postExecutionThreadProvider,
                deviceRepositoryProvider);
        // Pairs the activity-level GetNotificationStatus provider with the fragment-level setter,
        // so reads and writes of the notification status go through the same device repository
        // forwarder.
        this.settingsPresenterProvider =
            SettingsPresenter_Factory.create(
                MembersInjectors.<SettingsPresenter>noOp(),
                getNotificationStatusProvider,
                setNotificationStatusProvider);
        this.settingsFragmentMembersInjector =
            SettingsFragment_MembersInjector.create(settingsPresenterProvider);
      }

      /**
       * Each inject method applies the matching members injector to the fragment; the presenter
       * comes from that injector's presenter provider.
       */
      @Override
      public void inject(MainFragment mainFragment) {
        mainFragmentMembersInjector.injectMembers(mainFragment);
      }

      @Override
      public void inject(DonateFragment donateFragment) {
        donateFragmentMembersInjector.injectMembers(donateFragment);
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        settingsFragmentMembersInjector.injectMembers(settingsFragment);
      }
    }
  }
}
