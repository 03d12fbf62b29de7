/*
 * Declares the application's dependency-injection component tree as nested Dagger component types.
 * SingletonC is the only root component. Every other type here is a subcomponent reached through
 * builder modules: SingletonC installs ActivityRetainedC and ServiceC, ActivityRetainedC installs
 * ActivityC and ViewModelC, ActivityC installs FragmentC and ViewC, and FragmentC installs
 * ViewWithFragmentC. A child can use the bindings of all its ancestors, but a parent never sees a
 * child's modules. The injector interfaces listed on a component decide which activities,
 * fragments, dialogs and services get field injection from that level.
 */
package net.jalmelin.kitupapp;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.jalmelin.kitupapp.di.ActivityModule;
import net.jalmelin.kitupapp.di.ApplicationModule;
import net.jalmelin.kitupapp.di.AuthenticationModule;
import net.jalmelin.kitupapp.di.BookModule;
import net.jalmelin.kitupapp.di.BookVMModule;
import net.jalmelin.kitupapp.di.FactoryModule;
import net.jalmelin.kitupapp.di.LocalModule;
import net.jalmelin.kitupapp.di.NetworkModule;
import net.jalmelin.kitupapp.di.PagingModule;
import net.jalmelin.kitupapp.di.ServiceModule;
import net.jalmelin.kitupapp.di.UseCaseGroupsModule;
import net.jalmelin.kitupapp.di.UseCaseModule;
import net.jalmelin.kitupapp.di.UserModule;
import net.jalmelin.kitupapp.di.ViewModelModule;
import net.jalmelin.kitupapp.service.DownloadService_GeneratedInjector;
import net.jalmelin.kitupapp.service.FirebaseNotificationService_GeneratedInjector;
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity_GeneratedInjector;
import net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.authentication.forgotPassword.ForgotPasswordViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.authentication.resetPassword.ResetPasswordViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.authentication.signin.SignInFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.authentication.signin.SignInViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.authentication.signup.SignUpFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.authentication.signup.SignUpViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.authentication.welcome.WelcomeFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.authentication.welcome.WelcomeViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.bookList.BookListFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.bookList.BookListViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.bookaudio.AudioBookPlayerFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.bookaudio.AudioBookViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.bookaudio.DownloadDialog_GeneratedInjector;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.categoryList.CategoriesFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.categoryList.CategoriesViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.main.MainActivity_GeneratedInjector;
import net.jalmelin.kitupapp.ui.main.MainViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.main.homepage.HomepageFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.main.library.LibraryFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.main.library.LibraryViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.main.library.history.HistoryFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.main.library.history.HistoryViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.main.library.mylist.MyListFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.main.library.mylist.MyListViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.main.profile.ProfileFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.main.profile.delete.DeleteAccountBottomSheet_GeneratedInjector;
import net.jalmelin.kitupapp.ui.main.profile.languageChange.LanguageChangeBottomSheet_GeneratedInjector;
import net.jalmelin.kitupapp.ui.notifications.NotificationPermissionDialog_GeneratedInjector;
import net.jalmelin.kitupapp.ui.notifications.NotificationPermissionViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.outlines.OutlinesFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.outlines.OutlinesViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.paywall.PaywallActivity_GeneratedInjector;
import net.jalmelin.kitupapp.ui.paywall.PaywallViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallActivity_GeneratedInjector;
import net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.search.SearchFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.search.SearchViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.splash.SplashActivity_GeneratedInjector;
import net.jalmelin.kitupapp.ui.splash.SplashViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.survey.SurveyFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.survey.SurveyPersonalizationFragment_GeneratedInjector;
import net.jalmelin.kitupapp.ui.survey.SurveyQuestionPage_GeneratedInjector;
import net.jalmelin.kitupapp.ui.survey.SurveyQuestionViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.survey.SurveyViewModel_HiltModules;
import net.jalmelin.kitupapp.ui.survey.SurveyWelcomePage_GeneratedInjector;

/**
 * Serves only as a namespace for the component, builder and module types, so each module can refer
 * to a component's Builder by a short nested name.
 */
public final class JalmelinApplication_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; every member is a static nested type.
   */
  private JalmelinApplication_HiltComponents() {
  }

  /**
   * Lowest level of the tree and a child of FragmentC. It has no modules of its own, so views
   * created alongside a fragment resolve everything from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to the generic ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule, so
     * callers can obtain a builder without naming this nested type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component created under ActivityC, so fragments see activity, retained and
   * singleton bindings. Each _GeneratedInjector interface it extends adds an injection method for
   * one fragment, dialog or bottom sheet. An injectable fragment needs its injector listed here to
   * be injected from this component. It implements ViewComponentManager's builder entry point
   * because ViewWithFragmentCBuilderModule is installed at this level.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ForgotPasswordFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      BookListFragment_GeneratedInjector,
      AudioBookPlayerFragment_GeneratedInjector,
      DownloadDialog_GeneratedInjector,
      BookDetailFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      HomepageFragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      MyListFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      DeleteAccountBottomSheet_GeneratedInjector,
      LanguageChangeBottomSheet_GeneratedInjector,
      NotificationPermissionDialog_GeneratedInjector,
      OutlinesFragment_GeneratedInjector,
      OutlineDetailFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SurveyFragment_GeneratedInjector,
      SurveyPersonalizationFragment_GeneratedInjector,
      SurveyQuestionPage_GeneratedInjector,
      SurveyWelcomePage_GeneratedInjector {
    /**
     * The builder that FragmentComponentBuilder resolves to, requested through
     * FragmentComponentManager's entry point on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity. Like ViewWithFragmentC it adds
   * no modules, so it only reuses bindings from ActivityC upward.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Resolved as ViewComponentBuilder through ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel-level component, a sibling of ActivityC under ActivityRetainedC. Modules placed
   * here, such as AuthenticationModule, PagingModule, UseCaseModule and UseCaseGroupsModule, are
   * visible only while building ViewModels, not to activities, fragments or services. Moving one
   * of them to a parent widens its reach, and binding the same key both in an ancestor and here
   * makes Dagger reject the graph as a duplicate binding. Each BindsModule here has a KeyModule of
   * the same name on ActivityRetainedC, and a new ViewModel needs both.
   */
  @Subcomponent(
      modules = {
          AudioBookViewModel_HiltModules.BindsModule.class,
          AuthenticationModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          BookDetailViewModel_HiltModules.BindsModule.class,
          BookListViewModel_HiltModules.BindsModule.class,
          BookVMModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          ContraPaywallViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomepageViewModel_HiltModules.BindsModule.class,
          LibraryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyListViewModel_HiltModules.BindsModule.class,
          NotificationPermissionViewModel_HiltModules.BindsModule.class,
          OutlineDetailViewModel_HiltModules.BindsModule.class,
          OutlinesViewModel_HiltModules.BindsModule.class,
          PagingModule.class,
          PaywallViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SurveyQuestionViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          UseCaseGroupsModule.class,
          UseCaseModule.class,
          ViewModelModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Obtained as ViewModelComponentBuilder. Its builder module sits on ActivityRetainedC, so
    // ViewModelC's parent is the retained component and ViewModels cannot inject bindings from
    // ActivityModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component under ActivityRetainedC. It installs the builder modules for
   * FragmentC and ViewC, matching the two builder entry points it implements, and it carries the
   * default ViewModel factory entry points for activities. The five activity injectors listed
   * decide which activities are injected here. ActivityModule bindings reach the fragments and
   * views below, but not ViewModels or services.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      AuthenticationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PaywallActivity_GeneratedInjector,
      ContraPaywallActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector {
    // Requested as ActivityComponentBuilder through ActivityComponentManager's entry point, which
    // is implemented on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AudioBookViewModel_HiltModules.KeyModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          BookDetailViewModel_HiltModules.KeyModule.class,
          BookListViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          ContraPaywallViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomepageViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LibraryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyListViewModel_HiltModules.KeyModule.class,
          NotificationPermissionViewModel_HiltModules.KeyModule.class,
          OutlineDetailViewModel_HiltModules.KeyModule.class,
          OutlinesViewModel_HiltModules.KeyModule.class,
          PaywallViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SurveyQuestionViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Resolved as ActivityRetainedComponentBuilder through the builder module and the matching
    // entry point, both on SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component directly under SingletonC, independent of any activity. ServiceModule
   * bindings are visible only here, and the two injector interfaces cover DownloadService and
   * FirebaseNotificationService.
   */
  @Subcomponent(
      modules = ServiceModule.class
  )
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      DownloadService_GeneratedInjector,
      FirebaseNotificationService_GeneratedInjector  {
    /**
     * Bound as ServiceComponentBuilder in ServiceCBuilderModule and reached through
     * ServiceComponentManager's entry point on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          BookModule.class,
          FactoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          LocalModule.class,
          NetworkModule.class,
          UserModule.class
      }
  )
  public abstract static class SingletonC implements JalmelinApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases rather than constructs: a request for ViewWithFragmentComponentBuilder returns the
     * Builder that Dagger supplies for ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilder be requested without knowing the FragmentC type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC next to FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * rather than nested.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder requests to ViewC's Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, not ActivityC. This placement keeps ViewModelC independent of
   * activity-level bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder requests to ViewModelC's Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which gives it ActivityC as a child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder requests to ActivityC's Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC. This module and ServiceCBuilderModule are the only links from the
   * root to the rest of the tree.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder requests to ActivityRetainedC's Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC alongside the retained builder module, making ServiceC a direct child
   * of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder requests to ServiceC's Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
