/*
 * Binds the asset transfer layout, whose root is a RelativeLayout, and exposes every required
 * child as a public final field, including a TransactionKeyboardView and a nested ScanItemBinding
 * for the title. Callers use either inflate overload to build the tree from the layout resource,
 * or call bind directly on a tree they already hold. bind checks the views in a fixed sequence and
 * stops at the first missing one, so a binding is never built with a null field. After
 * construction nothing is reassigned, so the fields stay tied to the tree that was passed to bind.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView;

public final class AssetTransferBinding implements ViewBinding {
  public final ImageView ivChange;

  public final ImageView ivFeeFrom;

  public final ImageView ivFeeTo;

  public final ImageView ivImg1;

  public final ImageView ivImg2;

  public final TransactionKeyboardView keyboard;

  public final LinearLayout ll1;

  public final LinearLayout ll2;

  public final LinearLayout llFeeContain;

  public final RelativeLayout rl1;

  public final RelativeLayout rl2;

  public final RelativeLayout rlFee;

  public final RelativeLayout rlFeeFrom;

  public final RelativeLayout rlFeeTo;

  public final ScanItemBinding title;

  public final TextView tvAmount1;

  public final TextView tvAmount2;

  public final TextView tvAssetName1;

  public final TextView tvAssetName2;

  public final TextView tvFeeFrom;

  public final TextView tvFeeTo;

  public final TextView tvOutTitle;

  public final TextView tvTransferFee;

  private final RelativeLayout rootView;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   * The parameter order must match the argument order of the call at the end of bind, because most
   * parameters share a type and a swap would still compile.
   */
  private AssetTransferBinding(RelativeLayout rootView, ImageView ivChange, ImageView ivFeeFrom,
      ImageView ivFeeTo, ImageView ivImg1, ImageView ivImg2, TransactionKeyboardView keyboard,
      LinearLayout ll1, LinearLayout ll2, LinearLayout llFeeContain, RelativeLayout rl1,
      RelativeLayout rl2, RelativeLayout rlFee, RelativeLayout rlFeeFrom, RelativeLayout rlFeeTo,
      ScanItemBinding title, TextView tvAmount1, TextView tvAmount2, TextView tvAssetName1,
      TextView tvAssetName2, TextView tvFeeFrom, TextView tvFeeTo, TextView tvOutTitle,
      TextView tvTransferFee) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.ivFeeFrom = ivFeeFrom;
    this.ivFeeTo = ivFeeTo;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.keyboard = keyboard;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llFeeContain = llFeeContain;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlFee = rlFee;
    this.rlFeeFrom = rlFeeFrom;
    this.rlFeeTo = rlFeeTo;
    this.title = title;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAssetName1 = tvAssetName1;
    this.tvAssetName2 = tvAssetName2;
    this.tvFeeFrom = tvFeeFrom;
    this.tvFeeTo = tvFeeTo;
    this.tvOutTitle = tvOutTitle;
    this.tvTransferFee = tvTransferFee;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AssetTransferBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means no container generates layout parameters for the root, and the
    // result is not attached to anything.
    return inflate(inflater, null, false);
  }

  public static AssetTransferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, and addView follows only when asked, so the view handed to
    // bind is always the inflated root. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_asset_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetTransferBinding bind(View rootView) {
    int id;
    // Each lookup writes its id to id before calling findViewById. On a break, id holds the id of
    // the first missing view in this order. If both ivFeeFrom and tvFeeTo are absent, only
    // ivFeeFrom is reported.
    missingId: {
      id = R.id.ivChange;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivFeeFrom;
      ImageView ivFeeFrom = rootView.findViewById(id);
      if (ivFeeFrom == null) {
        break missingId;
      }

      id = R.id.ivFeeTo;
      ImageView ivFeeTo = rootView.findViewById(id);
      if (ivFeeTo == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // findViewById is generic, so the cast happens at this assignment. A view with this id that
      // is not a TransactionKeyboardView throws ClassCastException here rather than reaching the
      // break.
      TransactionKeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llFeeContain;
      LinearLayout llFeeContain = rootView.findViewById(id);
      if (llFeeContain == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rlFee;
      RelativeLayout rlFee = rootView.findViewById(id);
      if (rlFee == null) {
        break missingId;
      }

      id = R.id.rlFeeFrom;
      RelativeLayout rlFeeFrom = rootView.findViewById(id);
      if (rlFeeFrom == null) {
        break missingId;
      }

      id = R.id.rlFeeTo;
      RelativeLayout rlFeeTo = rootView.findViewById(id);
      if (rlFeeTo == null) {
        break missingId;
      }

      // The title id comes from another R class. The raw view is checked for null first, and only
      // then does ScanItemBinding.bind wrap it as a nested binding.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvAmount1;
      TextView tvAmount1 = rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvAmount2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tvAssetName1;
      TextView tvAssetName1 = rootView.findViewById(id);
      if (tvAssetName1 == null) {
        break missingId;
      }

      id = R.id.tvAssetName2;
      TextView tvAssetName2 = rootView.findViewById(id);
      if (tvAssetName2 == null) {
        break missingId;
      }

      id = R.id.tvFeeFrom;
      TextView tvFeeFrom = rootView.findViewById(id);
      if (tvFeeFrom == null) {
        break missingId;
      }

      id = R.id.tvFeeTo;
      TextView tvFeeTo = rootView.findViewById(id);
      if (tvFeeTo == null) {
        break missingId;
      }

      id = R.id.tvOutTitle;
      TextView tvOutTitle = rootView.findViewById(id);
      if (tvOutTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferFee;
      TextView tvTransferFee = rootView.findViewById(id);
      if (tvTransferFee == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind fails with ClassCastException if the layout's
      // top-level element is another type.
      return new AssetTransferBinding((RelativeLayout) rootView, ivChange, ivFeeFrom, ivFeeTo,
          ivImg1, ivImg2, keyboard, ll1, ll2, llFeeContain, rl1, rl2, rlFee, rlFeeFrom, rlFeeTo,
          binding_title, tvAmount1, tvAmount2, tvAssetName1, tvAssetName2, tvFeeFrom, tvFeeTo,
          tvOutTitle, tvTransferFee);
    }
    // Reached only by a break. getResourceName turns the stored id into its full
    // package:type/entry name for the message. If the id has no resource name, that call throws
    // its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
