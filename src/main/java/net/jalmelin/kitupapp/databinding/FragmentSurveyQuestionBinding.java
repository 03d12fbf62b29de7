package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jalmelin.kitupapp.R;

/**
 * Binding for the fragment_survey_question layout; its view fields are set once by the constructor.
 */
public abstract class FragmentSurveyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answersRecycler;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView title;

  protected FragmentSurveyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView answersRecycler,
      ImageView questionImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersRecycler = answersRecycler;
    this.questionImage = questionImage;
    this.title = title;
  }

  @NonNull
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyQuestionBinding>inflateInternal(inflater, R.layout.fragment_survey_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyQuestionBinding>inflateInternal(inflater, R.layout.fragment_survey_question, null, false, component);
  }

  public static FragmentSurveyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyQuestionBinding)bind(component, view, R.layout.fragment_survey_question);
  }
}
