/*
 * Builds SurveyViewModel instances for Dagger from four stored providers. get asks each provider
 * for its object and passes them to newInstance, which calls the SurveyViewModel constructor. The
 * argument order is SurveyRepository, SendAnalyticEventUseCase, GetUserInfoUseCase,
 * SavedStateHandle. create is the static way to obtain the factory itself.
 */
package net.jalmelin.kitupapp.ui.survey;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.survey.SurveyRepository;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase;

public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SurveyViewModel_Factory(Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Providers are read in constructor-parameter order and a new view model is built on each
    // call. Reordering these arguments would break compilation, since each position has a distinct
    // type.
    return newInstance(surveyRepositoryProvider.get(), sendAnalyticEventUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Unlike the dependency-free factories, a new factory is made on each create call because it
    // must hold these particular providers.
    return new SurveyViewModel_Factory(surveyRepositoryProvider, sendAnalyticEventUseCaseProvider, getUserInfoUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers with ready dependencies can build the view model without any providers.
   */
  public static SurveyViewModel newInstance(SurveyRepository surveyRepository,
      SendAnalyticEventUseCase sendAnalyticEventUseCase, GetUserInfoUseCase getUserInfoUseCase,
      SavedStateHandle savedStateHandle) {
    return new SurveyViewModel(surveyRepository, sendAnalyticEventUseCase, getUserInfoUseCase, savedStateHandle);
  }
}
