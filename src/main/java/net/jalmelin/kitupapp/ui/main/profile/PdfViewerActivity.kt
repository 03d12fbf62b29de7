/*
 * Shows a PDF from a local file: the path comes from the navigation arguments and is loaded into a
 * PdfViewer built on the binding's frame, with rendering bound to the activity's lifecycleScope.
 */
package net.jalmelin.kitupapp.ui.main.profile

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import kotlinx.coroutines.Dispatchers
import java.io.File
import net.jalmelin.kitupapp.base.BaseActivity
import net.jalmelin.kitupapp.databinding.ActivityPdfViewerBinding
import net.jalmelin.pdfviewer.PdfViewer
import net.jalmelin.pdfviewer.utils.PdfPageQuality

class PdfViewerActivity : BaseActivity<ActivityPdfViewerBinding>() {

    /**
     * Read lazily from the intent extras, so a missing or null pdfPath fails only when initUI
     * first reads it.
     */
    private val navArgs: PdfViewerActivityArgs by navArgs()

    override fun getViewBinding(): ActivityPdfViewerBinding {
        return ActivityPdfViewerBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)

        // Pages render on Dispatchers.Default, not the main thread.
        PdfViewer.Builder(binding.pdfViewerFrame, lifecycleScope)
            .quality(PdfPageQuality.QUALITY_1440)
            .setZoomEnabled(true)
            .setMaxZoom(3.0f)
            .setRenderDispatcher(Dispatchers.Default)
            .build().apply {
                load(File(navArgs.pdfPath))
            }

    }
}
