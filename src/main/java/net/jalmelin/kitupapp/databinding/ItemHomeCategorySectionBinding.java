/*
 * Binds the item_home_category_section layout under a ConstraintLayout root. bind finds the
 * see-all categories button, the title text and the RecyclerView by ID, in that order, and stores
 * them in final fields. The inflate overloads inflate the layout and then call bind, so each
 * instance holds all three views and a layout missing one fails at creation.
 */
package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.jalmelin.kitupapp.R;

public final class ItemHomeCategorySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSeeAllCategories;

  @NonNull
  public final MaterialTextView categoriesTitleText;

  @NonNull
  public final RecyclerView rvCategoryList;

  private ItemHomeCategorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSeeAllCategories,
      @NonNull MaterialTextView categoriesTitleText, @NonNull RecyclerView rvCategoryList) {
    this.rootView = rootView;
    this.buttonSeeAllCategories = buttonSeeAllCategories;
    this.categoriesTitleText = categoriesTitleText;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of parent while still taking parent's
    // layout params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategorySectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; with the
    // button and title present but rv_category_list absent, id ends as R.id.rv_category_list.
    missingId: {
      id = R.id.button_see_all_categories;
      MaterialButton buttonSeeAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAllCategories == null) {
        break missingId;
      }

      id = R.id.categories_title_text;
      MaterialTextView categoriesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitleText == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException.
      return new ItemHomeCategorySectionBinding((ConstraintLayout) rootView,
          buttonSeeAllCategories, categoriesTitleText, rvCategoryList);
    }
    // Only a break reaches here; the message carries the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
