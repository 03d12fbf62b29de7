/*
 * Image button that stores its checked state as the view's selected state, so drawables keyed on
 * state_selected show it. The two attribute-taking constructors read the initial value from XML
 * attribute index 0. setChecked notifies the listener on every call, even when the value does not
 * change.
 */
package net.jalmelin.kitupapp.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import net.jalmelin.kitupapp.R;

public final class CheckableImageButton extends AppCompatImageButton implements Checkable {
    
    private OnCheckedChangeListener onCheckedChangeListener;

    public CheckableImageButton(Context context) {
        // This constructor reads no attributes, so the button starts unselected.
        super(context);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(attrs);
    }

    public CheckableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChecked(attrs);
    }

    private void setChecked(AttributeSet attrs) {
        // Runs inside the constructor, before a listener can be attached, so the initial value
        // notifies nobody.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckableImageButton);
        final boolean checked = typedArray.getBoolean(0, false);
        setChecked(checked);
        typedArray.recycle();
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    @Override
    public boolean isChecked() {
        return isSelected();
    }

    @Override
    public boolean performClick() {
        // Only delegates; a click does not toggle the checked state by itself.
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
        if (onCheckedChangeListener != null) {
            // Called even if checked equals the previous state, so listeners must tolerate
            // repeats.
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void toggle() {
        // Reads the current state through isSelected and writes the opposite, which also notifies
        // the listener.
        setChecked(!isChecked());
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableImageButton checkableImageButton, boolean checked);
    }
}
