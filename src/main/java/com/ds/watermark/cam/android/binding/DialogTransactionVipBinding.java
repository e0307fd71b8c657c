/*
 * Wraps the dialog_transaction_vip layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves every child id under that root and passes the results to the private
 * constructor; it can also be called on its own for a view inflated elsewhere. An instance is only
 * created once all of its views have been found, so every field is non-null from construction on,
 * and getRoot returns the RelativeLayout the lookups started from.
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

public final class DialogTransactionVipBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the supplied view to this type, so a layout whose top
   * element is not a RelativeLayout fails with a ClassCastException, but only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlContain;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVipUrl;

  /**
   * Only bind calls this, and only after checking each argument against null, so the fields need
   * no checks of their own.
   */
  private DialogTransactionVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivClose, @NonNull ImageView ivWx, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llTime, @NonNull LinearLayout llUrl,
      @NonNull LinearLayout llWx, @NonNull RelativeLayout rlBuy, @NonNull RelativeLayout rlContain,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMs,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSecond, @NonNull TextView tvUser,
      @NonNull TextView tvVipUrl) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.llAli = llAli;
    this.llPayType = llPayType;
    this.llTime = llTime;
    this.llUrl = llUrl;
    this.llWx = llWx;
    this.rlBuy = rlBuy;
    this.rlContain = rlContain;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMs = tvMs;
    this.tvPrivacy = tvPrivacy;
    this.tvSecond = tvSecond;
    this.tvUser = tvUser;
    this.tvVipUrl = tvVipUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams from its layout
   * attributes, and the caller must add it to a container itself.
   */
  @NonNull
  public static DialogTransactionVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type from
    // the root's layout attributes. Attaching is left to the next step, which is why false is
    // passed here. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_transaction_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionVipBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported in the exception.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if ivAli and ivClose are found but ivWx is not, control leaves
    // at the ivWx check and the message names ivWx. Ids after the missing one are never searched.
    missingId: {
      id = R.id.ivAli;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.llAli;
      LinearLayout llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llUrl;
      LinearLayout llUrl = rootView.findViewById(id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rlBuy;
      RelativeLayout rlBuy = rootView.findViewById(id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rlContain;
      RelativeLayout rlContain = rootView.findViewById(id);
      if (rlContain == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMs;
      TextView tvMs = rootView.findViewById(id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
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

      // Reached only when all seventeen children were found.
      return new DialogTransactionVipBinding((RelativeLayout) rootView, ivAli, ivClose, ivWx,
          llAli, llPayType, llTime, llUrl, llWx, rlBuy, rlContain, tvHour, tvMinute, tvMs,
          tvPrivacy, tvSecond, tvUser, tvVipUrl);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends with text such
    // as id/ivWx instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
