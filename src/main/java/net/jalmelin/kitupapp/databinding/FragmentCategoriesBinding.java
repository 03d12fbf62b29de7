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
 * Binding for the fragment_categories layout; its view fields are set once by the constructor.
 */
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton categoriesBackButton;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final CategoriesProgressLayoutBinding categoriesProgressLayout;

  @NonNull
  public final RecyclerView rvCategories;

  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton categoriesBackButton,
      LinearLayout categoriesContainer,
      CategoriesProgressLayoutBinding categoriesProgressLayout,
      RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesBackButton = categoriesBackButton;
    this.categoriesContainer = categoriesContainer;
    this.categoriesProgressLayout = categoriesProgressLayout;
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
