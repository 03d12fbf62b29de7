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
 * Binding for the fragment_history layout; its view fields are set once by the constructor.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BookLibraryEmptyLayoutBinding historyEmptyErrorLayout;

  @NonNull
  public final BookLibraryProgressLayoutBinding historyLoadingLayout;

  @NonNull
  public final SwipeRefreshLayout historySwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvLibraryBooks;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookLibraryEmptyLayoutBinding historyEmptyErrorLayout,
      BookLibraryProgressLayoutBinding historyLoadingLayout,
      SwipeRefreshLayout historySwipeRefreshLayout,
      RecyclerView rvLibraryBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyEmptyErrorLayout = historyEmptyErrorLayout;
    this.historyLoadingLayout = historyLoadingLayout;
    this.historySwipeRefreshLayout = historySwipeRefreshLayout;
    this.rvLibraryBooks = rvLibraryBooks;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
