package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_search layout; its view fields are set once by the constructor.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchBookListContainer;

  @NonNull
  public final SearchBookListProgressLayoutBinding searchBookListLoadingLayout;

  @NonNull
  public final MaterialButton searchCancelButton;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final LinearLayout searchEmptyBookListErrorContainer;

  @NonNull
  public final RecyclerView searchRvBookList;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchBookListContainer,
      SearchBookListProgressLayoutBinding searchBookListLoadingLayout,
      MaterialButton searchCancelButton,
      TextInputEditText searchEditText,
      LinearLayout searchEmptyBookListErrorContainer,
      RecyclerView searchRvBookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBookListContainer = searchBookListContainer;
    this.searchBookListLoadingLayout = searchBookListLoadingLayout;
    this.searchCancelButton = searchCancelButton;
    this.searchEditText = searchEditText;
    this.searchEmptyBookListErrorContainer = searchEmptyBookListErrorContainer;
    this.searchRvBookList = searchRvBookList;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
