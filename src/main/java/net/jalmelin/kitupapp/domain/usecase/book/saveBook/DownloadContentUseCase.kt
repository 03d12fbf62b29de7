/*
 * Downloads a Downloadable's content into app-private storage, under one folder per language, and
 * returns the file as a Result. The invoke without a language first resolves the app language,
 * using the default if that lookup fails, and then calls the invoke that takes a language. That
 * invoke builds the path and picks a case: a missing file is created and downloaded, while an
 * existing file is returned unchanged or downloaded again when overrideExisting is true. Downloads
 * run on the IO dispatcher, and a download that yields no File gives a failure Result and deletes
 * the file.
 */
package net.jalmelin.kitupapp.domain.usecase.book.saveBook

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.app.Downloadable
import net.jalmelin.kitupapp.domain.models.app.FileType
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.extentions.doesNotExist
import net.jalmelin.kitupapp.utils.tryOrNullSuspend
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class DownloadContentUseCase(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
) {
    suspend operator fun invoke(
        downloadable: Downloadable,
        overrideExisting: Boolean
    ): Result<File> {
        // A failed language lookup never reaches the caller; the default language is used instead.
        val appLanguage = getApplicationLanguageUseCase().getOrElse { AppLanguage.defaultLanguage() }
        return invoke(appLanguage, downloadable, overrideExisting)
    }

    suspend operator fun invoke(
        language: AppLanguage,
        downloadable: Downloadable,
        overrideExisting: Boolean
    ): Result<File> {
        val fileName = downloadable.id
        val fileType = downloadable.fileType
        // For example, an id of abc with an extension of epub gives filesDir/<language>/abc.epub,
        // where the language's string form names the folder.
        val filePath = getDownloadFilePath(language, fileName, fileType)
        val file = File(filePath)

        return if (file.doesNotExist())
            downloadIntoNewFile(file, downloadable.url)
        else
            getFileResult(overrideExisting, file, downloadable.url)
    }

    private fun getDownloadFilePath(
        language: AppLanguage,
        fileName: String,
        fileType: FileType
    ): String {
        // The language folder must exist before the file can be created or written; mkdirs does
        // nothing if it is already there.
        File("${context.filesDir?.absolutePath}/${language}/").mkdirs()
        return "${context.filesDir?.absolutePath}/$language/$fileName.${fileType.extension}"
    }

    private suspend fun downloadIntoNewFile(file: File, url: String) =
        withContext(ioDispatcher) {
            // Creates the empty file before downloading into it; a failed download removes it again,
            // so the next request downloads instead of returning an empty file.
            file.createNewFile()
            downloadIntoFileAndGetResult(file, url)
        }

    /**
     * The delete also runs on an override, so a failed re-download removes the copy that was there
     * before.
     */
    private suspend fun downloadIntoFileAndGetResult(file: File, url: String) =
        when (val result = downloadEpubInto(file, url)) {
            is File -> Result.success(result)
            else -> createDownloadErrorResult(url).also { file.delete() }
        }

    private suspend fun downloadEpubInto(file: File, url: String) =
        withContext(ioDispatcher) {
            download(URL(url), file.path)
        }

    internal suspend fun download(
        url: URL,
        path: String
    ) = tryOrNullSuspend {
        File(path).also { file ->
            withContext(Dispatchers.IO) {
                // Both streams are closed by use, even when the copy throws.
                url.openStream().use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }
    }

    private fun createDownloadErrorResult(url: String) =
        Result.failure<File>(Exception("Error downloading  $url"))

    private suspend fun getFileResult(
        overrideExisting: Boolean,
        file: File,
        url: String
    ) = withContext(ioDispatcher) {
        // Without an override, the existing file is returned as it is, with no check of its
        // content.
        if (overrideExisting) {
            downloadIntoFileAndGetResult(file, url)
        } else Result.success(file)
    }
}
