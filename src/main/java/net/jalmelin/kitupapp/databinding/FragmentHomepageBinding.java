package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_homepage layout; its view fields are set once by the constructor.
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final TextView homepageErrorText;

  @NonNull
  public final CircularProgressIndicator homepageProgress;

  @NonNull
  public final SwipeRefreshLayout homepageSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvHomepage;

  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homepageErrorText,
      CircularProgressIndicator homepageProgress,
      SwipeRefreshLayout homepageSwipeRefreshLayout,
      RecyclerView rvHomepage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homepageErrorText = homepageErrorText;
    this.homepageProgress = homepageProgress;
    this.homepageSwipeRefreshLayout = homepageSwipeRefreshLayout;
    this.rvHomepage = rvHomepage;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
