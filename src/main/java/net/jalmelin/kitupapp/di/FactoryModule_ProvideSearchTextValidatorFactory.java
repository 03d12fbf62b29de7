package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.domain.authentication.validators.Validator;

public final class FactoryModule_ProvideSearchTextValidatorFactory implements Factory<Validator<String>> {
  @Override
  public Validator<String> get() {
    return provideSearchTextValidator();
  }

  public static FactoryModule_ProvideSearchTextValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Validator<String> provideSearchTextValidator() {
    return Preconditions.checkNotNullFromProvides(FactoryModule.INSTANCE.provideSearchTextValidator());
  }

  private static final class InstanceHolder {
    private static final FactoryModule_ProvideSearchTextValidatorFactory INSTANCE = new FactoryModule_ProvideSearchTextValidatorFactory();
  }
}
