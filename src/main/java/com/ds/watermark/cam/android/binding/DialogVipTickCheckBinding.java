/*
 * Binds the dialog_vip_tick_check layout to typed final fields: one ImageView, three
 * LinearLayouts, a RelativeLayout and six TextViews under a RelativeLayout root. inflate creates
 * the tree and passes the root to bind. bind looks up eleven ids in order and either builds the
 * binding or throws a NullPointerException naming the first missing id. Several fields take their
 * values from ids whose names differ from the field names, so error text uses the id names.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class DialogVipTickCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Filled from R.id.ll2, and llThird below is filled from R.id.ll3. Messages about missing views
   * use those id names, not these field names.
   */
  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llContain;

  /**
   * Filled from R.id.rl1, the same id resource that DialogVipBackFirstBinding looks up for its
   * rlTime field.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAutoUrl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVipUrl;

  @NonNull
  public final TextView tvVipUrl2;

  /**
   * Only bind calls this, after each of the eleven child lookups has returned a non-null view.
   */
  private DialogVipTickCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llContain, @NonNull RelativeLayout rlTop, @NonNull TextView tvAutoUrl,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrivacy, @NonNull TextView tvUser,
      @NonNull TextView tvVipUrl, @NonNull TextView tvVipUrl2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llContain = llContain;
    this.rlTop = rlTop;
    this.tvAutoUrl = tvAutoUrl;
    this.tvConfirm = tvConfirm;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVipUrl = tvVipUrl;
    this.tvVipUrl2 = tvVipUrl2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root comes back detached without parent-derived
   * LayoutParams.
   */
  @NonNull
  public static DialogVipTickCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTickCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater shape LayoutParams for that parent while
    // attaching stays a separate step. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_tick_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTickCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported in the exception.
    int id;
    // If ivClose, ll2 and ll3 are found but llContain is missing, the break leaves id as
    // R.id.llContain. Lookups from rl1 onward are then skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAutoUrl;
      TextView tvAutoUrl = rootView.findViewById(id);
      if (tvAutoUrl == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvVipUrl;
      TextView tvVipUrl = rootView.findViewById(id);
      if (tvVipUrl == null) {
        break missingId;
      }

      id = R.id.tvVipUrl2;
      TextView tvVipUrl2 = rootView.findViewById(id);
      if (tvVipUrl2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new DialogVipTickCheckBinding((RelativeLayout) rootView, ivClose, llSecond, llThird,
          llContain, rlTop, tvAutoUrl, tvConfirm, tvPrivacy, tvUser, tvVipUrl, tvVipUrl2);
    }
    // The resource name of the first missing id, in package:type/entry form, is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
