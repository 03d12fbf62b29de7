package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_outlines layout; its view fields are set once by the constructor.
 */
public abstract class FragmentOutlinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton outlinesBackButton;

  @NonNull
  public final LinearLayout outlinesContainer;

  @NonNull
  public final OutlinesProgressLayoutBinding outlinesProgressLayout;

  @NonNull
  public final RecyclerView rvOutlines;

  protected FragmentOutlinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton outlinesBackButton,
      LinearLayout outlinesContainer,
      OutlinesProgressLayoutBinding outlinesProgressLayout,
      RecyclerView rvOutlines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outlinesBackButton = outlinesBackButton;
    this.outlinesContainer = outlinesContainer;
    this.outlinesProgressLayout = outlinesProgressLayout;
    this.rvOutlines = rvOutlines;
  }

  @NonNull
  public static FragmentOutlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutlinesBinding>inflateInternal(inflater, R.layout.fragment_outlines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutlinesBinding>inflateInternal(inflater, R.layout.fragment_outlines, null, false, component);
  }

  public static FragmentOutlinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutlinesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutlinesBinding)bind(component, view, R.layout.fragment_outlines);
  }
}
