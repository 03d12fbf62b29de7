/*
 * Shows its drawable scaled up to cover the whole view, never scaled down, and centred
 * horizontally against the top or bottom edge. The alignment is read once from a layout attribute
 * in the three-argument constructor, which the other two constructors reach. Each time the view's
 * bounds are set, setFrame rebuilds the image matrix from the new size before the superclass
 * stores the frame.
 */
package net.jalmelin.kitupapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import net.jalmelin.kitupapp.Styleable;

public class ImageScaleView extends AppCompatImageView {
    /**
     * Used when no attributes are given or the attribute is missing.
     */
    private ScaleAlignment alignment = ScaleAlignment.TOP_CENTER;

    public ImageScaleView(Context context) {
        this(context, null);
    }

    public ImageScaleView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public ImageScaleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleable.ImageScaleView, 0, 0);
            try {
                // Attribute index 0 of the styleable. An unknown integer falls back to TOP_CENTER,
                // and the array is recycled even if reading fails.
                this.alignment = ScaleAlignment.fromValue(obtainStyledAttributes.getInteger(0, 0));
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }

    @Override
    protected boolean setFrame(int i, int i2, int i3, int i4) {
        if (getDrawable() != null) {
            float f;
            float f2 = (float) (i3 - i);
            float f3 = (float) (i4 - i2);
            float intrinsicWidth = (float) getDrawable().getIntrinsicWidth();
            float intrinsicHeight = (float) getDrawable().getIntrinsicHeight();
            // Scaling happens only when the view is bigger than the image in some dimension, and
            // the larger ratio makes both sides cover it. For example, a 400x300 view with a
            // 200x200 image gives ratios 2 and 1.5, so f is 2 and the image becomes 400x400.
            // Otherwise f stays 1 and an oversized image is cropped rather than shrunk.
            if (f2 > intrinsicWidth || f3 > intrinsicHeight) {
                f = Math.max(f2 / intrinsicWidth, f3 / intrinsicHeight);
            } else {
                f = 1.0f;
            }
            intrinsicWidth *= f;
            intrinsicHeight *= f;
            Matrix imageMatrix = getImageMatrix();
            // setScale replaces the whole matrix, so repeated frames do not stack transforms.
            imageMatrix.setScale(f, f, 0.0f, 0.0f);
            switch (this.alignment) {
                case TOP_CENTER:
                    // With the 400x400 example, x = (400-400)/2 = 0 and y = 0, so the bottom 100
                    // px fall outside the view.
                    imageMatrix.postTranslate((f2 - intrinsicWidth) / 2.0f, 0.0f);
                    break;
                case BOTTOM_CENTER:
                    // Here y = 300-400 = -100, which moves the overflow off the top edge instead.
                    imageMatrix.postTranslate((f2 - intrinsicWidth) / 2.0f, f3 - intrinsicHeight);
                    break;
            }
            setImageMatrix(imageMatrix);
        }
        return super.setFrame(i, i2, i3, i4);
    }

    enum ScaleAlignment {
        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        private int value;

        private ScaleAlignment(int i) {
            this.value = i;
        }

        public static ScaleAlignment fromValue(int i) {
            for (ScaleAlignment scaleAlignment : values()) {
                if (scaleAlignment.value == i) {
                    return scaleAlignment;
                }
            }
            return TOP_CENTER;
        }
    }
}
