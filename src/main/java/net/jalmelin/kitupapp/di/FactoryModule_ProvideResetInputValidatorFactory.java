package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.domain.authentication.validators.ResetInputValidator;

public final class FactoryModule_ProvideResetInputValidatorFactory implements Factory<ResetInputValidator> {
  @Override
  public ResetInputValidator get() {
    return provideResetInputValidator();
  }

  public static FactoryModule_ProvideResetInputValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetInputValidator provideResetInputValidator() {
    return Preconditions.checkNotNullFromProvides(FactoryModule.INSTANCE.provideResetInputValidator());
  }

  private static final class InstanceHolder {
    private static final FactoryModule_ProvideResetInputValidatorFactory INSTANCE = new FactoryModule_ProvideResetInputValidatorFactory();
  }
}
