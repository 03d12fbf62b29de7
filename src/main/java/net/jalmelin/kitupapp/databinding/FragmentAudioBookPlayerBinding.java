/*
 * Gives typed access to the views of the R.layout.fragment_audio_book_player layout, so callers
 * reach the player's buttons, slider, progress bar and text views through final fields instead of
 * looking them up by id. A caller gets an instance in one of two ways: inflate the layout with one
 * of the inflate overloads, or wrap an already inflated view with bind. Both paths go through the
 * ViewDataBinding base class with this layout id. The FragmentAudioBookPlayerBindingImpl subclass
 * fills every field once through the protected constructor. The overloads that take no component
 * delegate to the ones that do, passing DataBindingUtil's default component.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.widgets.PlayPauseView;
import net.jalmelin.kitupapp.widgets.PlayerScreenMotionLayout;

public abstract class FragmentAudioBookPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAudioBookPlayerBackward15;

  @NonNull
  public final MaterialButton buttonAudioBookPlayerForward15;

  /**
   * Typed as the app's own PlayPauseView widget, unlike the other playback controls, which are
   * MaterialButtons.
   */
  @NonNull
  public final PlayPauseView buttonAudioBookPlayerPlay;

  @NonNull
  public final MaterialButton buttonAudioBookSpeedRate;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final View collapseImageView;

  @NonNull
  public final ImageView icCollapse;

  @NonNull
  public final ImageView imageviewAudioBookCatalog;

  /**
   * Holds the root of the layout: the subclass casts bindings[0], the slot mapBindings reserves
   * for the root view, into this field. As a result, getRoot() and motionlayout point at the same
   * PlayerScreenMotionLayout.
   */
  @NonNull
  public final PlayerScreenMotionLayout motionlayout;

  @NonNull
  public final Slider playbackSlider;

  @NonNull
  public final MaterialCardView playerBackgroundView;

  @NonNull
  public final LinearProgressIndicator progressAudioBook;

  @NonNull
  public final MaterialTextView textviewAudioBookAuthor;

  @NonNull
  public final MaterialTextView textviewAudioBookAuthorMin;

  @NonNull
  public final MaterialTextView textviewAudioBookName;

  @NonNull
  public final MaterialTextView textviewAudioBookNameEn;

  @NonNull
  public final MaterialTextView textviewAudioBookNameMin;

  @NonNull
  public final MaterialTextView textviewAudioBookPlayerProgressCurrent;

  @NonNull
  public final MaterialTextView textviewAudioBookPlayerProgressDuration;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Stores each view reference exactly as the subclass passes it. The argument order must match
   * that call: there are seven MaterialTextView and four MaterialButton parameters, so swapping
   * two of them would still compile but wire the wrong view to a field.
   */
  protected FragmentAudioBookPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAudioBookPlayerBackward15, MaterialButton buttonAudioBookPlayerForward15,
      PlayPauseView buttonAudioBookPlayerPlay, MaterialButton buttonAudioBookSpeedRate,
      MaterialButton buttonClose, View collapseImageView, ImageView icCollapse,
      ImageView imageviewAudioBookCatalog, PlayerScreenMotionLayout motionlayout,
      Slider playbackSlider, MaterialCardView playerBackgroundView,
      LinearProgressIndicator progressAudioBook, MaterialTextView textviewAudioBookAuthor,
      MaterialTextView textviewAudioBookAuthorMin, MaterialTextView textviewAudioBookName,
      MaterialTextView textviewAudioBookNameEn, MaterialTextView textviewAudioBookNameMin,
      MaterialTextView textviewAudioBookPlayerProgressCurrent,
      MaterialTextView textviewAudioBookPlayerProgressDuration, FrameLayout topFrameLayout) {
    // The third argument is the number of observable fields the base class tracks for this
    // binding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAudioBookPlayerBackward15 = buttonAudioBookPlayerBackward15;
    this.buttonAudioBookPlayerForward15 = buttonAudioBookPlayerForward15;
    this.buttonAudioBookPlayerPlay = buttonAudioBookPlayerPlay;
    this.buttonAudioBookSpeedRate = buttonAudioBookSpeedRate;
    this.buttonClose = buttonClose;
    this.collapseImageView = collapseImageView;
    this.icCollapse = icCollapse;
    this.imageviewAudioBookCatalog = imageviewAudioBookCatalog;
    this.motionlayout = motionlayout;
    this.playbackSlider = playbackSlider;
    this.playerBackgroundView = playerBackgroundView;
    this.progressAudioBook = progressAudioBook;
    this.textviewAudioBookAuthor = textviewAudioBookAuthor;
    this.textviewAudioBookAuthorMin = textviewAudioBookAuthorMin;
    this.textviewAudioBookName = textviewAudioBookName;
    this.textviewAudioBookNameEn = textviewAudioBookNameEn;
    this.textviewAudioBookNameMin = textviewAudioBookNameMin;
    this.textviewAudioBookPlayerProgressCurrent = textviewAudioBookPlayerProgressCurrent;
    this.textviewAudioBookPlayerProgressDuration = textviewAudioBookPlayerProgressDuration;
    this.topFrameLayout = topFrameLayout;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new view is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAudioBookPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBookPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the player layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentAudioBookPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_book_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes a null root and attachToRoot false, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAudioBookPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBookPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBookPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_book_player, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentAudioBookPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBookPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id so it builds the binding for this layout; the result is
    // then cast to this type.
    return (FragmentAudioBookPlayerBinding)bind(component, view, R.layout.fragment_audio_book_player);
  }
}
