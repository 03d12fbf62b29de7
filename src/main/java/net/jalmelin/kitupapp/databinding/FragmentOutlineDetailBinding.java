package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_outline_detail layout; its view fields are set once by the constructor.
 */
public abstract class FragmentOutlineDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarOutlineBookList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutOutlineBookList;

  @NonNull
  public final ImageButton outlineBookListBackButton;

  @NonNull
  public final BookLibraryEmptyLayoutBinding outlineBookListEmptyErrorLayout;

  @NonNull
  public final OutlineBookListProgressLayoutBinding outlineBookListLoadingLayout;

  @NonNull
  public final RecyclerView rvOutlineBookList;

  @NonNull
  public final ImageView toolbarOutlineBookListImage;

  protected FragmentOutlineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarOutlineBookList,
      CollapsingToolbarLayout collapsingToolbarLayoutOutlineBookList,
      ImageButton outlineBookListBackButton,
      BookLibraryEmptyLayoutBinding outlineBookListEmptyErrorLayout,
      OutlineBookListProgressLayoutBinding outlineBookListLoadingLayout,
      RecyclerView rvOutlineBookList,
      ImageView toolbarOutlineBookListImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarOutlineBookList = appbarOutlineBookList;
    this.collapsingToolbarLayoutOutlineBookList = collapsingToolbarLayoutOutlineBookList;
    this.outlineBookListBackButton = outlineBookListBackButton;
    this.outlineBookListEmptyErrorLayout = outlineBookListEmptyErrorLayout;
    this.outlineBookListLoadingLayout = outlineBookListLoadingLayout;
    this.rvOutlineBookList = rvOutlineBookList;
    this.toolbarOutlineBookListImage = toolbarOutlineBookListImage;
  }

  @NonNull
  public static FragmentOutlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutlineDetailBinding>inflateInternal(inflater, R.layout.fragment_outline_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutlineDetailBinding>inflateInternal(inflater, R.layout.fragment_outline_detail, null, false, component);
  }

  public static FragmentOutlineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutlineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutlineDetailBinding)bind(component, view, R.layout.fragment_outline_detail);
  }
}
