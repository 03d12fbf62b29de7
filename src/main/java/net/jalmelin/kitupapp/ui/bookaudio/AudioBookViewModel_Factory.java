/*
 * Builds AudioBookViewModel instances for Dagger by keeping one Provider for each constructor
 * dependency. get() draws a value from every provider and passes them to newInstance in
 * constructor order. create only wraps the three providers and resolves none of them, so no
 * dependency is looked up until get() runs.
 */
package net.jalmelin.kitupapp.ui.bookaudio;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.audio.BookAudioRepository;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.LastListenPositionUseCase;

public final class AudioBookViewModel_Factory implements Factory<AudioBookViewModel> {
  private final Provider<BookAudioRepository> bookAudioRepositoryProvider;

  /**
   * Feeds the view model's second constructor argument, a LastListenPositionUseCase.
   */
  private final Provider<LastListenPositionUseCase> saveLastListenPositionUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  public AudioBookViewModel_Factory(Provider<BookAudioRepository> bookAudioRepositoryProvider,
      Provider<LastListenPositionUseCase> saveLastListenPositionUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    this.bookAudioRepositoryProvider = bookAudioRepositoryProvider;
    this.saveLastListenPositionUseCaseProvider = saveLastListenPositionUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
  }

  @Override
  public AudioBookViewModel get() {
    // Each call asks all three providers again, so whether instances are shared between view
    // models depends on how each provider is scoped. The argument order must match the
    // AudioBookViewModel constructor.
    return newInstance(bookAudioRepositoryProvider.get(), saveLastListenPositionUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get());
  }

  public static AudioBookViewModel_Factory create(
      Provider<BookAudioRepository> bookAudioRepositoryProvider,
      Provider<LastListenPositionUseCase> saveLastListenPositionUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    return new AudioBookViewModel_Factory(bookAudioRepositoryProvider, saveLastListenPositionUseCaseProvider, sendAnalyticEventUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, without going through
   * any provider.
   */
  public static AudioBookViewModel newInstance(BookAudioRepository bookAudioRepository,
      LastListenPositionUseCase saveLastListenPositionUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase) {
    return new AudioBookViewModel(bookAudioRepository, saveLastListenPositionUseCase, sendAnalyticEventUseCase);
  }
}
