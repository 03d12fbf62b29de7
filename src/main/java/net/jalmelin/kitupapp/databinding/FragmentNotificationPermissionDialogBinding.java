package net.jalmelin.kitupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.jalmelin.kitupapp.R;

/**
 * Holds the views of the fragment_notification_permission_dialog layout; bind() throws before building an instance
 * with any of them absent.
 */
public final class FragmentNotificationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton enableNotificationPermissionButton;

  @NonNull
  public final MaterialButton skipNotificationPermissionButton;

  private FragmentNotificationPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton enableNotificationPermissionButton,
      @NonNull MaterialButton skipNotificationPermissionButton) {
    this.rootView = rootView;
    this.enableNotificationPermissionButton = enableNotificationPermissionButton;
    this.skipNotificationPermissionButton = skipNotificationPermissionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enable_notification_permission_button;
      MaterialButton enableNotificationPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationPermissionButton == null) {
        break missingId;
      }

      id = R.id.skip_notification_permission_button;
      MaterialButton skipNotificationPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (skipNotificationPermissionButton == null) {
        break missingId;
      }

      return new FragmentNotificationPermissionDialogBinding((LinearLayout) rootView, enableNotificationPermissionButton, skipNotificationPermissionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
