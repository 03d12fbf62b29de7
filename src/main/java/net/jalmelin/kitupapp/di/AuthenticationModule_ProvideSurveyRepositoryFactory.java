/*
 * Produces a SurveyRepository for Dagger by resolving a SurveyNetworkSource provider and passing
 * the value to AuthenticationModule.INSTANCE.provideSurveyRepository, with a non-null check on the
 * result. Nothing is cached, so each get() call goes through the module.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.network.source.SurveyNetworkSource;
import net.jalmelin.kitupapp.datasource.repository.survey.SurveyRepository;

public final class AuthenticationModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final Provider<SurveyNetworkSource> surveyNetworkSourceProvider;

  public AuthenticationModule_ProvideSurveyRepositoryFactory(
      Provider<SurveyNetworkSource> surveyNetworkSourceProvider) {
    this.surveyNetworkSourceProvider = surveyNetworkSourceProvider;
  }

  @Override
  public SurveyRepository get() {
    // The network source is resolved anew on each get(), so its scope decides whether repositories
    // share one source.
    return provideSurveyRepository(surveyNetworkSourceProvider.get());
  }

  public static AuthenticationModule_ProvideSurveyRepositoryFactory create(
      Provider<SurveyNetworkSource> surveyNetworkSourceProvider) {
    return new AuthenticationModule_ProvideSurveyRepositoryFactory(surveyNetworkSourceProvider);
  }

  public static SurveyRepository provideSurveyRepository(
      SurveyNetworkSource surveyNetworkSource) {
    // The result is returned unchanged, or a NullPointerException is thrown if the module returned
    // null.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideSurveyRepository(surveyNetworkSource));
  }
}
