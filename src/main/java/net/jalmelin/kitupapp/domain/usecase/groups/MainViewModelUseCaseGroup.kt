/*
 * Gathers eight use-case objects into one value that can be handed over as a single dependency:
 * downloads, notification requests, analytics, purchase setup, subscription info, app review,
 * reading position and listening.
 */
package net.jalmelin.kitupapp.domain.usecase.groups

import net.jalmelin.kitupapp.domain.usecase.application.AppReviewUseCase
import net.jalmelin.kitupapp.domain.usecase.application.NotificationRequestUseCase
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.book.listen.ListenBookUseCase
import net.jalmelin.kitupapp.domain.usecase.book.read.LastReadPositionTracker
import net.jalmelin.kitupapp.domain.usecase.book.saveBook.DownloadContentUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase

/**
 * Holds no logic and no mutable state. Each constructor argument becomes a public read-only
 * property, so callers reach a use case directly, for example group.listenBookUseCase.
 */
class MainViewModelUseCaseGroup(
    val downloadReadableBookContentUseCase: DownloadContentUseCase,
    val notificationRequestUseCase: NotificationRequestUseCase,
    val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
    val configurePurchasesUseCase: ConfigurePurchasesUseCase,
    val fetchSubInfoUseCase: FetchSubInfoUseCase,
    val appReviewUseCase: AppReviewUseCase,
    val lastReadPositionTracker: LastReadPositionTracker,
    val listenBookUseCase: ListenBookUseCase
)
