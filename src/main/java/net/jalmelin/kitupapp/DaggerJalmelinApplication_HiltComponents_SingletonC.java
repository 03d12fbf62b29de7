/*
 * Builds and holds the app's dependency graph for Hilt. A singleton component is made from an
 * ApplicationContextModule, and nested components for retained activity state, activities,
 * fragments, views, view models and services are each made by their own builder from the
 * components above them. Each component fills its Provider fields in an initialize method; each
 * field points at a SwitchingProvider whose integer id picks, in one switch, which object to
 * construct, and most fields are wrapped in DoubleCheck so the object is built once per component
 * instance. Singleton providers hold the shared data layer, view-model providers build use cases
 * and view models on top of it, and the activity and service components inject fields into
 * MainActivity and two services. Every provider field of a component must be assigned before any
 * get() runs, because SwitchingProvider reads sibling fields at call time.
 */
package net.jalmelin.kitupapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.jalmelin.kitupapp.datasource.local.BookLocalSource;
import net.jalmelin.kitupapp.datasource.local.JalmelinLocalSource;
import net.jalmelin.kitupapp.datasource.local.UserLocalSource;
import net.jalmelin.kitupapp.datasource.local.database.JalmelinDatabase;
import net.jalmelin.kitupapp.datasource.local.memory.HeaderInfoProvider;
import net.jalmelin.kitupapp.datasource.local.memory.MemoryLocalSource;
import net.jalmelin.kitupapp.datasource.local.preferences.JalmelinDataStore;
import net.jalmelin.kitupapp.datasource.network.client.JalmelinClient;
import net.jalmelin.kitupapp.datasource.network.remoteConfig.RemoteConfigManager;
import net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource;
import net.jalmelin.kitupapp.datasource.network.source.BookNetworkSource;
import net.jalmelin.kitupapp.datasource.network.source.SurveyNetworkSource;
import net.jalmelin.kitupapp.datasource.network.source.UserNetworkSource;
import net.jalmelin.kitupapp.datasource.repository.application.AppRepository;
import net.jalmelin.kitupapp.datasource.repository.audio.BookAudioRepository;
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository;
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository;
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource;
import net.jalmelin.kitupapp.datasource.repository.survey.SurveyRepository;
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;
import net.jalmelin.kitupapp.di.ActivityModule_ProvideReaderFactory;
import net.jalmelin.kitupapp.di.ApplicationModule_ProvideAnalyticSenderFactory;
import net.jalmelin.kitupapp.di.ApplicationModule_ProvideApplicationInfoProviderFactory;
import net.jalmelin.kitupapp.di.ApplicationModule_ProvideBookAudioRepositoryFactory;
import net.jalmelin.kitupapp.di.ApplicationModule_ProvideChangeApplicationLanguageUseCaseFactory;
import net.jalmelin.kitupapp.di.ApplicationModule_ProvideEventBusFactory;
import net.jalmelin.kitupapp.di.ApplicationModule_ProvideGetApplicationLanguageUseCaseFactory;
import net.jalmelin.kitupapp.di.ApplicationModule_ProvidePaywallManagerFactory;
import net.jalmelin.kitupapp.di.ApplicationModule_ProvidesApplicationCoroutineScopeFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideAuthenticatorFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideGetIsUserAuthenticatedUseCaseFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideLogoutUserUseCaseFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideOnAuthenticationHappenedUseCaseFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideResetPasswordWithTokenUseCaseFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideSendPasswordResetCodeUseCaseFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideSignInUserUseCaseFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideSignUpUserUseCaseFactory;
import net.jalmelin.kitupapp.di.AuthenticationModule_ProvideSurveyRepositoryFactory;
import net.jalmelin.kitupapp.di.BookModule_ProvidesAddBookToUserLibraryUseCaseFactory;
import net.jalmelin.kitupapp.di.BookModule_ProvidesBookRepositoryFactory;
import net.jalmelin.kitupapp.di.BookModule_ProvidesToggleBookReadUseCaseFactory;
import net.jalmelin.kitupapp.di.BookVMModule_ProvideGetOutlineBooksUseCaseFactory;
import net.jalmelin.kitupapp.di.BookVMModule_ProvideGetStatefulBookDetailUseCaseFactory;
import net.jalmelin.kitupapp.di.BookVMModule_ProvideSearchBookUseCaseFactory;
import net.jalmelin.kitupapp.di.BookVMModule_ProvideToggleBookStateUseCaseFactory;
import net.jalmelin.kitupapp.di.BookVMModule_ProvidesCreateStatefulBookUseCaseFactory;
import net.jalmelin.kitupapp.di.BookVMModule_ProvidesGetMyBookListUseCaseFactory;
import net.jalmelin.kitupapp.di.Factory;
import net.jalmelin.kitupapp.di.FactoryModule_ProvideAuthenticationValidatorFactory;
import net.jalmelin.kitupapp.di.FactoryModule_ProvideEmailValidatorFactory;
import net.jalmelin.kitupapp.di.FactoryModule_ProvideResetInputValidatorFactory;
import net.jalmelin.kitupapp.di.FactoryModule_ProvideSearchTextValidatorFactory;
import net.jalmelin.kitupapp.di.FactoryModule_ProvideSendAnalyticEventUseCaseFactory;
import net.jalmelin.kitupapp.di.LocalModule_ProvideBookLocalSourceFactory;
import net.jalmelin.kitupapp.di.LocalModule_ProvideJalmelinDataStoreFactory;
import net.jalmelin.kitupapp.di.LocalModule_ProvideJalmelinDatabaseFactory;
import net.jalmelin.kitupapp.di.LocalModule_ProvideJalmelinLocalSourceFactory;
import net.jalmelin.kitupapp.di.LocalModule_ProvideMemoryLocalSourceFactory;
import net.jalmelin.kitupapp.di.LocalModule_ProvidePreferencesDataStoreFactory;
import net.jalmelin.kitupapp.di.LocalModule_ProvideUserLocalSourceFactory;
import net.jalmelin.kitupapp.di.NetworkModule_ProvideApolloClientFactory;
import net.jalmelin.kitupapp.di.NetworkModule_ProvideAuthenticationNetworkSourceFactory;
import net.jalmelin.kitupapp.di.NetworkModule_ProvideAuthorizedOkHttpClientFactory;
import net.jalmelin.kitupapp.di.NetworkModule_ProvideBookNetworkSourceFactory;
import net.jalmelin.kitupapp.di.NetworkModule_ProvideHeaderInfoProviderFactory;
import net.jalmelin.kitupapp.di.NetworkModule_ProvideJalmelinClientFactory;
import net.jalmelin.kitupapp.di.NetworkModule_ProvideSurveyNetworkSourceFactory;
import net.jalmelin.kitupapp.di.NetworkModule_ProvideUserNetworkSourceFactory;
import net.jalmelin.kitupapp.di.PagingModule_ProvideFavoriteBookPagingSourceFactoryFactory;
import net.jalmelin.kitupapp.di.PagingModule_ProvideOutlinePagingSourceFactoryFactory;
import net.jalmelin.kitupapp.di.PagingModule_ProvideReadBookPagingSourceFactoryFactory;
import net.jalmelin.kitupapp.di.ServiceModule_ProvideGetIsUserAuthenticatedUseCaseFactory;
import net.jalmelin.kitupapp.di.ServiceModule_ProvideScopeFactory;
import net.jalmelin.kitupapp.di.UseCaseGroupsModule_ProvideDownloadContentUseCaseFactory;
import net.jalmelin.kitupapp.di.UseCaseGroupsModule_ProvideForegroundServiceDownloadUseCaseFactory;
import net.jalmelin.kitupapp.di.UseCaseGroupsModule_ProvideGetReadBooksUseCaseFactory;
import net.jalmelin.kitupapp.di.UseCaseGroupsModule_ProvideListenBookUseCaseFactory;
import net.jalmelin.kitupapp.di.UseCaseGroupsModule_ProvideMainViewModelUseCaseGroupFactory;
import net.jalmelin.kitupapp.di.UseCaseGroupsModule_ProvideProfileUseCaseGroupFactory;
import net.jalmelin.kitupapp.di.UseCaseModule_ProvideFetchSubInfoBackendFactory;
import net.jalmelin.kitupapp.di.UseCaseModule_ProvideFetchSubInfoPurchasesFactory;
import net.jalmelin.kitupapp.di.UseCaseModule_ProvideLastReadPositionTrackerFactory;
import net.jalmelin.kitupapp.di.UserModule_ProvideGetUserInformationUseCaseFactory;
import net.jalmelin.kitupapp.di.UserModule_ProvideUserInformationProviderFactory;
import net.jalmelin.kitupapp.di.ViewModelModule_ProvideConfigurePurchasesUseCaseFactory;
import net.jalmelin.kitupapp.di.ViewModelModule_ProvideOutlineShortMapperFactory;
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender;
import net.jalmelin.kitupapp.domain.mapper.Mapper;
import net.jalmelin.kitupapp.domain.models.book.BookRequest;
import net.jalmelin.kitupapp.domain.models.outline.Outline;
import net.jalmelin.kitupapp.domain.models.outline.OutlineShort;
import net.jalmelin.kitupapp.domain.premium.PaywallManager;
import net.jalmelin.kitupapp.domain.usecase.application.AppReviewUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.InAppUpdateUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.InitAnalyticsUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.InitAppUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.NotificationRequestUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.OnAuthenticationHappenedUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.ResetPasswordWithTokenUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.SendPasswordResetCodeUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.SignInUserUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.SignUpUserUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.GetBookDetailUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.GetBooksByRequestUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.GetOutlineBooksUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.LastListenPositionUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.SearchBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookFavoriteUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookReadUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.listen.ListenBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.read.LastReadPositionTracker;
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.DownloadContentUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.ForegroundServiceDownloadUseCase;
import net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup;
import net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup;
import net.jalmelin.kitupapp.domain.usecase.library.GetFavoriteBooksUseCase;
import net.jalmelin.kitupapp.domain.usecase.library.GetLibrarySuggestedBooks;
import net.jalmelin.kitupapp.domain.usecase.library.GetReadBooksUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.DeleteAccountUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.LogoutUserUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.PaywallUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.PurchaseSubscriptionUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.RestorePurchasesUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.UpdateSubscriptionInfoUseCase;
import net.jalmelin.kitupapp.service.DownloadService;
import net.jalmelin.kitupapp.service.DownloadService_MembersInjector;
import net.jalmelin.kitupapp.service.FirebaseNotificationService;
import net.jalmelin.kitupapp.service.FirebaseNotificationService_MembersInjector;
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity;
import net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel;
import net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordFragment;
import net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordViewModel;
import net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordFragment;
import net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordViewModel;
import net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.authentication.signin.SignInFragment;
import net.jalmelin.kitupapp.ui.authentication.signin.SignInViewModel;
import net.jalmelin.kitupapp.ui.authentication.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.authentication.signup.SignUpFragment;
import net.jalmelin.kitupapp.ui.authentication.signup.SignUpViewModel;
import net.jalmelin.kitupapp.ui.authentication.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.authentication.welcome.WelcomeFragment;
import net.jalmelin.kitupapp.ui.authentication.welcome.WelcomeViewModel;
import net.jalmelin.kitupapp.ui.authentication.welcome.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.bookList.BookListFragment;
import net.jalmelin.kitupapp.ui.bookList.BookListViewModel;
import net.jalmelin.kitupapp.ui.bookList.BookListViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.bookRead.Reader;
import net.jalmelin.kitupapp.ui.bookaudio.AudioBookPlayerFragment;
import net.jalmelin.kitupapp.ui.bookaudio.AudioBookViewModel;
import net.jalmelin.kitupapp.ui.bookaudio.AudioBookViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.bookaudio.DownloadDialog;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailFragment;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.categoryList.CategoriesFragment;
import net.jalmelin.kitupapp.ui.categoryList.CategoriesViewModel;
import net.jalmelin.kitupapp.ui.categoryList.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.main.MainActivity;
import net.jalmelin.kitupapp.ui.main.MainActivity_MembersInjector;
import net.jalmelin.kitupapp.ui.main.MainViewModel;
import net.jalmelin.kitupapp.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.main.homepage.HomepageFragment;
import net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel;
import net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.main.library.LibraryFragment;
import net.jalmelin.kitupapp.ui.main.library.LibraryViewModel;
import net.jalmelin.kitupapp.ui.main.library.LibraryViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.main.library.history.HistoryFragment;
import net.jalmelin.kitupapp.ui.main.library.history.HistoryViewModel;
import net.jalmelin.kitupapp.ui.main.library.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.main.library.mylist.MyListFragment;
import net.jalmelin.kitupapp.ui.main.library.mylist.MyListViewModel;
import net.jalmelin.kitupapp.ui.main.library.mylist.MyListViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.main.profile.ProfileFragment;
import net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel;
import net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.main.profile.delete.DeleteAccountBottomSheet;
import net.jalmelin.kitupapp.ui.main.profile.languageChange.LanguageChangeBottomSheet;
import net.jalmelin.kitupapp.ui.notifications.NotificationPermissionDialog;
import net.jalmelin.kitupapp.ui.notifications.NotificationPermissionViewModel;
import net.jalmelin.kitupapp.ui.notifications.NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.outlines.OutlinesFragment;
import net.jalmelin.kitupapp.ui.outlines.OutlinesViewModel;
import net.jalmelin.kitupapp.ui.outlines.OutlinesViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailFragment;
import net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailViewModel;
import net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.paywall.PaywallActivity;
import net.jalmelin.kitupapp.ui.paywall.PaywallViewModel;
import net.jalmelin.kitupapp.ui.paywall.PaywallViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallActivity;
import net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallViewModel;
import net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.search.SearchFragment;
import net.jalmelin.kitupapp.ui.search.SearchViewModel;
import net.jalmelin.kitupapp.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.splash.SplashActivity;
import net.jalmelin.kitupapp.ui.splash.SplashViewModel;
import net.jalmelin.kitupapp.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.survey.SurveyFragment;
import net.jalmelin.kitupapp.ui.survey.SurveyPersonalizationFragment;
import net.jalmelin.kitupapp.ui.survey.SurveyQuestionPage;
import net.jalmelin.kitupapp.ui.survey.SurveyQuestionViewModel;
import net.jalmelin.kitupapp.ui.survey.SurveyQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.survey.SurveyViewModel;
import net.jalmelin.kitupapp.ui.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import net.jalmelin.kitupapp.ui.survey.SurveyWelcomePage;
import net.jalmelin.kitupapp.utils.eventBus.EventBus;

import okhttp3.OkHttpClient;

/**
 * Entry point to the whole graph. The constructor is private, so builder() is the only way in, and
 * it yields the singleton component from which every other component is reached.
 */
public final class DaggerJalmelinApplication_HiltComponents_SingletonC {
  private DaggerJalmelinApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call and caches nothing. Two builders built separately give
   * two independent graphs, each with its own set of singletons, sharing at most the module object
   * passed to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one input the singleton component needs. applicationContextModule must be called
   * with a non-null value before build(); the module is kept as is and later read by every binding
   * that needs the application context.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails at
      // this call rather than later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public JalmelinApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException when the module was never set.
      // Calling build() twice on one Builder returns two separate SingletonCImpl graphs that share
      // only this module object.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the activity-retained component, the layer between the singleton and activity
   * components. It is created by SingletonCImpl.retainedComponentBuilder with the singleton
   * already bound, and it needs a SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements JalmelinApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Not final because it is filled in by savedStateHandleHolder after construction; build()
     * enforces that it was set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with NullPointerException, so build() only has to check for
      // a missing call.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public JalmelinApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder was never called; otherwise a new
      // ActivityRetainedCImpl is made on every build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one ActivityCImpl for one activity. It reuses the singleton and retained components it
   * was created with, so singleton and retained objects are shared while activity-scoped objects
   * such as the Reader are new for each built component.
   */
  private static final class ActivityCBuilder implements JalmelinApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity is required, set through activity() and checked at build().
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public JalmelinApplication_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException if activity() was not called, then wires the new activity
      // component under the same retained and singleton parents.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a FragmentCImpl for one fragment. It carries the singleton, retained and activity
   * components, so a fragment sees the same activity-level view model factory as its host
   * activity.
   */
  private static final class FragmentCBuilder implements JalmelinApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected immediately with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public JalmelinApplication_HiltComponents.FragmentC build() {
      // Only the presence of the fragment is enforced; FragmentCImpl gets it as a constructor
      // argument.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that lives inside a fragment; it carries all four ancestor components,
   * including the fragment's, which FragmentCImpl.viewWithFragmentComponentBuilder passes in.
   */
  private static final class ViewWithFragmentCBuilder implements JalmelinApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with NullPointerException, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JalmelinApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() makes a new ViewWithFragmentCImpl under the same four ancestors.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached straight to an activity; unlike ViewWithFragmentCBuilder it has no
   * fragment component in its chain.
   */
  private static final class ViewCBuilder implements JalmelinApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JalmelinApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Throws IllegalStateException when view() was not called; otherwise returns a new ViewCImpl
      // under the stored activity, retained and singleton components.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the component that backs one view model. Both savedStateHandle and viewModelLifecycle
   * must be set; the handle becomes the SavedStateHandle passed to view models such as
   * BookListViewModel and PaywallViewModel.
   */
  private static final class ViewModelCBuilder implements JalmelinApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle given here is what every SavedStateHandle-taking view model of the built
     * component receives, so it must belong to the view model being created.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected with NullPointerException at this call.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public JalmelinApplication_HiltComponents.ViewModelC build() {
      // The two requirements are checked in order, so a builder missing both reports
      // SavedStateHandle first; each build() then creates a fresh ViewModelCImpl with its own
      // cached use cases.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a ServiceCImpl from the singleton component alone; services have no activity parent, so
   * nothing activity-scoped or view-model-scoped can reach them.
   */
  private static final class ServiceCBuilder implements JalmelinApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public JalmelinApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Throws IllegalStateException if service() was not called; otherwise returns a new
      // ServiceCImpl, which means a new service scope and a new auth use case once requested.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside a fragment; it records references to its ancestors and declares no
   * bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends JalmelinApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept so code inside the component can pass it along like any ancestor; the
     * same pattern appears in each Impl class in this file.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It has no providers of its own: view model creation is delegated to
   * the activity component, and every inject method in this class has an empty body.
   */
  private static final class FragmentCImpl extends JalmelinApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Returns the activity component's factory, so a fragment's view models come from the same key
     * set and a ViewModelCBuilder tied to the same retained component as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder wired to this fragment component, so views created under a
     * fragment get this fragment as their parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: injecting this page assigns nothing. The same holds for each fragment, dialog
     * and bottom sheet injector in this class, so adding an injected field to one of those classes
     * needs a matching assignment here.
     */
    @Override
    public void injectSurveyWelcomePage(SurveyWelcomePage surveyWelcomePage) {
    }

    @Override
    public void injectSurveyQuestionPage(SurveyQuestionPage surveyQuestionPage) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectBookDetailFragment(BookDetailFragment bookDetailFragment) {
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
    }

    @Override
    public void injectSurveyPersonalizationFragment(
        SurveyPersonalizationFragment surveyPersonalizationFragment) {
    }

    @Override
    public void injectSurveyFragment(SurveyFragment surveyFragment) {
    }

    @Override
    public void injectBookListFragment(BookListFragment bookListFragment) {
    }

    @Override
    public void injectOutlinesFragment(OutlinesFragment outlinesFragment) {
    }

    @Override
    public void injectOutlineDetailFragment(OutlineDetailFragment outlineDetailFragment) {
    }

    @Override
    public void injectLanguageChangeBottomSheet(
        LanguageChangeBottomSheet languageChangeBottomSheet) {
    }

    @Override
    public void injectDeleteAccountBottomSheet(DeleteAccountBottomSheet deleteAccountBottomSheet) {
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
    }

    @Override
    public void injectNotificationPermissionDialog(
        NotificationPermissionDialog notificationPermissionDialog) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectHomepageFragment(HomepageFragment homepageFragment) {
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
    }

    @Override
    public void injectMyListFragment(MyListFragment myListFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectAudioBookPlayerFragment(AudioBookPlayerFragment audioBookPlayerFragment) {
    }

    @Override
    public void injectDownloadDialog(DownloadDialog downloadDialog) {
    }
  }

  /**
   * Component for views attached to an activity; like ViewWithFragmentCImpl it only records its
   * ancestors and provides nothing itself.
   */
  private static final class ViewCImpl extends JalmelinApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It owns one activity-scoped Reader provider, hands out builders for
   * fragment, view and view model components, and fills MainActivity's injected fields; the other
   * activity injectors are empty.
   */
  private static final class ActivityCImpl extends JalmelinApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so every get() on one ActivityCImpl returns the same
     * Reader; a new activity component gets a new provider and therefore a new Reader.
     */
    private Provider<Reader> provideReaderProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor before any injection, since injectMainActivity2 calls
      // provideReaderProvider.get() and would throw NullPointerException on an unset field.
      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 is the only case the activity SwitchingProvider knows; any other id would reach the
      // AssertionError default on the first get().
      this.provideReaderProvider = DoubleCheck.provider(new SwitchingProvider<Reader>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Each call builds a new InternalFactoryFactory from the current key set and a fresh
     * ViewModelCBuilder; that builder is what lets the factory create a separate ViewModelCImpl
     * for each view model it makes.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of drops duplicates, so two key modules returning the same string would
      // shrink the set silently. The list names the same 25 view models that
      // ViewModelCImpl.getHiltViewModelMap registers by class name; a view model added to one
      // should be added to the other.
      return ImmutableSet.<String>of(AudioBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContraPaywallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomepageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LibraryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OutlineDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OutlinesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaywallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a fresh ViewModelCBuilder carrying the singleton and retained components, not this
     * activity component, so view models cannot reach activity-scoped objects such as the Reader.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New builder per call; every fragment built from it shares this activity component and its
     * Reader provider.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder per call for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty injector: PaywallActivity receives nothing from this component. Splash, ContraPaywall
     * and Authentication activities below are the same; only MainActivity gets field injection.
     */
    @Override
    public void injectPaywallActivity(PaywallActivity paywallActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectContraPaywallActivity(ContraPaywallActivity contraPaywallActivity) {
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity authenticationActivity) {
    }

    /**
     * Delegates to the private helper, which performs the assignments and returns the instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // PaywallManager comes from the singleton component, so MainActivity holds the same object
      // that every PaywallUseCase built for view models receives. The Reader comes from this
      // activity's cached provider; the two assignments are independent, so their order does not
      // matter.
      MainActivity_MembersInjector.injectPaywallManager(instance, singletonCImpl.providePaywallManagerProvider.get());
      MainActivity_MembersInjector.injectReader(instance, provideReaderProvider.get());
      return instance;
    }

    /**
     * Lazily builds activity-scoped objects keyed by id. It holds all ancestor components so any
     * case could reach them, though case 0 needs none.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on the id fixed at construction; the unchecked cast to T holds only because
        // initialize pairs each id with the matching type parameter.
        switch (id) {
          case 0: // net.jalmelin.kitupapp.ui.bookRead.Reader 
          return (T) ActivityModule_ProvideReaderFactory.provideReader();

          // Unknown ids throw AssertionError; an id assigned in initialize without a matching case
          // here fails only when get() is first called, not at construction.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Backs one view model. Providers wrapped in DoubleCheck build their use case once per
   * ViewModelCImpl, so a use case is shared among the dependencies of one view model but not
   * across view models; view model providers themselves are bare, so each get() runs the
   * constructor again.
   */
  private static final class ViewModelCImpl extends JalmelinApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept so the view models that take a SavedStateHandle (BookList, ContraPaywall,
     * OutlineDetail, Paywall and Survey) receive the handle given to the builder.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The id each provider field gets in initialize is only a key into SwitchingProvider.get and
     * has no link to the order of these declarations; changing a binding means editing both the
     * assignment and the matching case.
     */
    private Provider<LastListenPositionUseCase> lastListenPositionUseCaseProvider;

    private Provider<AudioBookViewModel> audioBookViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<GetHasActiveSubUseCase> getHasActiveSubUseCaseProvider;

    private Provider<CreateStatefulBookUseCase> providesCreateStatefulBookUseCaseProvider;

    private Provider<GetBookDetailUseCase> provideGetStatefulBookDetailUseCaseProvider;

    private Provider<ToggleBookStateUseCase> provideToggleBookStateUseCaseProvider;

    private Provider<BookDetailViewModel> bookDetailViewModelProvider;

    private Provider<Factory.GetBooksByRequestUseCaseFactory> getBooksByRequestUseCaseFactoryProvider;

    private Provider<BookListViewModel> bookListViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<UpdateSubscriptionInfoUseCase> updateSubscriptionInfoUseCaseProvider;

    private Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider;

    private Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

    private Provider<ContraPaywallViewModel> contraPaywallViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<AuthenticationRepository> provideAuthenticatorProvider;

    private Provider<SendPasswordResetCodeUseCase> provideSendPasswordResetCodeUseCaseProvider;

    private Provider<GetReadBooksUseCase> provideGetReadBooksUseCaseProvider;

    private Provider<BookPagingSource.Factory> provideReadBookPagingSourceFactoryProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomepageViewModel> homepageViewModelProvider;

    private Provider<LibraryViewModel> libraryViewModelProvider;

    private Provider<DownloadContentUseCase> provideDownloadContentUseCaseProvider;

    private Provider<NotificationRequestUseCase> notificationRequestUseCaseProvider;

    private Provider<AppReviewUseCase> appReviewUseCaseProvider;

    private Provider<FetchSubInfoUseCase> provideFetchSubInfoPurchasesProvider;

    private Provider<LastReadPositionTracker> provideLastReadPositionTrackerProvider;

    private Provider<ConfigurePurchasesUseCase> provideConfigurePurchasesUseCaseProvider;

    private Provider<ListenBookUseCase> provideListenBookUseCaseProvider;

    private Provider<ForegroundServiceDownloadUseCase> provideForegroundServiceDownloadUseCaseProvider;

    private Provider<MainViewModelUseCaseGroup> provideMainViewModelUseCaseGroupProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<GetFavoriteBooksUseCase> providesGetMyBookListUseCaseProvider;

    private Provider<BookPagingSource.Factory> provideFavoriteBookPagingSourceFactoryProvider;

    private Provider<GetLibrarySuggestedBooks> getLibrarySuggestedBooksProvider;

    private Provider<MyListViewModel> myListViewModelProvider;

    private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    private Provider<GetOutlineBooksUseCase> provideGetOutlineBooksUseCaseProvider;

    private Provider<BookPagingSource.Factory> provideOutlinePagingSourceFactoryProvider;

    private Provider<OutlineDetailViewModel> outlineDetailViewModelProvider;

    private Provider<Mapper<List<Outline>, List<OutlineShort>>> provideOutlineShortMapperProvider;

    private Provider<OutlinesViewModel> outlinesViewModelProvider;

    private Provider<PaywallViewModel> paywallViewModelProvider;

    private Provider<LogoutUserUseCase> provideLogoutUserUseCaseProvider;

    private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    private Provider<ProfileUseCaseGroup> provideProfileUseCaseGroupProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ResetPasswordWithTokenUseCase> provideResetPasswordWithTokenUseCaseProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SearchBookUseCase> provideSearchBookUseCaseProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<OnAuthenticationHappenedUseCase> provideOnAuthenticationHappenedUseCaseProvider;

    private Provider<SignInUserUseCase> provideSignInUserUseCaseProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpUserUseCase> provideSignUpUserUseCaseProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<GetIsUserAuthenticatedUseCase> provideGetIsUserAuthenticatedUseCaseProvider;

    private Provider<FetchSubInfoUseCase> provideFetchSubInfoBackendProvider;

    private Provider<InitAppUseCase> initAppUseCaseProvider;

    private Provider<InAppUpdateUseCase> inAppUpdateUseCaseProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SurveyQuestionViewModel> surveyQuestionViewModelProvider;

    private Provider<SurveyRepository> provideSurveyRepositoryProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize must finish before any provider get(): SwitchingProvider reads the other
      // provider fields on this object at call time, so a get() during initialize could hit a
      // field that is still null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not scoped: each call makes a new PaywallUseCase, used by ContraPaywallViewModel and
     * PaywallViewModel. Its restore and purchase use cases come from this component's cached
     * providers, and both of those wrap the same UpdateSubscriptionInfoUseCase (id 13).
     */
    private PaywallUseCase paywallUseCase() {
      return new PaywallUseCase(singletonCImpl.providePaywallManagerProvider.get(), restorePurchasesUseCaseProvider.get(), purchaseSubscriptionUseCaseProvider.get());
    }

    /**
     * Unscoped helper called only by InitAppUseCase (case 58); it joins the singleton analytic
     * sender, the application context and the singleton GetUserInfoUseCase.
     */
    private InitAnalyticsUseCase initAnalyticsUseCase() {
      return new InitAnalyticsUseCase(singletonCImpl.provideAnalyticSenderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetUserInformationUseCaseProvider.get());
    }

    /**
     * Unscoped helper called only for WelcomeViewModel (case 65); each call makes a new
     * RemoteConfigManager around the singleton GetApplicationLanguageUseCase.
     */
    private RemoteConfigManager remoteConfigManager() {
      return new RemoteConfigManager(singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // DoubleCheck caches the first result per ViewModelCImpl. Example: LastListenPositionUseCase
      // (id 1) is requested both by AudioBookViewModel (id 0) and by ListenBookUseCase (id 31);
      // within one component both would get the same instance.
      this.lastListenPositionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LastListenPositionUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // View model providers like this one are not wrapped, so every get() constructs a new view
      // model; keeping one view model alive is left to whoever calls the provider.
      this.audioBookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.getHasActiveSubUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetHasActiveSubUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.providesCreateStatefulBookUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CreateStatefulBookUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.provideGetStatefulBookDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetBookDetailUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.provideToggleBookStateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ToggleBookStateUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.bookDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      // SingleCheck caches the first factory without the locking DoubleCheck uses, so two threads
      // racing on the first get() could each build one; the factory keeps no state of its own, so
      // either copy creates use cases the same way.
      this.getBooksByRequestUseCaseFactoryProvider = SingleCheck.provider(new SwitchingProvider<Factory.GetBooksByRequestUseCaseFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.bookListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // Restore (12) and purchase (14) both wrap this one cached instance once requested; the
      // assignment order in this method does not matter, since nothing is built until a get().
      this.updateSubscriptionInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateSubscriptionInfoUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.restorePurchasesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RestorePurchasesUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.purchaseSubscriptionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseSubscriptionUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.contraPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // AuthenticationRepository lives in the view model component, not the singleton one, so each
      // view model that needs it (ForgotPassword, ResetPassword, SignIn, SignUp) gets its own
      // repository around the singleton network source and UserRepository.
      this.provideAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.provideSendPasswordResetCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendPasswordResetCodeUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.provideGetReadBooksUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetReadBooksUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      // Three BookPagingSource.Factory providers exist with the same type (ids 19, 34 and 39);
      // each is chosen by field, not by type, so the History, MyList and OutlineDetail view models
      // receive factories built from different use cases.
      this.provideReadBookPagingSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<BookPagingSource.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.homepageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.libraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.provideDownloadContentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DownloadContentUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.notificationRequestUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRequestUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.appReviewUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      // Two FetchSubInfoUseCase providers exist: this one (id 28) wraps
      // UpdateSubscriptionInfoUseCase and feeds MainViewModelUseCaseGroup, while
      // provideFetchSubInfoBackendProvider (id 60) wraps UserRepository and feeds InitAppUseCase.
      this.provideFetchSubInfoPurchasesProvider = DoubleCheck.provider(new SwitchingProvider<FetchSubInfoUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.provideLastReadPositionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LastReadPositionTracker>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.provideConfigurePurchasesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurePurchasesUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.provideListenBookUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ListenBookUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.provideForegroundServiceDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ForegroundServiceDownloadUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      // The group (24) is cached, but it is listed after its eight inputs only by convention; each
      // input resolves itself on the group's first get().
      this.provideMainViewModelUseCaseGroupProvider = DoubleCheck.provider(new SwitchingProvider<MainViewModelUseCaseGroup>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.providesGetMyBookListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetFavoriteBooksUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      this.provideFavoriteBookPagingSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<BookPagingSource.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.getLibrarySuggestedBooksProvider = DoubleCheck.provider(new SwitchingProvider<GetLibrarySuggestedBooks>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.myListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.notificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.provideGetOutlineBooksUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetOutlineBooksUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      this.provideOutlinePagingSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<BookPagingSource.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39));
      this.outlineDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.provideOutlineShortMapperProvider = DoubleCheck.provider(new SwitchingProvider<Mapper<List<Outline>, List<OutlineShort>>>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42));
      this.outlinesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.paywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.provideLogoutUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogoutUserUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.deleteAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DeleteAccountUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.provideProfileUseCaseGroupProvider = DoubleCheck.provider(new SwitchingProvider<ProfileUseCaseGroup>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45));
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.provideResetPasswordWithTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ResetPasswordWithTokenUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.provideSearchBookUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchBookUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.provideOnAuthenticationHappenedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OnAuthenticationHappenedUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
      this.provideSignInUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SignInUserUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.provideSignUpUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SignUpUserUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      // Distinct from the service component's provider of the same type, so a view model and a
      // service each hold their own GetIsUserAuthenticatedUseCase over the shared singleton
      // GetUserInfoUseCase.
      this.provideGetIsUserAuthenticatedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetIsUserAuthenticatedUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.provideFetchSubInfoBackendProvider = DoubleCheck.provider(new SwitchingProvider<FetchSubInfoUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60));
      this.initAppUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InitAppUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.inAppUpdateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InAppUpdateUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61));
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.surveyQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.provideSurveyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SurveyRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64));
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider; the raw Provider cast
      // lets providers of specific view model types sit in one Map of Provider<ViewModel>.
      // ImmutableMap's builder throws IllegalArgumentException at build() on a duplicate key, and
      // the expected size of 25 matches the 25 entries.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(25).put("net.jalmelin.kitupapp.ui.bookaudio.AudioBookViewModel", ((Provider) audioBookViewModelProvider)).put("net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel", ((Provider) authenticationViewModelProvider)).put("net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel", ((Provider) bookDetailViewModelProvider)).put("net.jalmelin.kitupapp.ui.bookList.BookListViewModel", ((Provider) bookListViewModelProvider)).put("net.jalmelin.kitupapp.ui.categoryList.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallViewModel", ((Provider) contraPaywallViewModelProvider)).put("net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("net.jalmelin.kitupapp.ui.main.library.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel", ((Provider) homepageViewModelProvider)).put("net.jalmelin.kitupapp.ui.main.library.LibraryViewModel", ((Provider) libraryViewModelProvider)).put("net.jalmelin.kitupapp.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("net.jalmelin.kitupapp.ui.main.library.mylist.MyListViewModel", ((Provider) myListViewModelProvider)).put("net.jalmelin.kitupapp.ui.notifications.NotificationPermissionViewModel", ((Provider) notificationPermissionViewModelProvider)).put("net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailViewModel", ((Provider) outlineDetailViewModelProvider)).put("net.jalmelin.kitupapp.ui.outlines.OutlinesViewModel", ((Provider) outlinesViewModelProvider)).put("net.jalmelin.kitupapp.ui.paywall.PaywallViewModel", ((Provider) paywallViewModelProvider)).put("net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("net.jalmelin.kitupapp.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("net.jalmelin.kitupapp.ui.authentication.signin.SignInViewModel", ((Provider) signInViewModelProvider)).put("net.jalmelin.kitupapp.ui.authentication.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("net.jalmelin.kitupapp.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("net.jalmelin.kitupapp.ui.survey.SurveyQuestionViewModel", ((Provider) surveyQuestionViewModelProvider)).put("net.jalmelin.kitupapp.ui.survey.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("net.jalmelin.kitupapp.ui.authentication.welcome.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty map: no view model here is created through assisted injection, so every entry above
      // takes its inputs from the graph alone.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves every binding of this component. For id 3, BookDetailViewModel asks for ids
     * 4, 7 and 5; id 4 asks for 5, which asks for 6, which asks the singleton UserRepository.
     * Because 5 is cached, the view model and its GetBookDetailUseCase end up holding the same
     * CreateStatefulBookUseCase.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.jalmelin.kitupapp.ui.bookaudio.AudioBookViewModel 
          // sendAnalyticEventUseCase() is unscoped, so each view model gets a new
          // SendAnalyticEventUseCase wrapping the one singleton AnalyticEventSender.
          return (T) new AudioBookViewModel(singletonCImpl.provideBookAudioRepositoryProvider.get(), viewModelCImpl.lastListenPositionUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase());

          case 1: // net.jalmelin.kitupapp.domain.usecase.book.LastListenPositionUseCase 
          // Needs the singleton language use case and BookRepository; on a cold graph the
          // repository's first get() builds both its local and network chains.
          return (T) new LastListenPositionUseCase(singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get(), singletonCImpl.providesBookRepositoryProvider.get());

          case 2: // net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel 
          // Both inputs come from the singleton component, so this view model shares its language
          // changer with ProfileUseCaseGroup and InitAppUseCase.
          return (T) new AuthenticationViewModel(singletonCImpl.provideChangeApplicationLanguageUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase());

          case 3: // net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel 
          // Arguments follow the constructor: detail use case, toggle use case, a new analytic use
          // case, the cached stateful-book use case and the singleton EventBus, which this view
          // model shares with BookRepository and the other EventBus holders.
          return (T) new BookDetailViewModel(viewModelCImpl.provideGetStatefulBookDetailUseCaseProvider.get(), viewModelCImpl.provideToggleBookStateUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase(), viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 4: // net.jalmelin.kitupapp.domain.usecase.book.GetBookDetailUseCase 
          // Gets the singleton BookRepository and the component-cached CreateStatefulBookUseCase
          // (id 5), the same instance BookDetailViewModel receives directly.
          return (T) BookVMModule_ProvideGetStatefulBookDetailUseCaseFactory.provideGetStatefulBookDetailUseCase(singletonCImpl.providesBookRepositoryProvider.get(), viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get());

          case 5: // net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase 
          // Id 5 asks id 6; inside HomepageViewModel's component, the GetHasActiveSubUseCase
          // passed directly in case 21 and the one inside this use case are the same cached
          // instance.
          return (T) BookVMModule_ProvidesCreateStatefulBookUseCaseFactory.providesCreateStatefulBookUseCase(viewModelCImpl.getHasActiveSubUseCaseProvider.get());

          case 6: // net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase 
          // Reads the singleton UserRepository (singleton id 20); if not built yet, that pulls
          // UserNetworkSource, JalmelinClient, ApolloClient, OkHttpClient and HeaderInfoProvider,
          // plus UserLocalSource and the local stores behind it.
          return (T) new GetHasActiveSubUseCase(singletonCImpl.provideUserInformationProvider.get());

          case 7: // net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase 
          // Wraps the singleton ToggleBookFavoriteUseCase (singleton id 23), which BookDetail,
          // BookList, Homepage and OutlineDetail view models reach through this cached toggle.
          return (T) BookVMModule_ProvideToggleBookStateUseCaseFactory.provideToggleBookStateUseCase(singletonCImpl.providesAddBookToUserLibraryUseCaseProvider.get());

          case 8: // net.jalmelin.kitupapp.ui.bookList.BookListViewModel 
          // Receives the builder's SavedStateHandle plus the GetBooksByRequestUseCaseFactory (id
          // 9), so the view model builds its request-specific use case itself rather than
          // receiving one.
          return (T) new BookListViewModel(viewModelCImpl.provideToggleBookStateUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getBooksByRequestUseCaseFactoryProvider.get());

          case 9: // net.jalmelin.kitupapp.di.Factory.GetBooksByRequestUseCaseFactory 
          // Anonymous factory: each create call builds a new GetBooksByRequestUseCase for the
          // given BookRequest, fetching the repository and the cached CreateStatefulBookUseCase at
          // that moment, so all requests from one component share those two objects.
          return (T) new Factory.GetBooksByRequestUseCaseFactory() {
            @Override
            public GetBooksByRequestUseCase create(BookRequest bookRequest) {
              return new GetBooksByRequestUseCase(bookRequest, singletonCImpl.providesBookRepositoryProvider.get(), viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get());
            }
          };

          case 10: // net.jalmelin.kitupapp.ui.categoryList.CategoriesViewModel 
          // Reads the singleton repository directly rather than through a request factory, plus
          // the cached stateful-book use case and a new analytic use case.
          return (T) new CategoriesViewModel(singletonCImpl.providesBookRepositoryProvider.get(), viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase());

          case 11: // net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallViewModel 
          // Same inputs as PaywallViewModel (case 43): a new PaywallUseCase and the builder's
          // SavedStateHandle.
          return (T) new ContraPaywallViewModel(viewModelCImpl.paywallUseCase(), viewModelCImpl.savedStateHandle);

          case 12: // net.jalmelin.kitupapp.domain.usecase.subscription.RestorePurchasesUseCase 
          // Restore and purchase (case 14) both go through the cached
          // UpdateSubscriptionInfoUseCase, so within a component they update subscription state
          // through one object.
          return (T) new RestorePurchasesUseCase(viewModelCImpl.updateSubscriptionInfoUseCaseProvider.get());

          case 13: // net.jalmelin.kitupapp.domain.usecase.subscription.UpdateSubscriptionInfoUseCase 
          // Joins the singleton UserRepository and EventBus; being cached, it is the single
          // subscription updater for this component.
          return (T) new UpdateSubscriptionInfoUseCase(singletonCImpl.provideUserInformationProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 14: // net.jalmelin.kitupapp.domain.usecase.subscription.PurchaseSubscriptionUseCase 
          return (T) new PurchaseSubscriptionUseCase(viewModelCImpl.updateSubscriptionInfoUseCaseProvider.get());

          case 15: // net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordViewModel 
          // The email validator comes straight from its module method with no provider field, so
          // the module method is called anew for each ForgotPasswordViewModel and nothing caches
          // its result here.
          return (T) new ForgotPasswordViewModel(FactoryModule_ProvideEmailValidatorFactory.provideEmailValidator(), viewModelCImpl.provideSendPasswordResetCodeUseCaseProvider.get());

          case 16: // net.jalmelin.kitupapp.domain.usecase.authentication.SendPasswordResetCodeUseCase 
          // Reads the cached AuthenticationRepository (17), built the first time this case runs.
          return (T) AuthenticationModule_ProvideSendPasswordResetCodeUseCaseFactory.provideSendPasswordResetCodeUseCase(viewModelCImpl.provideAuthenticatorProvider.get());

          case 17: // net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository 
          // Combines the singleton AuthenticationNetworkSource and UserRepository, both of which
          // sit on the one JalmelinClient.
          return (T) AuthenticationModule_ProvideAuthenticatorFactory.provideAuthenticator(singletonCImpl.provideAuthenticationNetworkSourceProvider.get(), singletonCImpl.provideUserInformationProvider.get());

          case 18: // net.jalmelin.kitupapp.ui.main.library.history.HistoryViewModel 
          // HistoryViewModel receives only the read-books paging factory (id 19), which wraps
          // GetReadBooksUseCase (id 20).
          return (T) new HistoryViewModel(viewModelCImpl.provideReadBookPagingSourceFactoryProvider.get());

          case 19: // net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource.Factory 
          return (T) PagingModule_ProvideReadBookPagingSourceFactoryFactory.provideReadBookPagingSourceFactory(viewModelCImpl.provideGetReadBooksUseCaseProvider.get());

          case 20: // net.jalmelin.kitupapp.domain.usecase.library.GetReadBooksUseCase 
          // Argument order differs from the other book use cases: stateful-book use case first,
          // repository second.
          return (T) UseCaseGroupsModule_ProvideGetReadBooksUseCaseFactory.provideGetReadBooksUseCase(viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get(), singletonCImpl.providesBookRepositoryProvider.get());

          case 21: // net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel 
          // Six inputs in order: singleton repository, cached toggle (7), a new analytic use case,
          // cached subscription check (6), cached stateful-book use case (5) and the singleton
          // EventBus.
          return (T) new HomepageViewModel(singletonCImpl.providesBookRepositoryProvider.get(), viewModelCImpl.provideToggleBookStateUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase(), viewModelCImpl.getHasActiveSubUseCaseProvider.get(), viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 22: // net.jalmelin.kitupapp.ui.main.library.LibraryViewModel 
          // LibraryViewModel uses two singleton toggles directly instead of the view-model-scoped
          // ToggleBookStateUseCase: read (singleton 25) and favorite (singleton 23).
          return (T) new LibraryViewModel(singletonCImpl.providesToggleBookReadUseCaseProvider.get(), singletonCImpl.providesAddBookToUserLibraryUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase());

          case 23: // net.jalmelin.kitupapp.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.provideMainViewModelUseCaseGroupProvider.get());

          case 24: // net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup 
          // Argument order: download (25), notification request (26), a new
          // SendAnalyticEventUseCase, app review (27), purchases-side FetchSubInfoUseCase (28),
          // read-position tracker (29), purchase configuration (30) and listen (31). The group is
          // cached, so MainViewModel gets one group per component.
          return (T) UseCaseGroupsModule_ProvideMainViewModelUseCaseGroupFactory.provideMainViewModelUseCaseGroup(viewModelCImpl.provideDownloadContentUseCaseProvider.get(), viewModelCImpl.notificationRequestUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase(), viewModelCImpl.appReviewUseCaseProvider.get(), viewModelCImpl.provideFetchSubInfoPurchasesProvider.get(), viewModelCImpl.provideLastReadPositionTrackerProvider.get(), viewModelCImpl.provideConfigurePurchasesUseCaseProvider.get(), viewModelCImpl.provideListenBookUseCaseProvider.get());

          case 25: // net.jalmelin.kitupapp.domain.usecase.book.saveBook.DownloadContentUseCase 
          // Built from the application context and the singleton language use case; no repository
          // is involved.
          return (T) UseCaseGroupsModule_ProvideDownloadContentUseCaseFactory.provideDownloadContentUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get());

          case 26: // net.jalmelin.kitupapp.domain.usecase.application.NotificationRequestUseCase 
          // NotificationRequestUseCase and AppReviewUseCase (next case) both read the singleton
          // AppRepository, each cached once per component.
          return (T) new NotificationRequestUseCase(singletonCImpl.provideApplicationInfoProvider.get());

          case 27: // net.jalmelin.kitupapp.domain.usecase.application.AppReviewUseCase 
          return (T) new AppReviewUseCase(singletonCImpl.provideApplicationInfoProvider.get());

          case 28: // net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase 
          // Purchases-side variant of FetchSubInfoUseCase, wrapping the cached
          // UpdateSubscriptionInfoUseCase (13) shared with restore and purchase.
          return (T) UseCaseModule_ProvideFetchSubInfoPurchasesFactory.provideFetchSubInfoPurchases(viewModelCImpl.updateSubscriptionInfoUseCaseProvider.get());

          case 29: // net.jalmelin.kitupapp.domain.usecase.book.read.LastReadPositionTracker 
          // The tracker gets the application-wide CoroutineScope (singleton id 17), the same scope
          // BookRepository and ForegroundServiceDownloadUseCase receive, not one owned by this
          // component.
          return (T) UseCaseModule_ProvideLastReadPositionTrackerFactory.provideLastReadPositionTracker(singletonCImpl.providesApplicationCoroutineScopeProvider.get(), singletonCImpl.providesBookRepositoryProvider.get(), singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get());

          case 30: // net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase 
          // Cached per component and used by three consumers: MainViewModelUseCaseGroup (24),
          // OnAuthenticationHappenedUseCase (54) and InitAppUseCase (58).
          return (T) ViewModelModule_ProvideConfigurePurchasesUseCaseFactory.provideConfigurePurchasesUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetUserInformationUseCaseProvider.get());

          case 31: // net.jalmelin.kitupapp.domain.usecase.book.listen.ListenBookUseCase 
          // Pulls the cached LastListenPositionUseCase (id 1), the foreground download use case
          // (id 32), the singleton language use case and the singleton BookAudioRepository.
          return (T) UseCaseGroupsModule_ProvideListenBookUseCaseFactory.provideListenBookUseCase(viewModelCImpl.lastListenPositionUseCaseProvider.get(), viewModelCImpl.provideForegroundServiceDownloadUseCaseProvider.get(), singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get(), singletonCImpl.provideBookAudioRepositoryProvider.get());

          case 32: // net.jalmelin.kitupapp.domain.usecase.book.saveBook.ForegroundServiceDownloadUseCase 
          // Takes the context, the singleton language use case and the application-wide scope
          // (singleton 17).
          return (T) UseCaseGroupsModule_ProvideForegroundServiceDownloadUseCaseFactory.provideForegroundServiceDownloadUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get(), singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 33: // net.jalmelin.kitupapp.ui.main.library.mylist.MyListViewModel 
          // MyList view model: favorites paging factory (34), the singleton EventBus and suggested
          // books (36); both 34 and 36 reach the one cached CreateStatefulBookUseCase of this
          // component.
          return (T) new MyListViewModel(viewModelCImpl.provideFavoriteBookPagingSourceFactoryProvider.get(), singletonCImpl.provideEventBusProvider.get(), viewModelCImpl.getLibrarySuggestedBooksProvider.get());

          case 34: // net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource.Factory 
          return (T) PagingModule_ProvideFavoriteBookPagingSourceFactoryFactory.provideFavoriteBookPagingSourceFactory(viewModelCImpl.providesGetMyBookListUseCaseProvider.get());

          case 35: // net.jalmelin.kitupapp.domain.usecase.library.GetFavoriteBooksUseCase 
          // Provides GetFavoriteBooksUseCase, even though the module method and field carry a
          // different name; the returned type is what case 34 consumes.
          return (T) BookVMModule_ProvidesGetMyBookListUseCaseFactory.providesGetMyBookListUseCase(singletonCImpl.providesBookRepositoryProvider.get(), viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get());

          case 36: // net.jalmelin.kitupapp.domain.usecase.library.GetLibrarySuggestedBooks 
          return (T) new GetLibrarySuggestedBooks(singletonCImpl.providesBookRepositoryProvider.get(), viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get());

          case 37: // net.jalmelin.kitupapp.ui.notifications.NotificationPermissionViewModel 
          return (T) new NotificationPermissionViewModel(viewModelCImpl.notificationRequestUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase());

          case 38: // net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailViewModel 
          // Outline detail uses the outline paging factory (39), the cached toggle (7), the
          // singleton EventBus and the SavedStateHandle, in that constructor order.
          return (T) new OutlineDetailViewModel(viewModelCImpl.provideOutlinePagingSourceFactoryProvider.get(), viewModelCImpl.provideToggleBookStateUseCaseProvider.get(), singletonCImpl.provideEventBusProvider.get(), viewModelCImpl.savedStateHandle);

          case 39: // net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource.Factory 
          // Wraps GetOutlineBooksUseCase (40), so paging for this factory goes through the
          // singleton repository and the cached stateful-book use case.
          return (T) PagingModule_ProvideOutlinePagingSourceFactoryFactory.provideOutlinePagingSourceFactory(viewModelCImpl.provideGetOutlineBooksUseCaseProvider.get());

          case 40: // net.jalmelin.kitupapp.domain.usecase.book.GetOutlineBooksUseCase 
          return (T) BookVMModule_ProvideGetOutlineBooksUseCaseFactory.provideGetOutlineBooksUseCase(singletonCImpl.providesBookRepositoryProvider.get(), viewModelCImpl.providesCreateStatefulBookUseCaseProvider.get());

          case 41: // net.jalmelin.kitupapp.ui.outlines.OutlinesViewModel 
          // OutlinesViewModel gets the singleton BookRepository directly and a mapper (id 42) from
          // List<Outline> to List<OutlineShort>.
          return (T) new OutlinesViewModel(singletonCImpl.providesBookRepositoryProvider.get(), viewModelCImpl.provideOutlineShortMapperProvider.get());

          case 42: // net.jalmelin.kitupapp.domain.mapper.Mapper<java.util.List<net.jalmelin.kitupapp.domain.models.outline.Outline>, java.util.List<net.jalmelin.kitupapp.domain.models.outline.OutlineShort>> 
          // The mapper needs no inputs; it is still cached per component through its DoubleCheck
          // field.
          return (T) ViewModelModule_ProvideOutlineShortMapperFactory.provideOutlineShortMapper();

          case 43: // net.jalmelin.kitupapp.ui.paywall.PaywallViewModel 
          // Gets its own new PaywallUseCase, so its restore and purchase use cases are this
          // component's cached ones.
          return (T) new PaywallViewModel(viewModelCImpl.paywallUseCase(), viewModelCImpl.savedStateHandle);

          case 44: // net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.provideProfileUseCaseGroupProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 45: // net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup 
          // Seven inputs in order: language change (singleton), GetUserInfoUseCase (singleton),
          // logout (46), language read (singleton), a new analytic use case, account deletion (47)
          // and restore purchases (12).
          return (T) UseCaseGroupsModule_ProvideProfileUseCaseGroupFactory.provideProfileUseCaseGroup(singletonCImpl.provideChangeApplicationLanguageUseCaseProvider.get(), singletonCImpl.provideGetUserInformationUseCaseProvider.get(), viewModelCImpl.provideLogoutUserUseCaseProvider.get(), singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase(), viewModelCImpl.deleteAccountUseCaseProvider.get(), viewModelCImpl.restorePurchasesUseCaseProvider.get());

          case 46: // net.jalmelin.kitupapp.domain.usecase.profile.LogoutUserUseCase 
          // Logout depends only on the singleton UserRepository.
          return (T) AuthenticationModule_ProvideLogoutUserUseCaseFactory.provideLogoutUserUseCase(singletonCImpl.provideUserInformationProvider.get());

          case 47: // net.jalmelin.kitupapp.domain.usecase.profile.DeleteAccountUseCase 
          // Account deletion reads both the singleton UserRepository and the singleton
          // GetUserInfoUseCase, which itself wraps that same repository.
          return (T) new DeleteAccountUseCase(singletonCImpl.provideUserInformationProvider.get(), singletonCImpl.provideGetUserInformationUseCaseProvider.get());

          case 48: // net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordViewModel 
          // The reset-input validator is produced by its module method on each view model
          // creation, with no caching here.
          return (T) new ResetPasswordViewModel(FactoryModule_ProvideResetInputValidatorFactory.provideResetInputValidator(), viewModelCImpl.provideResetPasswordWithTokenUseCaseProvider.get());

          case 49: // net.jalmelin.kitupapp.domain.usecase.authentication.ResetPasswordWithTokenUseCase 
          // Uses the cached AuthenticationRepository (17), which this component builds on first
          // need.
          return (T) AuthenticationModule_ProvideResetPasswordWithTokenUseCaseFactory.provideResetPasswordWithTokenUseCase(viewModelCImpl.provideAuthenticatorProvider.get());

          case 50: // net.jalmelin.kitupapp.ui.search.SearchViewModel 
          // Search combines the cached SearchBookUseCase (51) with a search text validator from
          // its module method.
          return (T) new SearchViewModel(viewModelCImpl.provideSearchBookUseCaseProvider.get(), FactoryModule_ProvideSearchTextValidatorFactory.provideSearchTextValidator());

          case 51: // net.jalmelin.kitupapp.domain.usecase.book.SearchBookUseCase 
          return (T) BookVMModule_ProvideSearchBookUseCaseFactory.provideSearchBookUseCase(singletonCImpl.providesBookRepositoryProvider.get());

          case 52: // net.jalmelin.kitupapp.ui.authentication.signin.SignInViewModel 
          // SignIn and SignUp (case 55) call the same authentication validator module method, each
          // call producing its own result; their user use cases (53, 56) each take the cached
          // repository (17) and OnAuthenticationHappenedUseCase (54) of their own component.
          return (T) new SignInViewModel(FactoryModule_ProvideAuthenticationValidatorFactory.provideAuthenticationValidator(), viewModelCImpl.provideSignInUserUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase());

          case 53: // net.jalmelin.kitupapp.domain.usecase.authentication.SignInUserUseCase 
          // Inputs in order: cached repository (17), cached OnAuthenticationHappenedUseCase (54)
          // and the singleton language use case; SignUpUserUseCase (56) uses the same three.
          return (T) AuthenticationModule_ProvideSignInUserUseCaseFactory.provideSignInUserUseCase(viewModelCImpl.provideAuthenticatorProvider.get(), viewModelCImpl.provideOnAuthenticationHappenedUseCaseProvider.get(), singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get());

          case 54: // net.jalmelin.kitupapp.domain.usecase.authentication.OnAuthenticationHappenedUseCase 
          // Four inputs: the singleton GetUserInfoUseCase, the singleton AnalyticEventSender
          // itself, the cached ConfigurePurchasesUseCase and a new SendAnalyticEventUseCase
          // wrapping that same sender.
          return (T) AuthenticationModule_ProvideOnAuthenticationHappenedUseCaseFactory.provideOnAuthenticationHappenedUseCase(singletonCImpl.provideGetUserInformationUseCaseProvider.get(), singletonCImpl.provideAnalyticSenderProvider.get(), viewModelCImpl.provideConfigurePurchasesUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase());

          case 55: // net.jalmelin.kitupapp.ui.authentication.signup.SignUpViewModel 
          return (T) new SignUpViewModel(FactoryModule_ProvideAuthenticationValidatorFactory.provideAuthenticationValidator(), viewModelCImpl.provideSignUpUserUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase());

          case 56: // net.jalmelin.kitupapp.domain.usecase.authentication.SignUpUserUseCase 
          return (T) AuthenticationModule_ProvideSignUpUserUseCaseFactory.provideSignUpUserUseCase(viewModelCImpl.provideAuthenticatorProvider.get(), viewModelCImpl.provideOnAuthenticationHappenedUseCaseProvider.get(), singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get());

          case 57: // net.jalmelin.kitupapp.ui.splash.SplashViewModel 
          // SplashViewModel takes only two cached use cases, but building InitAppUseCase (58)
          // pulls most of the singleton graph.
          return (T) new SplashViewModel(viewModelCImpl.initAppUseCaseProvider.get(), viewModelCImpl.inAppUpdateUseCaseProvider.get());

          case 58: // net.jalmelin.kitupapp.domain.usecase.application.InitAppUseCase 
          // Six inputs: auth check (59), language change (singleton), purchase setup (30), backend
          // subscription fetch (60), app review (27) and a new InitAnalyticsUseCase. On a cold
          // start, 59 and 60 reach UserRepository and the language changer reaches BookRepository,
          // so both data chains get built here.
          return (T) new InitAppUseCase(viewModelCImpl.provideGetIsUserAuthenticatedUseCaseProvider.get(), singletonCImpl.provideChangeApplicationLanguageUseCaseProvider.get(), viewModelCImpl.provideConfigurePurchasesUseCaseProvider.get(), viewModelCImpl.provideFetchSubInfoBackendProvider.get(), viewModelCImpl.appReviewUseCaseProvider.get(), viewModelCImpl.initAnalyticsUseCase());

          case 59: // net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase 
          // Built from the singleton GetUserInfoUseCase through AuthenticationModule, separate
          // from the service component's binding of the same type.
          return (T) AuthenticationModule_ProvideGetIsUserAuthenticatedUseCaseFactory.provideGetIsUserAuthenticatedUseCase(singletonCImpl.provideGetUserInformationUseCaseProvider.get());

          case 60: // net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase 
          // Backend variant of FetchSubInfoUseCase, built from the singleton UserRepository rather
          // than from UpdateSubscriptionInfoUseCase.
          return (T) UseCaseModule_ProvideFetchSubInfoBackendFactory.provideFetchSubInfoBackend(singletonCImpl.provideUserInformationProvider.get());

          case 61: // net.jalmelin.kitupapp.domain.usecase.application.InAppUpdateUseCase 
          return (T) new InAppUpdateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 62: // net.jalmelin.kitupapp.ui.survey.SurveyQuestionViewModel 
          // No inputs, so each get() returns an independent instance with nothing shared.
          return (T) new SurveyQuestionViewModel();

          case 63: // net.jalmelin.kitupapp.ui.survey.SurveyViewModel 
          // Survey needs the cached SurveyRepository (64), a new analytic use case, the singleton
          // GetUserInfoUseCase and the SavedStateHandle.
          return (T) new SurveyViewModel(viewModelCImpl.provideSurveyRepositoryProvider.get(), singletonCImpl.sendAnalyticEventUseCase(), singletonCImpl.provideGetUserInformationUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

          case 64: // net.jalmelin.kitupapp.datasource.repository.survey.SurveyRepository 
          // The survey repository is cached per component over the singleton SurveyNetworkSource.
          return (T) AuthenticationModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(singletonCImpl.provideSurveyNetworkSourceProvider.get());

          case 65: // net.jalmelin.kitupapp.ui.authentication.welcome.WelcomeViewModel 
          // The last argument comes from the unscoped remoteConfigManager() helper, so each
          // WelcomeViewModel gets its own RemoteConfigManager.
          return (T) new WelcomeViewModel(singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get(), singletonCImpl.sendAnalyticEventUseCase(), viewModelCImpl.remoteConfigManager());

          // Ids run from 0 to 65 with no gaps; a new binding needs its case here and its
          // assignment in initialize under the same id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component, built per ServiceCBuilder.build from the singleton component. It
   * caches a coroutine scope and an auth check and injects them into FirebaseNotificationService
   * and DownloadService.
   */
  private static final class ServiceCImpl extends JalmelinApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Cached per ServiceCImpl; each ServiceCBuilder.build makes a new ServiceCImpl, so a service
     * built from a separate builder gets a separate scope from ServiceModule.provideScope.
     */
    private Provider<CoroutineScope> provideScopeProvider;

    private Provider<GetIsUserAuthenticatedUseCase> provideGetIsUserAuthenticatedUseCaseProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


      // Must complete before either inject method runs, since both read the provider fields it
      // sets.
      initialize(serviceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      // Id 0 builds the scope with no inputs; id 1 reads the singleton GetUserInfoUseCase.
      this.provideScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, serviceCImpl, 0));
      this.provideGetIsUserAuthenticatedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetIsUserAuthenticatedUseCase>(singletonCImpl, serviceCImpl, 1));
    }

    @Override
    public void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService) {
      // Delegates to the private helper, which assigns the two fields and returns the instance.
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    @Override
    public void injectDownloadService(DownloadService downloadService) {
      injectDownloadService2(downloadService);
    }

    private FirebaseNotificationService injectFirebaseNotificationService2(
        FirebaseNotificationService instance) {
      // Scope first, then the auth check; both come from cached providers, so repeated injection
      // on one component hands the same objects.
      FirebaseNotificationService_MembersInjector.injectServiceScope(instance, provideScopeProvider.get());
      FirebaseNotificationService_MembersInjector.injectGetIsUserAuthenticatedUseCase(instance, provideGetIsUserAuthenticatedUseCaseProvider.get());
      return instance;
    }

    private DownloadService injectDownloadService2(DownloadService instance) {
      // DownloadService receives only the scope; it gets no authentication check.
      DownloadService_MembersInjector.injectServiceScope(instance, provideScopeProvider.get());
      return instance;
    }

    /**
     * Builds the service component's two bindings by id; any id other than 0 or 1 throws
     * AssertionError on get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // kotlinx.coroutines.CoroutineScope 
          return (T) ServiceModule_ProvideScopeFactory.provideScope();

          case 1: // net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase 
          // Uses ServiceModule rather than the AuthenticationModule binding the view model
          // component uses, over the same singleton GetUserInfoUseCase.
          return (T) ServiceModule_ProvideGetIsUserAuthenticatedUseCaseFactory.provideGetIsUserAuthenticatedUseCase(singletonCImpl.provideGetUserInformationUseCaseProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the singleton and activity components; its only binding is the
   * ActivityRetainedLifecycle, built once per instance, and it hands out builders for activity
   * components.
   */
  private static final class ActivityRetainedCImpl extends JalmelinApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle object a single instance for this retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component, so view model
      // builders created by those activities carry the same retained parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component, since the provider is
      // DoubleCheck-wrapped.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle object is built with no inputs from the graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph. It holds the application context module and 28 providers, ids 0 to 27,
   * every one wrapped in DoubleCheck, so each singleton is built at most once per SingletonCImpl
   * and only when first requested.
   */
  private static final class SingletonCImpl extends JalmelinApplication_HiltComponents.SingletonC {
    /**
     * Read by SwitchingProvider cases in this and the view model component whenever the
     * application context is needed; ApplicationContextModule_ProvideContextFactory pulls the
     * context from it on each use.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by MainActivity injection and every PaywallUseCase, so purchase state lives in one
     * manager per graph.
     */
    private Provider<PaywallManager> providePaywallManagerProvider;

    private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    private Provider<JalmelinDataStore> provideJalmelinDataStoreProvider;

    private Provider<MemoryLocalSource> provideMemoryLocalSourceProvider;

    private Provider<JalmelinDatabase> provideJalmelinDatabaseProvider;

    private Provider<JalmelinLocalSource> provideJalmelinLocalSourceProvider;

    private Provider<BookLocalSource> provideBookLocalSourceProvider;

    private Provider<BookAudioRepository> provideBookAudioRepositoryProvider;

    private Provider<AppRepository> provideApplicationInfoProvider;

    private Provider<GetApplicationLanguageUseCase> provideGetApplicationLanguageUseCaseProvider;

    private Provider<HeaderInfoProvider> provideHeaderInfoProvider;

    private Provider<OkHttpClient> provideAuthorizedOkHttpClientProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<JalmelinClient> provideJalmelinClientProvider;

    private Provider<BookNetworkSource> provideBookNetworkSourceProvider;

    /**
     * One EventBus for the graph, handed to BookRepository, ToggleBookFavoriteUseCase,
     * UpdateSubscriptionInfoUseCase and several view models.
     */
    private Provider<EventBus> provideEventBusProvider;

    /**
     * The application-wide scope given to BookRepository, LastReadPositionTracker and
     * ForegroundServiceDownloadUseCase.
     */
    private Provider<CoroutineScope> providesApplicationCoroutineScopeProvider;

    private Provider<BookRepository> providesBookRepositoryProvider;

    private Provider<AnalyticEventSender> provideAnalyticSenderProvider;

    private Provider<ChangeApplicationLanguageUseCase> provideChangeApplicationLanguageUseCaseProvider;

    private Provider<UserNetworkSource> provideUserNetworkSourceProvider;

    private Provider<UserLocalSource> provideUserLocalSourceProvider;

    private Provider<UserRepository> provideUserInformationProvider;

    private Provider<ToggleBookFavoriteUseCase> providesAddBookToUserLibraryUseCaseProvider;

    private Provider<AuthenticationNetworkSource> provideAuthenticationNetworkSourceProvider;

    private Provider<ToggleBookReadUseCase> providesToggleBookReadUseCaseProvider;

    private Provider<GetUserInfoUseCase> provideGetUserInformationUseCaseProvider;

    private Provider<SurveyNetworkSource> provideSurveyNetworkSourceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped: every call returns a new SendAnalyticEventUseCase over the one cached
     * AnalyticEventSender, so no two consumers share an analytic use case object.
     */
    private SendAnalyticEventUseCase sendAnalyticEventUseCase() {
      return FactoryModule_ProvideSendAnalyticEventUseCaseFactory.provideSendAnalyticEventUseCase(provideAnalyticSenderProvider.get());
    }

    /**
     * Only wraps providers; nothing is built here. Objects are created on the first get(), so for
     * example the database (id 7) is only created when something first asks for a local source.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.providePaywallManagerProvider = DoubleCheck.provider(new SwitchingProvider<PaywallManager>(singletonCImpl, 0));
      // Local storage chain: the DataStore (5) feeds JalmelinDataStore (4), which with the memory
      // source (6) and database (7) forms JalmelinLocalSource (3).
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 5));
      this.provideJalmelinDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<JalmelinDataStore>(singletonCImpl, 4));
      this.provideMemoryLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<MemoryLocalSource>(singletonCImpl, 6));
      this.provideJalmelinDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<JalmelinDatabase>(singletonCImpl, 7));
      // JalmelinLocalSource is shared by BookLocalSource, AppRepository and UserLocalSource, so all
      // three read one data store, memory source and database.
      this.provideJalmelinLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<JalmelinLocalSource>(singletonCImpl, 3));
      this.provideBookLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<BookLocalSource>(singletonCImpl, 2));
      // BookAudioRepository (1) depends only on BookLocalSource (2), not on the network side.
      this.provideBookAudioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookAudioRepository>(singletonCImpl, 1));
      // AppRepository (9) is assigned before the language use case (8) that reads it; either order
      // works because neither is built until a get().
      this.provideApplicationInfoProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonCImpl, 9));
      this.provideGetApplicationLanguageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetApplicationLanguageUseCase>(singletonCImpl, 8));
      this.provideHeaderInfoProvider = DoubleCheck.provider(new SwitchingProvider<HeaderInfoProvider>(singletonCImpl, 15));
      // Network chain, inner to outer: HeaderInfoProvider (15) feeds the OkHttpClient (14), which
      // together with the context feeds ApolloClient (13), which JalmelinClient (12) wraps.
      this.provideAuthorizedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
      this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 13));
      // A single JalmelinClient backs the book, user, authentication and survey network sources, all
      // over the same Apollo and OkHttp clients.
      this.provideJalmelinClientProvider = DoubleCheck.provider(new SwitchingProvider<JalmelinClient>(singletonCImpl, 12));
      this.provideBookNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider<BookNetworkSource>(singletonCImpl, 11));
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 16));
      this.providesApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 17));
      // The first get() on BookRepository (10) builds, if not yet cached, BookNetworkSource 11
      // with its chain 12 to 15, BookLocalSource 2 with its chain 3 to 7, EventBus 16 and the
      // scope 17; a second get() returns the cached object without touching any of them.
      this.providesBookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookRepository>(singletonCImpl, 10));
      this.provideAnalyticSenderProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticEventSender>(singletonCImpl, 18));
      this.provideChangeApplicationLanguageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ChangeApplicationLanguageUseCase>(singletonCImpl, 19));
      this.provideUserNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserNetworkSource>(singletonCImpl, 21));
      this.provideUserLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserLocalSource>(singletonCImpl, 22));
      // UserRepository (20) joins the user network source (21) and user local source (22), both of
      // which sit on the shared client and local source.
      this.provideUserInformationProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 20));
      this.providesAddBookToUserLibraryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ToggleBookFavoriteUseCase>(singletonCImpl, 23));
      this.provideAuthenticationNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationNetworkSource>(singletonCImpl, 24));
      this.providesToggleBookReadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ToggleBookReadUseCase>(singletonCImpl, 25));
      // GetUserInfoUseCase (26) wraps UserRepository and is reached by view model, service and
      // analytics code through this one provider.
      this.provideGetUserInformationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetUserInfoUseCase>(singletonCImpl, 26));
      this.provideSurveyNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider<SurveyNetworkSource>(singletonCImpl, 27));
    }

    /**
     * Empty: JalmelinApplication receives no fields from this component.
     */
    @Override
    public void injectJalmelinApplication(JalmelinApplication jalmelinApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes no value to the set Hilt reads for its fragment context setting, so Hilt's
      // default behavior applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // New builder per call; each built ActivityRetainedCImpl shares this singleton component and
      // its cached objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New builder per call; services built through it share every singleton but get their own
      // service-scoped providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds singleton bindings by id. Each case pulls its inputs from sibling providers on
     * singletonCImpl, which are cached, so a dependency reached from several cases is built once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.jalmelin.kitupapp.domain.premium.PaywallManager 
          // PaywallManager takes no inputs from the graph.
          return (T) ApplicationModule_ProvidePaywallManagerFactory.providePaywallManager();

          case 1: // net.jalmelin.kitupapp.datasource.repository.audio.BookAudioRepository 
          // Requests BookLocalSource (2), which in turn builds JalmelinLocalSource (3) and its
          // three stores on first use.
          return (T) ApplicationModule_ProvideBookAudioRepositoryFactory.provideBookAudioRepository(singletonCImpl.provideBookLocalSourceProvider.get());

          case 2: // net.jalmelin.kitupapp.datasource.local.BookLocalSource 
          return (T) LocalModule_ProvideBookLocalSourceFactory.provideBookLocalSource(singletonCImpl.provideJalmelinLocalSourceProvider.get());

          case 3: // net.jalmelin.kitupapp.datasource.local.JalmelinLocalSource 
          // Arguments in order: data store (4), memory source (6), database (7); all three are
          // singletons, so the book, app and user local sides share them.
          return (T) LocalModule_ProvideJalmelinLocalSourceFactory.provideJalmelinLocalSource(singletonCImpl.provideJalmelinDataStoreProvider.get(), singletonCImpl.provideMemoryLocalSourceProvider.get(), singletonCImpl.provideJalmelinDatabaseProvider.get());

          case 4: // net.jalmelin.kitupapp.datasource.local.preferences.JalmelinDataStore 
          return (T) LocalModule_ProvideJalmelinDataStoreFactory.provideJalmelinDataStore(singletonCImpl.providePreferencesDataStoreProvider.get());

          case 5: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // The preferences DataStore is created from the application context only; it is the
          // bottom of the local preferences chain.
          return (T) LocalModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // net.jalmelin.kitupapp.datasource.local.memory.MemoryLocalSource 
          return (T) LocalModule_ProvideMemoryLocalSourceFactory.provideMemoryLocalSource();

          case 7: // net.jalmelin.kitupapp.datasource.local.database.JalmelinDatabase 
          // The database is created from the application context; being DoubleCheck-cached, one
          // database object serves the whole graph.
          return (T) LocalModule_ProvideJalmelinDatabaseFactory.provideJalmelinDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase 
          // The language use case reads AppRepository (9) and the context; both the repository and
          // this use case are singletons reused across every component.
          return (T) ApplicationModule_ProvideGetApplicationLanguageUseCaseFactory.provideGetApplicationLanguageUseCase(singletonCImpl.provideApplicationInfoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // net.jalmelin.kitupapp.datasource.repository.application.AppRepository 
          // AppRepository and GetApplicationLanguageUseCase (id 8) are wired through the same
          // JalmelinLocalSource.
          return (T) ApplicationModule_ProvideApplicationInfoProviderFactory.provideApplicationInfoProvider(singletonCImpl.provideJalmelinLocalSourceProvider.get());

          case 10: // net.jalmelin.kitupapp.datasource.repository.book.BookRepository 
          // Four inputs in order: network source (11), local source (2), EventBus (16) and the
          // application scope (17).
          return (T) BookModule_ProvidesBookRepositoryFactory.providesBookRepository(singletonCImpl.provideBookNetworkSourceProvider.get(), singletonCImpl.provideBookLocalSourceProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 11: // net.jalmelin.kitupapp.datasource.network.source.BookNetworkSource 
          return (T) NetworkModule_ProvideBookNetworkSourceFactory.provideBookNetworkSource(singletonCImpl.provideJalmelinClientProvider.get());

          case 12: // net.jalmelin.kitupapp.datasource.network.client.JalmelinClient 
          // One client for the book, user, authentication and survey network sources, wrapping the
          // singleton ApolloClient.
          return (T) NetworkModule_ProvideJalmelinClientFactory.provideJalmelinClient(singletonCImpl.provideApolloClientProvider.get());

          case 13: // com.apollographql.apollo3.ApolloClient 
          // The Apollo client takes the context and the OkHttpClient (14), so all requests go
          // through the client built around HeaderInfoProvider.
          return (T) NetworkModule_ProvideApolloClientFactory.provideApolloClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

          case 14: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideAuthorizedOkHttpClientFactory.provideAuthorizedOkHttpClient(singletonCImpl.provideHeaderInfoProvider.get());

          case 15: // net.jalmelin.kitupapp.datasource.local.memory.HeaderInfoProvider 
          // HeaderInfoProvider takes no inputs; the OkHttpClient above is its only consumer in
          // this graph.
          return (T) NetworkModule_ProvideHeaderInfoProviderFactory.provideHeaderInfoProvider();

          case 16: // net.jalmelin.kitupapp.utils.eventBus.EventBus 
          return (T) ApplicationModule_ProvideEventBusFactory.provideEventBus();

          case 17: // kotlinx.coroutines.CoroutineScope 
          // No inputs: the application scope is created once and then shared by every consumer.
          return (T) ApplicationModule_ProvidesApplicationCoroutineScopeFactory.providesApplicationCoroutineScope();

          case 18: // net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender 
          // The sender is built from the application context; every SendAnalyticEventUseCase in
          // the graph wraps this one object.
          return (T) ApplicationModule_ProvideAnalyticSenderFactory.provideAnalyticSender(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase 
          // Changing language needs BookRepository (10) and AppRepository (9), so its first build
          // pulls both the local and network chains.
          return (T) ApplicationModule_ProvideChangeApplicationLanguageUseCaseFactory.provideChangeApplicationLanguageUseCase(singletonCImpl.providesBookRepositoryProvider.get(), singletonCImpl.provideApplicationInfoProvider.get());

          case 20: // net.jalmelin.kitupapp.datasource.repository.user.UserRepository 
          // Arguments in order: user network source (21), then user local source (22).
          return (T) UserModule_ProvideUserInformationProviderFactory.provideUserInformationProvider(singletonCImpl.provideUserNetworkSourceProvider.get(), singletonCImpl.provideUserLocalSourceProvider.get());

          case 21: // net.jalmelin.kitupapp.datasource.network.source.UserNetworkSource 
          return (T) NetworkModule_ProvideUserNetworkSourceFactory.provideUserNetworkSource(singletonCImpl.provideJalmelinClientProvider.get());

          case 22: // net.jalmelin.kitupapp.datasource.local.UserLocalSource 
          return (T) LocalModule_ProvideUserLocalSourceFactory.provideUserLocalSource(singletonCImpl.provideJalmelinLocalSourceProvider.get());

          case 23: // net.jalmelin.kitupapp.domain.usecase.book.ToggleBookFavoriteUseCase 
          // ToggleBookFavoriteUseCase joins the singleton repository, language use case and
          // EventBus.
          return (T) BookModule_ProvidesAddBookToUserLibraryUseCaseFactory.providesAddBookToUserLibraryUseCase(singletonCImpl.providesBookRepositoryProvider.get(), singletonCImpl.provideGetApplicationLanguageUseCaseProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 24: // net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource 
          return (T) NetworkModule_ProvideAuthenticationNetworkSourceFactory.provideAuthenticationNetworkSource(singletonCImpl.provideJalmelinClientProvider.get());

          case 25: // net.jalmelin.kitupapp.domain.usecase.book.ToggleBookReadUseCase 
          // Read toggling depends only on the singleton BookRepository.
          return (T) BookModule_ProvidesToggleBookReadUseCaseFactory.providesToggleBookReadUseCase(singletonCImpl.providesBookRepositoryProvider.get());

          case 26: // net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase 
          return (T) UserModule_ProvideGetUserInformationUseCaseFactory.provideGetUserInformationUseCase(singletonCImpl.provideUserInformationProvider.get());

          case 27: // net.jalmelin.kitupapp.datasource.network.source.SurveyNetworkSource 
          // Survey network access goes through the same JalmelinClient as the other network
          // sources.
          return (T) NetworkModule_ProvideSurveyNetworkSourceFactory.provideSurveyNetworkSource(singletonCImpl.provideJalmelinClientProvider.get());

          // Ids 0 to 27 all have cases; an unmatched id throws AssertionError on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
