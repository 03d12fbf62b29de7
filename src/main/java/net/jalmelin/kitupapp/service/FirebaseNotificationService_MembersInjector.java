/*
 * Fills two fields of a FirebaseNotificationService that already exists: its CoroutineScope and
 * the use case that reports whether the user is authenticated. The constructor or create() keeps
 * one provider per field. injectMembers resolves each provider and passes the value to a matching
 * static setter, which writes the field directly. Both fields must therefore stay reachable from
 * this package. The static setters also let callers inject a single field by hand.
 */
package net.jalmelin.kitupapp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase;

public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  private final Provider<CoroutineScope> serviceScopeProvider;

  private final Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider;

  public FirebaseNotificationService_MembersInjector(
      Provider<CoroutineScope> serviceScopeProvider,
      Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider) {
    this.serviceScopeProvider = serviceScopeProvider;
    this.getIsUserAuthenticatedUseCaseProvider = getIsUserAuthenticatedUseCaseProvider;
  }

  public static MembersInjector<FirebaseNotificationService> create(
      Provider<CoroutineScope> serviceScopeProvider,
      Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider) {
    return new FirebaseNotificationService_MembersInjector(serviceScopeProvider, getIsUserAuthenticatedUseCaseProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // The scope is assigned before the use case; the two setters do not read each other's field,
    // so this order carries no dependency.
    injectServiceScope(instance, serviceScopeProvider.get());
    injectGetIsUserAuthenticatedUseCase(instance, getIsUserAuthenticatedUseCaseProvider.get());
  }

  public static void injectServiceScope(FirebaseNotificationService instance,
      CoroutineScope serviceScope) {
    instance.serviceScope = serviceScope;
  }

  /**
   * Plain field assignment with no check, so a null from the provider would be stored as is.
   */
  public static void injectGetIsUserAuthenticatedUseCase(FirebaseNotificationService instance,
      GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase) {
    instance.getIsUserAuthenticatedUseCase = getIsUserAuthenticatedUseCase;
  }
}
