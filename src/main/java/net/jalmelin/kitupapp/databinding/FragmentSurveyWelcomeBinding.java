package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_survey_welcome layout; its view fields are set once by the constructor.
 */
public abstract class FragmentSurveyWelcomeBinding extends ViewDataBinding {
  protected FragmentSurveyWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSurveyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyWelcomeBinding>inflateInternal(inflater, R.layout.fragment_survey_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyWelcomeBinding>inflateInternal(inflater, R.layout.fragment_survey_welcome, null, false, component);
  }

  public static FragmentSurveyWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyWelcomeBinding)bind(component, view, R.layout.fragment_survey_welcome);
  }
}
