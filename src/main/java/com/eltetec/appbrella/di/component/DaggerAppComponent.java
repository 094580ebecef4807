/*
 * Wires the application-wide object graph by hand-assembling providers from three modules and
 * exposing them through the AppComponent interface. The Builder collects the modules, and build()
 * hands them to the constructor, which calls initialize() exactly once. initialize() creates each
 * provider in dependency order, so every factory receives providers that are already assigned. The
 * executors, preferences, services and repositories are wrapped in DoubleCheck, so each is created
 * once per component and then shared. Use cases and presenters are rebuilt from these cached
 * pieces and reach NotificationService and RebootService through the two inject methods.
 */
package com.eltetec.appbrella.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltetec.appbrella.App;
import com.eltetec.appbrella.data.service.LocationService;
import com.eltetec.appbrella.data.service.WeatherService;
import com.eltetec.appbrella.di.module.AppModule;
import com.eltetec.appbrella.di.module.AppModule_ProvideAppFactory;
import com.eltetec.appbrella.di.module.AppModule_ProvideContextFactory;
import com.eltetec.appbrella.di.module.AppModule_ProvidesSharedPreferences$app_releaseFactory;
import com.eltetec.appbrella.di.module.DataModule;
import com.eltetec.appbrella.di.module.DataModule_ProvideLocationService$app_releaseFactory;
import com.eltetec.appbrella.di.module.DataModule_ProvideWeatherService$app_releaseFactory;
import com.eltetec.appbrella.di.module.DomainModule;
import com.eltetec.appbrella.di.module.DomainModule_DeviceRepository$app_releaseFactory;
import com.eltetec.appbrella.di.module.DomainModule_LocationRepository$app_releaseFactory;
import com.eltetec.appbrella.di.module.DomainModule_PostExecutionThread$app_releaseFactory;
import com.eltetec.appbrella.di.module.DomainModule_ProvidesThreadExecutor$app_releaseFactory;
import com.eltetec.appbrella.di.module.DomainModule_WeatherRepository$app_releaseFactory;
import com.eltetec.appbrella.domain.common.executor.PostExecutionThread;
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor;
import com.eltetec.appbrella.domain.interactor.GetNotificationStatus;
import com.eltetec.appbrella.domain.interactor.GetNotificationStatus_Factory;
import com.eltetec.appbrella.domain.interactor.GetPrecipitationPercentage;
import com.eltetec.appbrella.domain.interactor.GetPrecipitationPercentage_Factory;
import com.eltetec.appbrella.domain.repository.DeviceRepository;
import com.eltetec.appbrella.domain.repository.LocationRepository;
import com.eltetec.appbrella.domain.repository.WeatherRepository;
import com.eltetec.appbrella.service.notification.NotificationPresenter;
import com.eltetec.appbrella.service.notification.NotificationPresenter_Factory;
import com.eltetec.appbrella.service.notification.NotificationService;
import com.eltetec.appbrella.service.notification.NotificationService_MembersInjector;
import com.eltetec.appbrella.service.reboot.RebootPresenter;
import com.eltetec.appbrella.service.reboot.RebootPresenter_Factory;
import com.eltetec.appbrella.service.reboot.RebootService;
import com.eltetec.appbrella.service.reboot.RebootService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so every get() goes back to the AppModule factory rather than a
   * cached value.
   */
  private Provider<Context> provideContextProvider;

  private Provider<App> provideAppProvider;

  /**
   * Cached per component; the same executor instance backs every use case created here and is also
   * returned by threadExecutor() to dependent components.
   */
  private Provider<ThreadExecutor> providesThreadExecutor$app_releaseProvider;

  private Provider<PostExecutionThread> postExecutionThread$app_releaseProvider;

  private Provider<SharedPreferences> providesSharedPreferences$app_releaseProvider;

  /**
   * Cached after its first get(); it is built from both the context provider and the preferences
   * provider.
   */
  private Provider<DeviceRepository> deviceRepository$app_releaseProvider;

  private Provider<LocationService> provideLocationService$app_releaseProvider;

  private Provider<LocationRepository> locationRepository$app_releaseProvider;

  private Provider<WeatherService> provideWeatherService$app_releaseProvider;

  private Provider<WeatherRepository> weatherRepository$app_releaseProvider;

  /**
   * Unscoped: this provider is not wrapped in DoubleCheck, so it is not cached here, unlike the
   * repositories it draws on.
   */
  private Provider<GetPrecipitationPercentage> getPrecipitationPercentageProvider;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private MembersInjector<NotificationService> notificationServiceMembersInjector;

  private Provider<GetNotificationStatus> getNotificationStatusProvider;

  private Provider<RebootPresenter> rebootPresenterProvider;

  private MembersInjector<RebootService> rebootServiceMembersInjector;

  /**
   * Private, so the only way to obtain an instance is Builder.build(), which guarantees appModule
   * is set and the other two modules are defaulted.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is the dependency order: a factory created before one of its inputs would
   * capture a null field instead of the provider assigned later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
    this.provideAppProvider = AppModule_ProvideAppFactory.create(builder.appModule);
    // DoubleCheck.provider memoizes the first instance returned, so repeated get() calls and
    // concurrent callers all receive one shared executor.
    this.providesThreadExecutor$app_releaseProvider =
        DoubleCheck.provider(
            DomainModule_ProvidesThreadExecutor$app_releaseFactory.create(builder.domainModule));
    this.postExecutionThread$app_releaseProvider =
        DoubleCheck.provider(
            DomainModule_PostExecutionThread$app_releaseFactory.create(builder.domainModule));
    // Takes the unscoped context provider as input, but the preferences object itself is cached
    // once it is created.
    this.providesSharedPreferences$app_releaseProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSharedPreferences$app_releaseFactory.create(
                builder.appModule, provideContextProvider));
    // The device repository takes both context and preferences; reordering it above the
    // preferences would pass a null provider.
    this.deviceRepository$app_releaseProvider =
        DoubleCheck.provider(
            DomainModule_DeviceRepository$app_releaseFactory.create(
                builder.domainModule,
                provideContextProvider,
                providesSharedPreferences$app_releaseProvider));
    // The location service needs the context, which is why the context provider has to be assigned
    // first.
    this.provideLocationService$app_releaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideLocationService$app_releaseFactory.create(
                builder.dataModule, provideContextProvider));
    this.locationRepository$app_releaseProvider =
        DoubleCheck.provider(
            DomainModule_LocationRepository$app_releaseFactory.create(
                builder.domainModule, provideLocationService$app_releaseProvider));
    // The weather service takes no other provider, only the data module.
    this.provideWeatherService$app_releaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideWeatherService$app_releaseFactory.create(builder.dataModule));
    this.weatherRepository$app_releaseProvider =
        DoubleCheck.provider(
            DomainModule_WeatherRepository$app_releaseFactory.create(
                builder.domainModule, provideWeatherService$app_releaseProvider));
    // Combines both executors with the location and weather repositories; the noOp members
    // injector means no fields are injected after construction.
    this.getPrecipitationPercentageProvider =
        GetPrecipitationPercentage_Factory.create(
            MembersInjectors.<GetPrecipitationPercentage>noOp(),
            providesThreadExecutor$app_releaseProvider,
            postExecutionThread$app_releaseProvider,
            locationRepository$app_releaseProvider,
            weatherRepository$app_releaseProvider);
    // The notification presenter depends only on the precipitation use case provider.
    this.notificationPresenterProvider =
        NotificationPresenter_Factory.create(
            MembersInjectors.<NotificationPresenter>noOp(), getPrecipitationPercentageProvider);
    // Feeds inject(NotificationService); it must come after the presenter provider that it wraps.
    this.notificationServiceMembersInjector =
        NotificationService_MembersInjector.create(notificationPresenterProvider);
    // Uses the device repository together with the two shared executors, mirroring how the
    // precipitation use case is assembled.
    this.getNotificationStatusProvider =
        GetNotificationStatus_Factory.create(
            MembersInjectors.<GetNotificationStatus>noOp(),
            providesThreadExecutor$app_releaseProvider,
            postExecutionThread$app_releaseProvider,
            deviceRepository$app_releaseProvider);
    this.rebootPresenterProvider =
        RebootPresenter_Factory.create(
            MembersInjectors.<RebootPresenter>noOp(), getNotificationStatusProvider);
    // Last assignment, because it depends on the whole reboot chain: device repository, then
    // GetNotificationStatus, then RebootPresenter.
    this.rebootServiceMembersInjector =
        RebootService_MembersInjector.create(rebootPresenterProvider);
  }

  /**
   * The accessors below expose the component's providers to dependent components; for example,
   * DaggerConfigPersistentComponent forwards to threadExecutor(), deviceRepository() and the
   * others.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public App app() {
    return provideAppProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return providesThreadExecutor$app_releaseProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return postExecutionThread$app_releaseProvider.get();
  }

  @Override
  public DeviceRepository deviceRepository() {
    return deviceRepository$app_releaseProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationRepository$app_releaseProvider.get();
  }

  @Override
  public WeatherRepository weatherRepository() {
    return weatherRepository$app_releaseProvider.get();
  }

  /**
   * Fills the service's injectable members through its members injector, which obtains a presenter
   * from notificationPresenterProvider.
   */
  @Override
  public void inject(NotificationService notificationService) {
    notificationServiceMembersInjector.injectMembers(notificationService);
  }

  @Override
  public void inject(RebootService rebootService) {
    rebootServiceMembersInjector.injectMembers(rebootService);
  }

  /**
   * Holds the modules until build(); each setter rejects null and returns the builder so calls can
   * be chained.
   */
  public static final class Builder {
    private DomainModule domainModule;

    private DataModule dataModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * Only AppModule is mandatory. The other two modules fall back to no-argument instances, so
     * build() with just appModule set succeeds and omitting it throws IllegalStateException.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            AppModule.class.getCanonicalName() + " must be set");
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
      // call site rather than later inside initialize().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
