/*
 * Binds the dialog_limit_vip layout, exposing three required image views, a required LinearLayout
 * and the root RelativeLayout itself. Each inflate overload passes the inflated root to bind. Bind
 * finds the four children by id, then reuses the root for the rootLayout field, so the binding is
 * built only when every child exists.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solrerio.account.android.R;

public final class DialogLimitVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Holds the same object as rootView, so getRoot() and rootLayout are interchangeable. It is not
   * looked up by id and can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private DialogLimitVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivKnow, @NonNull LinearLayout ll1,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivKnow = ivKnow;
    this.ll1 = ll1;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_limit_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivKnow;
      ImageView ivKnow = rootView.findViewById(id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // No lookup here: rootLayout is simply the root cast to RelativeLayout, which is why no id
      // check guards it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DialogLimitVipBinding((RelativeLayout) rootView, ivClose, ivImg, ivKnow, ll1,
          rootLayout);
    }
    // Reached with id naming the first of ivClose, ivImg, ivKnow or ll1 that was absent. For
    // example, a missing ivKnow is reported even if ll1 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
