/*
 * Gives typed access to the views of the R.layout.fragment_book_detail layout through one final
 * field per view id. Most fields are plain views. bookDetailProgress is itself a binding for a
 * nested item layout, so its views are reached through that object rather than directly. An
 * instance comes from an inflate overload or from bind on an existing view, and each path goes
 * through ViewDataBinding with this layout id. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass fills every field once through the
 * protected constructor and must follow its parameter order.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public abstract class FragmentBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox bookDetailAddRemoveFromLibraryButton;

  @NonNull
  public final LinearLayout bookDetailBookOperationsContainer;

  /**
   * Holds the scrolling content area. The outer root of the layout has no field here; the subclass
   * keeps it privately as mboundView0.
   */
  @NonNull
  public final ScrollView bookDetailContentContainer;

  /**
   * Holds a nested binding rather than a view. The subclass builds it by calling
   * ItemBookDetailProgressBinding.bind on the view found in slot 1, and passes null if no view was
   * found there.
   */
  @NonNull
  public final ItemBookDetailProgressBinding bookDetailProgress;

  @NonNull
  public final TextView bookDetailRate;

  @NonNull
  public final MaterialButton buttonBookDetailListen;

  @NonNull
  public final MaterialButton buttonBookDetailRead;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icInstagram;

  @NonNull
  public final ImageView imageEye;

  @NonNull
  public final ImageView imageviewBookDetailImage;

  @NonNull
  public final ImageView imageviewBookDetailIsAudio;

  @NonNull
  public final ConstraintLayout layoutBookDetailAddLibrary;

  @NonNull
  public final ConstraintLayout layoutBookDetailPremium;

  @NonNull
  public final LinearLayout layoutBookDetailSubscribe;

  @NonNull
  public final TextView matchPrefix;

  @NonNull
  public final View matchSpacer;

  @NonNull
  public final TextView readerNumber;

  @NonNull
  public final RecyclerView rvBookDetailTags;

  @NonNull
  public final RecyclerView suggestedRecycler;

  @NonNull
  public final TextView textviewBookDetailAddRemoveFromLibrary;

  @NonNull
  public final TextView textviewBookDetailBookAuthor;

  @NonNull
  public final TextView textviewBookDetailBookDescription;

  @NonNull
  public final TextView textviewBookDetailBookName;

  @NonNull
  public final MaterialTextView textviewBookDetailBookSynopsis;

  @NonNull
  public final TextView textviewBookDetailRecommend;

  @NonNull
  public final MaterialTextView textviewBookDetailSubscriptionButton;

  @NonNull
  public final TextView textviewBookDetailTagsTitle;

  /**
   * Stores each reference in the order the subclass passes it. That call must line up exactly,
   * because there are nine TextView and five ImageView parameters; a swapped pair would compile
   * yet wire the wrong view.
   */
  protected FragmentBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox bookDetailAddRemoveFromLibraryButton,
      LinearLayout bookDetailBookOperationsContainer, ScrollView bookDetailContentContainer,
      ItemBookDetailProgressBinding bookDetailProgress, TextView bookDetailRate,
      MaterialButton buttonBookDetailListen, MaterialButton buttonBookDetailRead, ImageView icBack,
      ImageView icInstagram, ImageView imageEye, ImageView imageviewBookDetailImage,
      ImageView imageviewBookDetailIsAudio, ConstraintLayout layoutBookDetailAddLibrary,
      ConstraintLayout layoutBookDetailPremium, LinearLayout layoutBookDetailSubscribe,
      TextView matchPrefix, View matchSpacer, TextView readerNumber, RecyclerView rvBookDetailTags,
      RecyclerView suggestedRecycler, TextView textviewBookDetailAddRemoveFromLibrary,
      TextView textviewBookDetailBookAuthor, TextView textviewBookDetailBookDescription,
      TextView textviewBookDetailBookName, MaterialTextView textviewBookDetailBookSynopsis,
      TextView textviewBookDetailRecommend,
      MaterialTextView textviewBookDetailSubscriptionButton, TextView textviewBookDetailTagsTitle) {
    // The third argument is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookDetailAddRemoveFromLibraryButton = bookDetailAddRemoveFromLibraryButton;
    this.bookDetailBookOperationsContainer = bookDetailBookOperationsContainer;
    this.bookDetailContentContainer = bookDetailContentContainer;
    this.bookDetailProgress = bookDetailProgress;
    this.bookDetailRate = bookDetailRate;
    this.buttonBookDetailListen = buttonBookDetailListen;
    this.buttonBookDetailRead = buttonBookDetailRead;
    this.icBack = icBack;
    this.icInstagram = icInstagram;
    this.imageEye = imageEye;
    this.imageviewBookDetailImage = imageviewBookDetailImage;
    this.imageviewBookDetailIsAudio = imageviewBookDetailIsAudio;
    this.layoutBookDetailAddLibrary = layoutBookDetailAddLibrary;
    this.layoutBookDetailPremium = layoutBookDetailPremium;
    this.layoutBookDetailSubscribe = layoutBookDetailSubscribe;
    this.matchPrefix = matchPrefix;
    this.matchSpacer = matchSpacer;
    this.readerNumber = readerNumber;
    this.rvBookDetailTags = rvBookDetailTags;
    this.suggestedRecycler = suggestedRecycler;
    this.textviewBookDetailAddRemoveFromLibrary = textviewBookDetailAddRemoveFromLibrary;
    this.textviewBookDetailBookAuthor = textviewBookDetailBookAuthor;
    this.textviewBookDetailBookDescription = textviewBookDetailBookDescription;
    this.textviewBookDetailBookName = textviewBookDetailBookName;
    this.textviewBookDetailBookSynopsis = textviewBookDetailBookSynopsis;
    this.textviewBookDetailRecommend = textviewBookDetailRecommend;
    this.textviewBookDetailSubscriptionButton = textviewBookDetailSubscriptionButton;
    this.textviewBookDetailTagsTitle = textviewBookDetailTagsTitle;
  }

  /**
   * Inflates with the default component. With attachToRoot true the view is added to root;
   * otherwise root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, which is handed straight to inflateInternal
   * along with the book detail layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload below with a null root and attachToRoot false.
   * The caller must then place getRoot() in a container.
   */
  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated view gets no layout parameters from a parent at this
    // point.
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_book_detail, using the default component.
   */
  public static FragmentBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets the layout id so it builds the matching binding; the result is cast to
    // this type.
    return (FragmentBookDetailBinding)bind(component, view, R.layout.fragment_book_detail);
  }
}
