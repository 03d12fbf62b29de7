/*
 * Image view that scales its drawable up until it covers the view, then pins it to the top or
 * bottom edge, centered horizontally. The crop mode is read once from the ImageScaleView styleable
 * attributes in init. setFrame rebuilds the image matrix each time layout assigns a new frame,
 * before handing the frame to the superclass.
 */
package net.jalmelin.kitupapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import net.jalmelin.kitupapp.R

class ImageScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The BOTTOM_CENTER default applies only when no attributes are passed; with attributes but no
     * value, getInteger returns 0, which maps to TOP_CENTER.
     */
    private var matrixType = MatrixCropType.BOTTOM_CENTER

    init {
        // The view applies imageMatrix only under the MATRIX scale type.
        scaleType = ImageView.ScaleType.MATRIX
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ImageScaleView, 0, 0
            )
            matrixType = try {
                MatrixCropType.fromValue(
                    a.getInteger(0, 0)
                )
            } finally {
                a.recycle()
            }
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {

        // Calculate the scale and translation transformations based on matrixType
        if (drawable != null) {
            val dw = (r - l).toFloat()
            val dh = (b - t).toFloat()
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()

            val sc: Float

            // The image is only ever enlarged. For a 1080x600 view and an 800x800 drawable, the
            // ratios are 1.35 and 0.75, so sc is 1.35 and the image becomes 1080x1080. When the
            // view is no larger in either dimension, sc stays 1 and the image is cropped at its
            // own size.
            sc = if ( dw > drawableWidth || dh  > drawableHeight )
                max( (dw / drawableWidth).toDouble(), (dh / drawableHeight).toDouble())
                    .toFloat()
            else
                1f

            val scaledAbsoluteImageWidth = sc * drawableWidth
            val scaledAbsoluteImageHeight = sc * drawableHeight

            val m = imageMatrix

            m.setScale(sc, sc, 0f, 0f)
            when (matrixType) {
                MatrixCropType.TOP_CENTER -> {
                    m.postTranslate((dw - scaledAbsoluteImageWidth) / 2, 0f)
                }
                MatrixCropType.BOTTOM_CENTER -> {
                    // In that example the vertical shift is 600 minus 1080, which is -480, so the
                    // bottom 600 pixels are shown.
                    m.postTranslate((dw - scaledAbsoluteImageWidth) / 2, dh - scaledAbsoluteImageHeight)
                }
                else -> {
                    m.postTranslate((dw - scaledAbsoluteImageWidth) / 2, 0f)
                }
            }
            imageMatrix = m
        }
        return super.setFrame(l, t, r, b)
    }

    private enum class MatrixCropType(private val mValue: Int) {
        TOP_CENTER(0), BOTTOM_CENTER(1);

        companion object {
            fun fromValue(value: Int): MatrixCropType {
                for (t in values()) {
                    if (t.mValue == value) {
                        return t
                    }
                }
                // Values matching no entry fall back to TOP_CENTER.
                return TOP_CENTER
            }
        }
    }
}
