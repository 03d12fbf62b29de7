/*
 * Builds a GetApplicationLanguageUseCase for Dagger from an AppRepository and an Android Context.
 * get() asks each stored provider for its value, the repository first, then calls the static
 * helper. The helper delegates to ApplicationModule and fails with NullPointerException if the
 * module yields null.
 */
package net.jalmelin.kitupapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.application.AppRepository;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;

public final class ApplicationModule_ProvideGetApplicationLanguageUseCaseFactory implements Factory<GetApplicationLanguageUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGetApplicationLanguageUseCaseFactory(
      Provider<AppRepository> appRepositoryProvider, Provider<Context> contextProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetApplicationLanguageUseCase get() {
    // Both providers are consulted on every get(), so the module method runs each time unless the
    // binding is cached by the component.
    return provideGetApplicationLanguageUseCase(appRepositoryProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideGetApplicationLanguageUseCaseFactory create(
      Provider<AppRepository> appRepositoryProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGetApplicationLanguageUseCaseFactory(appRepositoryProvider, contextProvider);
  }

  /**
   * Usable without any providers when the caller already holds both the repository and the
   * Context.
   */
  public static GetApplicationLanguageUseCase provideGetApplicationLanguageUseCase(
      AppRepository appRepository, Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGetApplicationLanguageUseCase(appRepository, context));
  }
}
