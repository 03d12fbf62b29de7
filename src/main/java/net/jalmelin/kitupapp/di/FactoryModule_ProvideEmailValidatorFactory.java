package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.domain.authentication.validators.Validator;

public final class FactoryModule_ProvideEmailValidatorFactory implements Factory<Validator<String>> {
  @Override
  public Validator<String> get() {
    return provideEmailValidator();
  }

  public static FactoryModule_ProvideEmailValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Validator<String> provideEmailValidator() {
    return Preconditions.checkNotNullFromProvides(FactoryModule.INSTANCE.provideEmailValidator());
  }

  private static final class InstanceHolder {
    private static final FactoryModule_ProvideEmailValidatorFactory INSTANCE = new FactoryModule_ProvideEmailValidatorFactory();
  }
}
