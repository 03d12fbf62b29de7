/*
 * Gives typed access to a carousel page's guideline, image and description text. The binding is
 * created either by inflating R.layout.fragment_welcome_carousel or by attaching to a view already
 * inflated from it. All inflate and bind overloads end in the data binding library, which produces
 * the concrete instance. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public abstract class FragmentWelcomeCarouselBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageviewCarousel;

  @NonNull
  public final MaterialTextView textviewDescription;

  /**
   * Stores the three view references once. _bindingComponent, _root and _localFieldCount are
   * handed to ViewDataBinding unchanged.
   */
  protected FragmentWelcomeCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView imageviewCarousel,
      MaterialTextView textviewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageviewCarousel = imageviewCarousel;
    this.textviewDescription = textviewDescription;
  }

  @NonNull
  public static FragmentWelcomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the deprecated overload
    // remains the one place that inflates with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated page is also
    // added to root.
    return ViewDataBinding.<FragmentWelcomeCarouselBinding>inflateInternal(inflater, R.layout.fragment_welcome_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as above but with no parent and no attachment, so no parent-derived layout
    // parameters are applied.
    return ViewDataBinding.<FragmentWelcomeCarouselBinding>inflateInternal(inflater, R.layout.fragment_welcome_carousel, null, false, component);
  }

  public static FragmentWelcomeCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the library to this type.
    return (FragmentWelcomeCarouselBinding)bind(component, view, R.layout.fragment_welcome_carousel);
  }
}
