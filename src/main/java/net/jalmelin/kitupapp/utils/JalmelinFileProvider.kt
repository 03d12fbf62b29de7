/*
 * Hands out content URIs for app files through an AndroidX FileProvider whose shareable paths come
 * from provider_paths.
 */
package net.jalmelin.kitupapp.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import net.jalmelin.kitupapp.R

class JalmelinFileProvider : FileProvider(R.xml.provider_paths) {

    /**
     * The file must lie under a path declared in provider_paths, or getUriForFile throws
     * IllegalArgumentException.
     */
    fun getContentUriForFile(context: Context, file: File): Uri {
        return getUriForFile(context, AUTHORITY, file)
    }

    companion object {
        const val AUTHORITY = "net.jalmelin.kitupapp.provider"
    }
}
