package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_my_list layout; its view fields are set once by the constructor.
 */
public abstract class FragmentMyListBinding extends ViewDataBinding {
  @NonNull
  public final BookLibraryEmptyLayoutBinding myListEmptyErrorLayout;

  @NonNull
  public final BookLibraryProgressLayoutBinding myListLoadingLayout;

  @NonNull
  public final SwipeRefreshLayout myListSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvLibraryBooks;

  protected FragmentMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookLibraryEmptyLayoutBinding myListEmptyErrorLayout,
      BookLibraryProgressLayoutBinding myListLoadingLayout,
      SwipeRefreshLayout myListSwipeRefreshLayout,
      RecyclerView rvLibraryBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myListEmptyErrorLayout = myListEmptyErrorLayout;
    this.myListLoadingLayout = myListLoadingLayout;
    this.myListSwipeRefreshLayout = myListSwipeRefreshLayout;
    this.rvLibraryBooks = rvLibraryBooks;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, null, false, component);
  }

  public static FragmentMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyListBinding)bind(component, view, R.layout.fragment_my_list);
  }
}
