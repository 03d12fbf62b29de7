/*
 * Supplies the MainViewModelUseCaseGroup, bundling eight use cases: content download, notification
 * request, analytic events, app review, subscription info fetch, last read position tracking,
 * purchase configuration and book listening. It follows the same pattern as the other factories in
 * this package. The providers are stored at construction, each get resolves all eight, and the
 * static provideMainViewModelUseCaseGroup forwards the values to UseCaseGroupsModule.INSTANCE. The
 * listening dependency has the type that UseCaseGroupsModule_ProvideListenBookUseCaseFactory
 * produces, so asking for this group also asks for a ListenBookUseCase.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.AppReviewUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.NotificationRequestUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.listen.ListenBookUseCase;
import net.jalmelin.kitupapp.domain.usecase.book.read.LastReadPositionTracker;
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.DownloadContentUseCase;
import net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup;
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase;

/**
 * Stateless apart from the eight providers fixed in the constructor.
 */
public final class UseCaseGroupsModule_ProvideMainViewModelUseCaseGroupFactory implements Factory<MainViewModelUseCaseGroup> {
  /**
   * The declared type is DownloadContentUseCase, and that type, not the field name, decides which
   * binding feeds it.
   */
  private final Provider<DownloadContentUseCase> downloadBookEpubUseCaseProvider;

  private final Provider<NotificationRequestUseCase> notificationRequestUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  private final Provider<FetchSubInfoUseCase> fetchSubInfoUseCaseProvider;

  private final Provider<LastReadPositionTracker> lastReadPositionTrackerProvider;

  private final Provider<ConfigurePurchasesUseCase> configurePurchasesUseCaseProvider;

  /**
   * Asking this provider for a value can in turn ask for the four inputs that a ListenBookUseCase
   * needs.
   */
  private final Provider<ListenBookUseCase> listenBookUseCaseProvider;

  /**
   * All eight parameter types differ, so passing providers in the wrong order fails to compile
   * rather than wiring the wrong use case.
   */
  public UseCaseGroupsModule_ProvideMainViewModelUseCaseGroupFactory(
      Provider<DownloadContentUseCase> downloadBookEpubUseCaseProvider,
      Provider<NotificationRequestUseCase> notificationRequestUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<FetchSubInfoUseCase> fetchSubInfoUseCaseProvider,
      Provider<LastReadPositionTracker> lastReadPositionTrackerProvider,
      Provider<ConfigurePurchasesUseCase> configurePurchasesUseCaseProvider,
      Provider<ListenBookUseCase> listenBookUseCaseProvider) {
    this.downloadBookEpubUseCaseProvider = downloadBookEpubUseCaseProvider;
    this.notificationRequestUseCaseProvider = notificationRequestUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.fetchSubInfoUseCaseProvider = fetchSubInfoUseCaseProvider;
    this.lastReadPositionTrackerProvider = lastReadPositionTrackerProvider;
    this.configurePurchasesUseCaseProvider = configurePurchasesUseCaseProvider;
    this.listenBookUseCaseProvider = listenBookUseCaseProvider;
  }

  @Override
  public MainViewModelUseCaseGroup get() {
    // The eight providers are resolved left to right, starting with download content and ending
    // with listen book. If any of them throws, the group is not built and the exception reaches
    // the caller of get.
    return provideMainViewModelUseCaseGroup(downloadBookEpubUseCaseProvider.get(), notificationRequestUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get(), appReviewUseCaseProvider.get(), fetchSubInfoUseCaseProvider.get(), lastReadPositionTrackerProvider.get(), configurePurchasesUseCaseProvider.get(), listenBookUseCaseProvider.get());
  }

  public static UseCaseGroupsModule_ProvideMainViewModelUseCaseGroupFactory create(
      Provider<DownloadContentUseCase> downloadBookEpubUseCaseProvider,
      Provider<NotificationRequestUseCase> notificationRequestUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<FetchSubInfoUseCase> fetchSubInfoUseCaseProvider,
      Provider<LastReadPositionTracker> lastReadPositionTrackerProvider,
      Provider<ConfigurePurchasesUseCase> configurePurchasesUseCaseProvider,
      Provider<ListenBookUseCase> listenBookUseCaseProvider) {
    // Static twin of the constructor, with the same parameter order.
    return new UseCaseGroupsModule_ProvideMainViewModelUseCaseGroupFactory(downloadBookEpubUseCaseProvider, notificationRequestUseCaseProvider, sendAnalyticEventUseCaseProvider, appReviewUseCaseProvider, fetchSubInfoUseCaseProvider, lastReadPositionTrackerProvider, configurePurchasesUseCaseProvider, listenBookUseCaseProvider);
  }

  public static MainViewModelUseCaseGroup provideMainViewModelUseCaseGroup(
      DownloadContentUseCase downloadBookEpubUseCase,
      NotificationRequestUseCase notificationRequestUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase, AppReviewUseCase appReviewUseCase,
      FetchSubInfoUseCase fetchSubInfoUseCase, LastReadPositionTracker lastReadPositionTracker,
      ConfigurePurchasesUseCase configurePurchasesUseCase, ListenBookUseCase listenBookUseCase) {
    // The result of UseCaseGroupsModule.INSTANCE is checked, and a null group raises a
    // NullPointerException here instead of later inside the view model.
    return Preconditions.checkNotNullFromProvides(UseCaseGroupsModule.INSTANCE.provideMainViewModelUseCaseGroup(downloadBookEpubUseCase, notificationRequestUseCase, sendAnalyticEventUseCase, appReviewUseCase, fetchSubInfoUseCase, lastReadPositionTracker, configurePurchasesUseCase, listenBookUseCase));
  }
}
