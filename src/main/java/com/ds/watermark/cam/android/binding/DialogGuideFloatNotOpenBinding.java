/*
 * Wraps the dialog_guide_float_not_open layout in a binding with four required children under a
 * RelativeLayout root: a close image, a nested RelativeLayout and two text views. Each inflate
 * overload inflates without attaching, attaches on request and hands the root to bind. Bind
 * collects the children by id into final fields, and an instance exists only once every lookup has
 * succeeded.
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

public final class DialogGuideFloatNotOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up by R.id.rlGuide in the tree under the root and kept apart from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvOpen;

  private DialogGuideFloatNotOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlGuide, @NonNull TextView tvGiveUp,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlGuide = rlGuide;
    this.tvGiveUp = tvGiveUp;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFloatNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFloatNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root. Attaching it
    // ourselves keeps bind working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.dialog_guide_float_not_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFloatNotOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlGuide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found. A root of
      // another view type fails here with ClassCastException rather than with the missing-view
      // message.
      return new DialogGuideFloatNotOpenBinding((RelativeLayout) rootView, ivClose, rlGuide,
          tvGiveUp, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
