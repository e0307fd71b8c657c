/*
 * Binds the dialog_guide_accesss_not_open layout. It inflates or accepts a view tree and requires
 * four children under the RelativeLayout root: a close image, a nested RelativeLayout and two text
 * views, each kept in a final field. Inflating, attaching and child lookup share one path, since
 * both inflate overloads finish in bind, and bind either returns a fully populated binding or
 * throws.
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

public final class DialogGuideAccesssNotOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private and called from bind alone, after every lookup has returned a view, which is why all
   * four child fields can be declared non-null.
   */
  private DialogGuideAccesssNotOpenBinding(@NonNull RelativeLayout rootView,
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
  public static DialogGuideAccesssNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideAccesssNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_accesss_not_open, parent, false);
    // Passing true also requires a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideAccesssNotOpenBinding bind(@NonNull View rootView) {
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

      // Lookups run in field order, so with only tvGiveUp missing the first two succeed, the block
      // is left here and the message names tvGiveUp.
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

      return new DialogGuideAccesssNotOpenBinding((RelativeLayout) rootView, ivClose, rlGuide,
          tvGiveUp, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
