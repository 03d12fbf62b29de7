/*
 * Builds story-share intents and launches them through an activity-result launcher registered on
 * the host fragment. Each public method starts from createShareIntent, which sets the share action
 * and the source_application extra. It then attaches PNG image URIs and read access, and passes
 * the intent to launch, which sends any launch exception to onFailed. The launcher is registered
 * in the constructor, so an instance must be created while the fragment is being initialized.
 */
package net.jalmelin.kitupapp.utils.instagram

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class InstagramShare(private val fragment: Fragment, appFacebookIdRes: Int, private val onFailed : (java.lang.Exception) -> Unit = {}) {

    private val appFacebookId: String by lazy { fragment.getString(appFacebookIdRes) }

    // The result callback is empty, so nothing returned from the share screen is used.
    private val activityResultLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}


    val activity: FragmentActivity get() = fragment.requireActivity()

    fun storyWithBackground(backgroundAssetContentUri: Uri) {
        val intent = createShareIntent()
        // The background goes in the intent's data, and the grant flag below lets the receiving
        // app open that content URI.
        intent.setDataAndType(backgroundAssetContentUri, "image/png")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        launch(intent)
    }

    fun storyWithSticker(
        stickerAssetContentUri: Uri,
        topBackgroundColorHex: String = "#FFFFFF",
        bottomBackgroundColorHex: String = "#FFFFFF"
    ) {
        val intent = createShareIntent()
        intent.type = "image/png"
        intent.putExtra("interactive_asset_uri", stickerAssetContentUri)
        intent.putExtra("top_background_color", topBackgroundColorHex)
        intent.putExtra("bottom_background_color", bottomBackgroundColorHex)
        // The sticker URI travels as an extra, which the intent's grant flag does not cover, so
        // read access is granted directly to the package.
        activity.grantUriPermission(
            "com.instagram.android",
            stickerAssetContentUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        launch(intent)
    }

    fun storyWithBackgroundAndSticker(stickerAssetContentUri: Uri, backgroundAssetContentUri: Uri) {
        val intent = createShareIntent()
        intent.setDataAndType(backgroundAssetContentUri, "image/png")
        intent.putExtra("interactive_asset_uri", stickerAssetContentUri)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        activity.grantUriPermission(
            "com.instagram.android",
            stickerAssetContentUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        launch(intent)
    }

    private fun createShareIntent(): Intent {
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        // This is the first read of the lazy appFacebookId, so the fragment must be attached when
        // a share starts.
        intent.putExtra("source_application", appFacebookId)
        return intent
    }

    private fun launch(intent: Intent) {
        try {
            activityResultLauncher.launch(intent)
        } catch (e: java.lang.Exception){
            // For example, if no installed app handles the share action, launch throws and
            // onFailed receives the exception instead of it propagating.
            onFailed(e)
        }
    }
}
