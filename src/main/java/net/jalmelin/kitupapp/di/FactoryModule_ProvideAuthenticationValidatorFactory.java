package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.domain.authentication.validators.AuthenticationInputValidator;

public final class FactoryModule_ProvideAuthenticationValidatorFactory implements Factory<AuthenticationInputValidator> {
  @Override
  public AuthenticationInputValidator get() {
    return provideAuthenticationValidator();
  }

  public static FactoryModule_ProvideAuthenticationValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationInputValidator provideAuthenticationValidator() {
    return Preconditions.checkNotNullFromProvides(FactoryModule.INSTANCE.provideAuthenticationValidator());
  }

  private static final class InstanceHolder {
    private static final FactoryModule_ProvideAuthenticationValidatorFactory INSTANCE = new FactoryModule_ProvideAuthenticationValidatorFactory();
  }
}
