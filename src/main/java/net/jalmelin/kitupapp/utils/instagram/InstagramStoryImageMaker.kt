/*
 * Downloads an image and frames it on a white canvas, with a line of text and a bold app name
 * below it. The result is written as a PNG into an instagram folder under the cache directory.
 * fromUrl runs the blocking Glide load, the drawing in addTextToBitmapWithSpacing and the file
 * write on the IO dispatcher, then returns the file. Colors are resolved through the fragment's
 * context, so the fragment must stay attached for the whole call.
 */
package net.jalmelin.kitupapp.utils.instagram

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstagramStoryImageMaker(private val fragment: Fragment) {

    val context: Context get() = fragment.requireContext()

    suspend fun fromUrl(
        url: String,
        text: String,
        textColor: Int,
        appName: String,
        appNameColor: Int
    ): File = withContext(Dispatchers.IO) {

        // submit().get() blocks until the bitmap is ready, which is why the whole body runs under
        // Dispatchers.IO; a load failure is thrown out of fromUrl.
        val bitmap = Glide.with(fragment)
            .asBitmap()
            .override(1080)
            .load(url)
            .submit().get()

        val edited =
            addTextToBitmapWithSpacing(
                bitmap,
                20,
                text,
                42f,
                textColor,
                appName,
                appNameColor
            )

        // mkdir does nothing when the folder already exists.
        val file = File(context.cacheDir, "instagram").apply {
            mkdir()
        }

        // The millisecond timestamp gives each call its own file name, and delete clears any file
        // already left under that name.
        val contentImage = File(file, "${System.currentTimeMillis()}.png").apply {
            delete()
        }

        contentImage.outputStream().use { outputStream ->
            edited.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }
        contentImage
    }

    private fun addTextToBitmapWithSpacing(
        originalBitmap: Bitmap,
        spacing: Int,
        text: String,
        textSize: Float,
        textColor: Int,
        appName: String,
        appNameColor: Int
    ): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            // textColor and appNameColor are color resource ids resolved here, not ARGB color
            // values.
            this.color = ContextCompat.getColor(context, textColor)
        }
        // Copying paint keeps its text size and anti-aliasing, so only the typeface and color
        // differ.
        val appNamePaint = Paint(paint).apply {
            this.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            this.color = ContextCompat.getColor(context, appNameColor)
        }
        val textBounds = Rect()
        // Heights come from the measured glyph bounds of these exact strings, so a row's height
        // depends on the characters it contains.
        paint.getTextBounds(text, 0, text.length, textBounds)
        val appNameTextBounds = Rect()
        appNamePaint.getTextBounds(appName, 0, appName.length, appNameTextBounds)
        val textHeight = textBounds.height()
        val appNameTextHeight = appNameTextBounds.height()

        // Create a new bitmap with spacing around the original bitmap and room for the text below it
        val newBitmap = Bitmap.createBitmap(
            originalBitmap.width + 2 * spacing,
            originalBitmap.height + 6 * spacing + textHeight + appNameTextHeight,
            Bitmap.Config.ARGB_8888
        )

        // Create a canvas to draw on the new bitmap
        val canvas = Canvas(newBitmap)

        // Fill the background
        canvas.drawColor(Color.WHITE)

        // Draw the original bitmap
        canvas.drawBitmap(originalBitmap, spacing.toFloat(), spacing.toFloat(), null)

        // Draw the text and the app name below the original bitmap
        canvas.drawText(
            text,
            spacing.toFloat(),
            spacing.toFloat() + spacing + originalBitmap.height + textHeight,
            paint
        )
        // With a 1080x1080 source, spacing 20, text height 30 and app name height 35, the bitmap
        // is 1120 by 1265. The text baseline sits at 1150 and the app name baseline at 1205, which
        // leaves 60 pixels, three spacings, below it.
        canvas.drawText(
            appName,
            spacing.toFloat(),
            spacing.toFloat() + spacing + originalBitmap.height + spacing + textHeight + appNameTextHeight,
            appNamePaint
        )

        return newBitmap
    }

}
