/*
 * Binds the dialog_vip_back_first layout's thirteen child views and its RelativeLayout root to
 * typed final fields. Both inflate overloads create the tree and pass the root to bind. bind
 * searches the ids in a fixed order and stops at the first one that is absent, so the private
 * constructor only ever receives views that were actually found. The same pattern works for a root
 * inflated elsewhere, provided its top element is a RelativeLayout.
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

public final class DialogVipBackFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAliTop;

  @NonNull
  public final ImageView ivBgUrl;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxTop;

  @NonNull
  public final LinearLayout llAliTop;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWxTop;

  /**
   * Filled from R.id.rl1, so errors about this view name rl1 rather than rlTime.
   */
  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvSecond;

  /**
   * Field order follows bind's argument order, and the root plus all thirteen child views are
   * stored exactly as passed.
   */
  private DialogVipBackFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAliTop,
      @NonNull ImageView ivBgUrl, @NonNull ImageView ivBuy, @NonNull ImageView ivClose,
      @NonNull ImageView ivWxTop, @NonNull LinearLayout llAliTop, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llWxTop, @NonNull RelativeLayout rlTime, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvMs, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.ivAliTop = ivAliTop;
    this.ivBgUrl = ivBgUrl;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
    this.ivWxTop = ivWxTop;
    this.llAliTop = llAliTop;
    this.llTime = llTime;
    this.llWxTop = llWxTop;
    this.rlTime = rlTime;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMs = tvMs;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller gets a detached root and decides
   * where it goes.
   */
  @NonNull
  public static DialogVipBackFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBackFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams during inflation. Adding happens in the next step,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_vip_back_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBackFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported in the exception.
    int id;
    // If the five ImageViews and llAliTop are found but llTime is missing, id equals R.id.llTime
    // at the break. Later ids such as rl1 and tvHour are never searched.
    missingId: {
      id = R.id.ivAliTop;
      ImageView ivAliTop = rootView.findViewById(id);
      if (ivAliTop == null) {
        break missingId;
      }

      id = R.id.ivBgUrl;
      ImageView ivBgUrl = rootView.findViewById(id);
      if (ivBgUrl == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWxTop;
      ImageView ivWxTop = rootView.findViewById(id);
      if (ivWxTop == null) {
        break missingId;
      }

      id = R.id.llAliTop;
      LinearLayout llAliTop = rootView.findViewById(id);
      if (llAliTop == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llWxTop;
      LinearLayout llWxTop = rootView.findViewById(id);
      if (llWxTop == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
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

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null views.
      return new DialogVipBackFirstBinding((RelativeLayout) rootView, ivAliTop, ivBgUrl, ivBuy,
          ivClose, ivWxTop, llAliTop, llTime, llWxTop, rlTime, tvHour, tvMinute, tvMs, tvSecond);
    }
    // id names the first view not found, and its resource name makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
