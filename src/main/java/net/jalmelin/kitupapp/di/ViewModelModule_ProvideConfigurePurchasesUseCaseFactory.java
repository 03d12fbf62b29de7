package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase;

public final class ViewModelModule_ProvideConfigurePurchasesUseCaseFactory implements Factory<ConfigurePurchasesUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public ViewModelModule_ProvideConfigurePurchasesUseCaseFactory(Provider<Context> appContextProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public ConfigurePurchasesUseCase get() {
    return provideConfigurePurchasesUseCase(appContextProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideConfigurePurchasesUseCaseFactory create(Provider<Context> appContextProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new ViewModelModule_ProvideConfigurePurchasesUseCaseFactory(appContextProvider, getUserInfoUseCaseProvider);
  }

  public static ConfigurePurchasesUseCase provideConfigurePurchasesUseCase(Context appContext, GetUserInfoUseCase getUserInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideConfigurePurchasesUseCase(appContext, getUserInfoUseCase));
  }
}
