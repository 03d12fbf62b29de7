// Stand-in for the PDF viewer module net.jalmelin.pdfviewer (not in this tree or any registry here):
// shows the pages of a PDF file in a scrolling list inside the given container, drawn with
// android.graphics.pdf.PdfRenderer, with pinch zoom. Only the members that the app calls.
package net.jalmelin.pdfviewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.jalmelin.pdfviewer.utils.PdfPageQuality
import java.io.File

class PdfViewer private constructor(
    private val container: ViewGroup,
    private val scope: CoroutineScope,
    private val quality: PdfPageQuality,
    private val zoomEnabled: Boolean,
    private val maxZoom: Float,
    private val renderDispatcher: CoroutineDispatcher,
) {

    class Builder(private val container: ViewGroup, private val scope: CoroutineScope) {
        private var quality = PdfPageQuality.QUALITY_1440
        private var zoomEnabled = false
        private var maxZoom = 1f
        private var renderDispatcher: CoroutineDispatcher = Dispatchers.Default

        fun quality(quality: PdfPageQuality) = apply { this.quality = quality }
        fun setZoomEnabled(enabled: Boolean) = apply { zoomEnabled = enabled }
        fun setMaxZoom(maxZoom: Float) = apply { this.maxZoom = maxZoom }
        fun setRenderDispatcher(dispatcher: CoroutineDispatcher) = apply { renderDispatcher = dispatcher }
        fun build() = PdfViewer(container, scope, quality, zoomEnabled, maxZoom, renderDispatcher)
    }

    /** Shows [file]; the renderer closes when the scope ends. Throws if the file cannot be opened. */
    fun load(file: File) {
        val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        val lock = Mutex()
        scope.coroutineContext[Job]?.invokeOnCompletion {
            CoroutineScope(renderDispatcher).launch { lock.withLock { renderer.close() } }
        }
        val pages = RecyclerView(container.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PageAdapter(renderer, lock)
        }
        if (zoomEnabled) enablePinchZoom(pages)
        container.addView(pages, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun enablePinchZoom(view: RecyclerView) {
        val detector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scale = (view.scaleX * detector.scaleFactor).coerceIn(1f, maxZoom)
                view.pivotX = detector.focusX
                view.pivotY = detector.focusY
                view.scaleX = scale
                view.scaleY = scale
                return true
            }
        })
        view.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return detector.isInProgress
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                detector.onTouchEvent(e)
            }
        })
    }

    private class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image) {
        var job: Job? = null
    }

    /** One page a row; a page is drawn when its row shows. PdfRenderer opens one page at a time. */
    private inner class PageAdapter(private val renderer: PdfRenderer, private val lock: Mutex) :
        RecyclerView.Adapter<PageHolder>() {

        override fun getItemCount() = renderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
            ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
                setBackgroundColor(Color.WHITE)
            }
        )

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.job?.cancel()
            holder.image.setImageBitmap(null)
            holder.job = scope.launch {
                val page = withContext(renderDispatcher) { lock.withLock { render(position) } }
                holder.image.setImageBitmap(page)
            }
        }

        override fun onViewRecycled(holder: PageHolder) {
            holder.job?.cancel()
            holder.image.setImageBitmap(null)
        }

        private fun render(index: Int): Bitmap = renderer.openPage(index).use { page ->
            val width = quality.width
            Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).also {
                it.eraseColor(Color.WHITE)
                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }
}
