package net.jalmelin.kitupapp.ui.splash.update

import android.content.Intent
import android.net.Uri
import net.jalmelin.kitupapp.base.BaseActivity
import net.jalmelin.kitupapp.databinding.ActivityUpdateRequestBinding

/**
 * Shown by SplashActivity when an update is required; the button opens the app's store page.
 */
class UpdateRequestActivity : BaseActivity<ActivityUpdateRequestBinding>() {

    override fun getViewBinding() = ActivityUpdateRequestBinding.inflate(layoutInflater)

    override fun initListeners() {
        binding.buttonUpdate.setOnClickListener {
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
        }
    }
}
