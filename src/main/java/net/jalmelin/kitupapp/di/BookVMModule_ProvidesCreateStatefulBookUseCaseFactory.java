/*
 * Supplies a CreateStatefulBookUseCase to Dagger from a GetHasActiveSubUseCase provider. get()
 * resolves that provider and passes the value to
 * BookVMModule.INSTANCE.providesCreateStatefulBookUseCase, and the static method rejects a null
 * result. The outline-books and book-detail factories both take a provider of this type. Since
 * nothing is cached here, they can receive separate instances unless this provider is wrapped.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase;

public final class BookVMModule_ProvidesCreateStatefulBookUseCaseFactory implements Factory<CreateStatefulBookUseCase> {
  private final Provider<GetHasActiveSubUseCase> hasActiveSubUseCaseProvider;

  public BookVMModule_ProvidesCreateStatefulBookUseCaseFactory(
      Provider<GetHasActiveSubUseCase> hasActiveSubUseCaseProvider) {
    this.hasActiveSubUseCaseProvider = hasActiveSubUseCaseProvider;
  }

  @Override
  public CreateStatefulBookUseCase get() {
    // The subscription use case is resolved on every call rather than once at construction.
    return providesCreateStatefulBookUseCase(hasActiveSubUseCaseProvider.get());
  }

  public static BookVMModule_ProvidesCreateStatefulBookUseCaseFactory create(
      Provider<GetHasActiveSubUseCase> hasActiveSubUseCaseProvider) {
    return new BookVMModule_ProvidesCreateStatefulBookUseCaseFactory(hasActiveSubUseCaseProvider);
  }

  public static CreateStatefulBookUseCase providesCreateStatefulBookUseCase(
      GetHasActiveSubUseCase hasActiveSubUseCase) {
    // A null from the module surfaces as a NullPointerException here instead of in the book use
    // cases that depend on it.
    return Preconditions.checkNotNullFromProvides(BookVMModule.INSTANCE.providesCreateStatefulBookUseCase(hasActiveSubUseCase));
  }
}
