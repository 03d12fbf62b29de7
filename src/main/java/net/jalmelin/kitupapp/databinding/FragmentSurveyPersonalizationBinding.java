package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.widgets.JalmelinProgressView;

/**
 * Binding for the fragment_survey_personalization layout; its view fields are set once by the constructor.
 */
public abstract class FragmentSurveyPersonalizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView progress1Percent1;

  @NonNull
  public final TextView progress1Percent2;

  @NonNull
  public final TextView progress1Percent3;

  @NonNull
  public final JalmelinProgressView progressTrackContainer1;

  @NonNull
  public final JalmelinProgressView progressTrackContainer2;

  @NonNull
  public final JalmelinProgressView progressTrackContainer3;

  protected FragmentSurveyPersonalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progress1Percent1,
      TextView progress1Percent2,
      TextView progress1Percent3,
      JalmelinProgressView progressTrackContainer1,
      JalmelinProgressView progressTrackContainer2,
      JalmelinProgressView progressTrackContainer3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress1Percent1 = progress1Percent1;
    this.progress1Percent2 = progress1Percent2;
    this.progress1Percent3 = progress1Percent3;
    this.progressTrackContainer1 = progressTrackContainer1;
    this.progressTrackContainer2 = progressTrackContainer2;
    this.progressTrackContainer3 = progressTrackContainer3;
  }

  @NonNull
  public static FragmentSurveyPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyPersonalizationBinding>inflateInternal(inflater, R.layout.fragment_survey_personalization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyPersonalizationBinding>inflateInternal(inflater, R.layout.fragment_survey_personalization, null, false, component);
  }

  public static FragmentSurveyPersonalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyPersonalizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyPersonalizationBinding)bind(component, view, R.layout.fragment_survey_personalization);
  }
}
