package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.ForegroundServiceDownloadUseCase;

public final class UseCaseGroupsModule_ProvideForegroundServiceDownloadUseCaseFactory implements Factory<ForegroundServiceDownloadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public UseCaseGroupsModule_ProvideForegroundServiceDownloadUseCaseFactory(Provider<Context> contextProvider, Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ForegroundServiceDownloadUseCase get() {
    return provideForegroundServiceDownloadUseCase(contextProvider.get(), getApplicationLanguageUseCaseProvider.get(), scopeProvider.get());
  }

  public static UseCaseGroupsModule_ProvideForegroundServiceDownloadUseCaseFactory create(Provider<Context> contextProvider, Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider, Provider<CoroutineScope> scopeProvider) {
    return new UseCaseGroupsModule_ProvideForegroundServiceDownloadUseCaseFactory(contextProvider, getApplicationLanguageUseCaseProvider, scopeProvider);
  }

  public static ForegroundServiceDownloadUseCase provideForegroundServiceDownloadUseCase(Context context, GetApplicationLanguageUseCase getApplicationLanguageUseCase, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(UseCaseGroupsModule.INSTANCE.provideForegroundServiceDownloadUseCase(context, getApplicationLanguageUseCase, scope));
  }
}
