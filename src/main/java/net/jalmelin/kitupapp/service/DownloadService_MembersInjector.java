/*
 * Fills the serviceScope field of a DownloadService that already exists. Each injectMembers call
 * pulls a CoroutineScope from the provider and passes it to the static setter, which assigns the
 * field directly, so that field must stay visible to this package.
 */
package net.jalmelin.kitupapp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<CoroutineScope> serviceScopeProvider;

  public DownloadService_MembersInjector(Provider<CoroutineScope> serviceScopeProvider) {
    this.serviceScopeProvider = serviceScopeProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<CoroutineScope> serviceScopeProvider) {
    return new DownloadService_MembersInjector(serviceScopeProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // A new get() on each call means whether services share a scope depends on how the provider is
    // bound, not on this class.
    injectServiceScope(instance, serviceScopeProvider.get());
  }

  public static void injectServiceScope(DownloadService instance, CoroutineScope serviceScope) {
    instance.serviceScope = serviceScope;
  }
}
