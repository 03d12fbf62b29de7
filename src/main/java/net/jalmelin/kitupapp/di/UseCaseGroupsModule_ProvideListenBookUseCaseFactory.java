/*
 * Supplies a ListenBookUseCase through Dagger's Factory interface, built from four inputs: a
 * last-listen-position use case, a foreground download use case, an application-language use case
 * and a book audio repository. The constructor, or the static create, keeps one provider per
 * input. Each get call pulls a value from every provider and passes them to the static
 * provideListenBookUseCase. That method delegates to UseCaseGroupsModule.INSTANCE and refuses a
 * null result.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.audio.BookAudioRepository;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.LastListenPositionUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.listen.ListenBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.ForegroundServiceDownloadUseCase;

/**
 * Holds nothing but the four final providers, so one factory instance can answer any number of get
 * calls.
 */
public final class UseCaseGroupsModule_ProvideListenBookUseCaseFactory implements Factory<ListenBookUseCase> {
  private final Provider<LastListenPositionUseCase> lastListenPositionUseCaseProvider;

  private final Provider<ForegroundServiceDownloadUseCase> foregroundServiceDownloadUseCaseProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  private final Provider<BookAudioRepository> bookAudioProvider;

  public UseCaseGroupsModule_ProvideListenBookUseCaseFactory(
      Provider<LastListenPositionUseCase> lastListenPositionUseCaseProvider,
      Provider<ForegroundServiceDownloadUseCase> foregroundServiceDownloadUseCaseProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<BookAudioRepository> bookAudioProvider) {
    this.lastListenPositionUseCaseProvider = lastListenPositionUseCaseProvider;
    this.foregroundServiceDownloadUseCaseProvider = foregroundServiceDownloadUseCaseProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
    this.bookAudioProvider = bookAudioProvider;
  }

  @Override
  public ListenBookUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: last
    // listen position, foreground download, language, then audio repository. Whether repeated get
    // calls share objects depends on what those providers return.
    return provideListenBookUseCase(lastListenPositionUseCaseProvider.get(), foregroundServiceDownloadUseCaseProvider.get(), getApplicationLanguageUseCaseProvider.get(), bookAudioProvider.get());
  }

  public static UseCaseGroupsModule_ProvideListenBookUseCaseFactory create(
      Provider<LastListenPositionUseCase> lastListenPositionUseCaseProvider,
      Provider<ForegroundServiceDownloadUseCase> foregroundServiceDownloadUseCaseProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<BookAudioRepository> bookAudioProvider) {
    // Does the same as the constructor, taking the four providers in the same order.
    return new UseCaseGroupsModule_ProvideListenBookUseCaseFactory(lastListenPositionUseCaseProvider, foregroundServiceDownloadUseCaseProvider, getApplicationLanguageUseCaseProvider, bookAudioProvider);
  }

  public static ListenBookUseCase provideListenBookUseCase(
      LastListenPositionUseCase lastListenPositionUseCase,
      ForegroundServiceDownloadUseCase foregroundServiceDownloadUseCase,
      GetApplicationLanguageUseCase getApplicationLanguageUseCase,
      BookAudioRepository bookAudio) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out null.
    return Preconditions.checkNotNullFromProvides(UseCaseGroupsModule.INSTANCE.provideListenBookUseCase(lastListenPositionUseCase, foregroundServiceDownloadUseCase, getApplicationLanguageUseCase, bookAudio));
  }
}
