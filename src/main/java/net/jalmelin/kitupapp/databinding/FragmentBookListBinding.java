package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_book_list layout; its view fields are set once by the constructor.
 */
public abstract class FragmentBookListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarBookList;

  @NonNull
  public final ImageButton bookListBackButton;

  @NonNull
  public final BookLibraryEmptyLayoutBinding bookListEmptyErrorLayout;

  @NonNull
  public final BookListProgressLayoutBinding bookListLoadingLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutBookList;

  @NonNull
  public final RecyclerView rvBookList;

  protected FragmentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarBookList,
      ImageButton bookListBackButton,
      BookLibraryEmptyLayoutBinding bookListEmptyErrorLayout,
      BookListProgressLayoutBinding bookListLoadingLayout,
      CollapsingToolbarLayout collapsingToolbarLayoutBookList,
      RecyclerView rvBookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBookList = appbarBookList;
    this.bookListBackButton = bookListBackButton;
    this.bookListEmptyErrorLayout = bookListEmptyErrorLayout;
    this.bookListLoadingLayout = bookListLoadingLayout;
    this.collapsingToolbarLayoutBookList = collapsingToolbarLayoutBookList;
    this.rvBookList = rvBookList;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookListBinding>inflateInternal(inflater, R.layout.fragment_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookListBinding>inflateInternal(inflater, R.layout.fragment_book_list, null, false, component);
  }

  public static FragmentBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookListBinding)bind(component, view, R.layout.fragment_book_list);
  }
}
