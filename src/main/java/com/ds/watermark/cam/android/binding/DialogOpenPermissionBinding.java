/*
 * Binds the dialog_open_permission layout, a RelativeLayout root with seven required children:
 * three image views and four text views. By name they form accessibility and float controls plus a
 * close image. Both inflate overloads feed the inflated root to bind, which resolves all seven by
 * id in a fixed order. Bind either returns a binding with every field set or throws a
 * NullPointerException naming the first child that was not found.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solrerio.account.android.R;

public final class DialogOpenPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAccessibilityOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloatOpen;

  @NonNull
  public final TextView tvAccessibilityDesc;

  @NonNull
  public final TextView tvAccessibilityVideo;

  @NonNull
  public final TextView tvFloatDesc;

  @NonNull
  public final TextView tvFloatGuideVideo;

  /**
   * Private and called only from bind after all seven lookups succeed. Arguments arrive in the
   * same order as the fields they fill.
   */
  private DialogOpenPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccessibilityOpen, @NonNull ImageView ivClose,
      @NonNull ImageView ivFloatOpen, @NonNull TextView tvAccessibilityDesc,
      @NonNull TextView tvAccessibilityVideo, @NonNull TextView tvFloatDesc,
      @NonNull TextView tvFloatGuideVideo) {
    this.rootView = rootView;
    this.ivAccessibilityOpen = ivAccessibilityOpen;
    this.ivClose = ivClose;
    this.ivFloatOpen = ivFloatOpen;
    this.tvAccessibilityDesc = tvAccessibilityDesc;
    this.tvAccessibilityVideo = tvAccessibilityVideo;
    this.tvFloatDesc = tvFloatDesc;
    this.tvFloatGuideVideo = tvFloatGuideVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false returns the layout's own root for bind, while a
    // non-null parent still supplies layout params. Attaching, if asked, is done with addView and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_open_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. With both ivClose and tvFloatDesc
      // missing, the block is left at ivClose and tvFloatDesc is never searched for.
      id = R.id.ivAccessibilityOpen;
      ImageView ivAccessibilityOpen = rootView.findViewById(id);
      if (ivAccessibilityOpen == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFloatOpen;
      ImageView ivFloatOpen = rootView.findViewById(id);
      if (ivFloatOpen == null) {
        break missingId;
      }

      id = R.id.tvAccessibilityDesc;
      TextView tvAccessibilityDesc = rootView.findViewById(id);
      if (tvAccessibilityDesc == null) {
        break missingId;
      }

      id = R.id.tvAccessibilityVideo;
      TextView tvAccessibilityVideo = rootView.findViewById(id);
      if (tvAccessibilityVideo == null) {
        break missingId;
      }

      id = R.id.tvFloatDesc;
      TextView tvFloatDesc = rootView.findViewById(id);
      if (tvFloatDesc == null) {
        break missingId;
      }

      id = R.id.tvFloatGuideVideo;
      TextView tvFloatGuideVideo = rootView.findViewById(id);
      if (tvFloatGuideVideo == null) {
        break missingId;
      }

      // Every child was found, so this cast of the root to RelativeLayout is the last step that
      // can fail. It throws ClassCastException if the layout's root is another type.
      return new DialogOpenPermissionBinding((RelativeLayout) rootView, ivAccessibilityOpen,
          ivClose, ivFloatOpen, tvAccessibilityDesc, tvAccessibilityVideo, tvFloatDesc,
          tvFloatGuideVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
