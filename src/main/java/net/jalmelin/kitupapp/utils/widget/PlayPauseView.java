/*
 * Draws a filled circle in the current colour with a play/pause drawable on top. The checked state
 * is the drawable's isPlay: play uses checkedColor and pause uses uncheckedColor. Toggling either
 * animates the colour and the drawable's morph together over 200 ms, or switches both instantly
 * through updateColor. The state survives recreation through SavedState, the view measures itself
 * square, and on Lollipop and later it clips to a circle outline.
 */
package net.jalmelin.kitupapp.utils.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import net.jalmelin.kitupapp.Styleable;

public class PlayPauseView extends FrameLayout {
    private final int checkedColor;
    private final int uncheckedColor;
    private final PlayPauseDrawable playPauseDrawable;
    private final Paint paint;
    private int color;
    private AnimatorSet animatorSet;
    private int viewWidth;
    private int viewHeight;
    /**
     * Property the colour animator writes through when animating between the two colours.
     */
    private static final Property<PlayPauseView, Integer> COLOR = new ColorProperty(Integer.class, "color");

    public PlayPauseView(Context context) {
        super(context);
        paint = new Paint();
        checkedColor = 0xff0000ff;
        uncheckedColor = 0xff00ffff;
        int drawableColor = 0xffffffff;
        playPauseDrawable = new PlayPauseDrawable(drawableColor);
        init(context);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.PlayPauseView, 0, 0);
        try {
            // Styleable indexes: 2 is the checked colour, 1 the unchecked colour and 0 the icon
            // colour. The fallbacks match the one-argument constructor.
            checkedColor = a.getColor(2, 0xff0000ff);
            uncheckedColor = a.getColor(1, 0xff00ffff);
            int drawableColor = a.getColor(0, 0xffffffff);
            playPauseDrawable = new PlayPauseDrawable(drawableColor);
        } finally {
            a.recycle();
        }

        init(context);
    }

    private void init(Context context) {
        // FrameLayout skips onDraw by default; without this call the circle and icon would not be
        // drawn.
        setWillNotDraw(false);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Together with verifyDrawable, this lets the drawable's own invalidations redraw this
        // view.
        playPauseDrawable.setCallback(this);
        color = checkedColor;
    }

    private void updateColor(boolean checked) {
        int newColor;
        if (checked) {
            playPauseDrawable.setPlay();
            newColor = checkedColor;
        } else {
            playPauseDrawable.setPause();
            newColor = uncheckedColor;
        }

        setColor(newColor);
    }

    /**
     *
     * @param animate
     * use Animator option of set checked
     */
    public void toggleWithAnimation(boolean animate) {
        if (animate) {
            if (animatorSet != null) {
                // Cancels a running toggle so two animations do not fight over the colour.
                animatorSet.cancel();
            }
            animatorSet = new AnimatorSet();

            final boolean checked = playPauseDrawable.isPlay();
            // The animation heads for the opposite colour: when the icon is currently play, the
            // target is uncheckedColor.
            final ObjectAnimator colorAnimator = ObjectAnimator.ofInt(this, COLOR, checked ? uncheckedColor : checkedColor);
            colorAnimator.setEvaluator(new ArgbEvaluator());
            final Animator drawableAnimator = playPauseDrawable.getPausePlayAnimator();
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.setDuration(200);
            animatorSet.playTogether(colorAnimator, drawableAnimator);
            animatorSet.start();
        } else {
            // The instant path flips to the opposite state and colour in one step.
            updateColor(!playPauseDrawable.isPlay());
            invalidate();
        }
    }

    /**
     * toggle with animation and set play or pause state
     * @param isPlay
     * @param animate
     */
    public void setState(boolean isPlay, boolean animate) {
        // Does nothing when the drawable is already in the requested state, so repeated calls are
        // cheap.
        if(playPauseDrawable.isPlay() == isPlay){
            return;
        }else{
            toggleWithAnimation(animate);
        }
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(color);
        // The radius is half the shorter side. For example, 120x100 gives r = 50, centred at (60,
        // 50).
        final float r = Math.min(viewWidth, viewHeight) / 2.0f;
        canvas.drawCircle(viewWidth / 2.0f, viewHeight / 2.0f, r, paint);
        playPauseDrawable.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec modes are ignored and both sides take the smaller offered size. For example, 300 by
        // 200 becomes 200 by 200.
        final int desiredSize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        final int widthMeasure = MeasureSpec.makeMeasureSpec(desiredSize, MeasureSpec.EXACTLY);
        final int heightMeasure = MeasureSpec.makeMeasureSpec(desiredSize, MeasureSpec.EXACTLY);

        setMeasuredDimension(widthMeasure, heightMeasure);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Restored state is applied without animation.
        updateColor(savedState.checked);

        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.checked = playPauseDrawable.isPlay();
        return ss;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The icon is stretched over the full view bounds.
        playPauseDrawable.setBounds(0, 0, w, h);
        viewWidth = w;
        viewHeight = h;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The circular outline clips the view's content to the circle on API 21 and later.
            setOutlineProvider(new CircleOutlineProvider(this));
            setClipToOutline(true);
        }
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == playPauseDrawable || super.verifyDrawable(who);
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        boolean checked;

        private SavedState(Parcel in) {
            super(in);
            // One byte, non-zero meaning play. writeToParcel writes it after the superclass data,
            // matching this read order.
            checked = in.readByte() > 0;
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (checked ? 1 : 0));
        }

    }

}
