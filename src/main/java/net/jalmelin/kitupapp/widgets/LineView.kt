/*
 * LineView draws one straight line between two corners of its own bounds. Constructors either keep
 * the field defaults or read width, color and the two corner codes from XML attributes, then copy
 * color and width into one shared Paint. onDraw turns the corner codes into coordinates from the
 * current size on every draw, so the line always spans the view's present bounds.
 */
package net.jalmelin.kitupapp.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.extentions.getDp

@Suppress("MemberVisibilityCanBePrivate")
class LineView : View {

    /**
     * Code-only construction keeps the field defaults: black, 2f.getDp() wide, from bottom left to
     * top right.
     */
    constructor(context: Context) : super(context) {
        defaultSetup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUpFromAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setUpFromAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        setUpFromAttrs(context, attrs)
    }

    /**
     * Reused on every draw; it only sees color and width when applyColorAndWidth copies them in.
     */
    private val paint = Paint()

    private var startCorner = START_CORNER_BOTTOM_LEFT
    private var endCorner = END_CORNER_TOP_RIGHT

    private var lineColor: Int = Color.BLACK
    private var lineWidth = 2f.getDp()

    private fun defaultSetup() {
        applyColorAndWidth()
    }

    private fun setUpFromAttrs(context: Context, attrs: AttributeSet?) {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LineView)

        // Without the attribute, getDimension returns 5f, not the field's 2f.getDp() default.
        lineWidth = array.getDimension(R.styleable.LineView_lineView_lineWidth, 5f)
        lineColor = array.getColor(R.styleable.LineView_lineView_lineColor, Color.BLACK)

        startCorner = array.getInt(R.styleable.LineView_lineView_startCorner, START_CORNER_BOTTOM_LEFT)
        endCorner = array.getInt(R.styleable.LineView_lineView_endCorner, END_CORNER_TOP_RIGHT)

        // This must follow the reads above, because Paint holds copies of the values and would
        // otherwise keep black and the default width.
        applyColorAndWidth()

        // The TypedArray is released here, so all reads have to come before this call.
        array.recycle()
    }

    private fun applyColorAndWidth() {
        paint.color = lineColor
        paint.strokeWidth = lineWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // For a 200 by 100 view with the defaults, the line runs from (0, 100) to (200, 0).
        val width = this.width.toFloat()
        val height = this.height.toFloat()

        var startX = 0f
        var startY = 0f
        var endX = 0f
        var endY = 0f

        // This has no else branch, so an unknown start code leaves the start at (0, 0), the top
        // left.
        when (startCorner) {
            START_CORNER_TOP_LEFT -> {
                startX = 0f
                startY = 0f
            }
            START_CORNER_TOP_RIGHT -> {
                startX = width
                startY = 0f
            }
            START_CORNER_BOTTOM_LEFT -> {
                startX = 0f
                startY = height
            }
            START_CORNER_BOTTOM_RIGHT -> {
                startX = width
                startY = height
            }
        }
        when (endCorner) {
            END_CORNER_TOP_LEFT -> {
                endX = 0f
                endY = 0f
            }
            END_CORNER_TOP_RIGHT -> {
                endX = width
                endY = 0f
            }
            END_CORNER_BOTTOM_LEFT -> {
                endX = 0f
                endY = height
            }
            END_CORNER_BOTTOM_RIGHT -> {
                endX = width
                endY = height
            }
            // Unknown values end at the top right corner
            else -> {
                endX = width
                endY = 0f
            }
        }

        canvas.drawLine(startX, startY, endX, endY, paint)
    }

    companion object {
        /**
         * Start and end codes share the numbering 0 to 3, in the same corner order.
         */
        private const val START_CORNER_TOP_LEFT = 0
        private const val START_CORNER_TOP_RIGHT = 1
        private const val START_CORNER_BOTTOM_LEFT = 2
        private const val START_CORNER_BOTTOM_RIGHT = 3

        private const val END_CORNER_TOP_LEFT = 0
        private const val END_CORNER_TOP_RIGHT = 1
        private const val END_CORNER_BOTTOM_LEFT = 2
        private const val END_CORNER_BOTTOM_RIGHT = 3
    }
}
