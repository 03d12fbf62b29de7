package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.DownloadContentUseCase;

public final class UseCaseGroupsModule_ProvideDownloadContentUseCaseFactory implements Factory<DownloadContentUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  public UseCaseGroupsModule_ProvideDownloadContentUseCaseFactory(Provider<Context> contextProvider, Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
  }

  @Override
  public DownloadContentUseCase get() {
    return provideDownloadContentUseCase(contextProvider.get(), getApplicationLanguageUseCaseProvider.get());
  }

  public static UseCaseGroupsModule_ProvideDownloadContentUseCaseFactory create(Provider<Context> contextProvider, Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    return new UseCaseGroupsModule_ProvideDownloadContentUseCaseFactory(contextProvider, getApplicationLanguageUseCaseProvider);
  }

  public static DownloadContentUseCase provideDownloadContentUseCase(Context context, GetApplicationLanguageUseCase getApplicationLanguageUseCase) {
    return Preconditions.checkNotNullFromProvides(UseCaseGroupsModule.INSTANCE.provideDownloadContentUseCase(context, getApplicationLanguageUseCase));
  }
}
