/*
 * Binds the PDF viewer activity layout through the data binding base class and exposes its one
 * FrameLayout. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the matching overload. The overloads that take a component pass the
 * activity_pdf_viewer resource id to ViewDataBinding, which inflates or looks up the view and
 * returns the concrete binding.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jalmelin.kitupapp.R;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  /**
   * Frame inside the layout; this binding only holds the reference and puts nothing into it.
   */
  @NonNull
  public final FrameLayout pdfViewerFrame;

  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pdfViewerFrame) {
    // The base class stores the component, root and observed field count before the frame
    // reference is kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfViewerFrame = pdfViewerFrame;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so this call reaches the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pdf_viewer.
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}
