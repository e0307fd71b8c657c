/*
 * Holds typed references to the eight required children of the activity_tip layout (three
 * ImageViews, three LinearLayouts and two TextViews), plus the RelativeLayout root. inflate
 * creates the tree, and bind resolves each child by id in declaration order. The first id with no
 * matching view ends the search and is reported by resource name in a NullPointerException. The
 * binding is built only when every lookup succeeds.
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

public final class TipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Each ImageView field is bound from the id of the same name; a view under that id that is not
   * an ImageView fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final LinearLayout llAccessTip;

  @NonNull
  public final LinearLayout llFloatTip;

  @NonNull
  public final LinearLayout llXiaoMiSecurityTip;

  @NonNull
  public final TextView tvAccessTipName;

  @NonNull
  public final TextView tvAccessTipTitle;

  /**
   * Private so that instances exist only after bind has checked every view against null.
   */
  private TipBinding(@NonNull RelativeLayout root, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon3, @NonNull LinearLayout llAccessTip,
      @NonNull LinearLayout llFloatTip, @NonNull LinearLayout llXiaoMiSecurityTip,
      @NonNull TextView tvAccessTipName, @NonNull TextView tvAccessTipTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon3 = ivIcon3;
    this.llAccessTip = llAccessTip;
    this.llFloatTip = llFloatTip;
    this.llXiaoMiSecurityTip = llXiaoMiSecurityTip;
    this.tvAccessTipName = tvAccessTipName;
    this.tvAccessTipTitle = tvAccessTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout parameters, and
    // leaves the root detached when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookup order matters only for the error message: if both ivIcon1 and tvAccessTipTitle are
      // absent, the exception names ivIcon1.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.llAccessTip;
      LinearLayout llAccessTip = rootView.findViewById(id);
      if (llAccessTip == null) {
        break missingId;
      }

      id = R.id.llFloatTip;
      LinearLayout llFloatTip = rootView.findViewById(id);
      if (llFloatTip == null) {
        break missingId;
      }

      id = R.id.llXiaoMiSecurityTip;
      LinearLayout llXiaoMiSecurityTip = rootView.findViewById(id);
      if (llXiaoMiSecurityTip == null) {
        break missingId;
      }

      id = R.id.tvAccessTipName;
      TextView tvAccessTipName = rootView.findViewById(id);
      if (tvAccessTipName == null) {
        break missingId;
      }

      id = R.id.tvAccessTipTitle;
      TextView tvAccessTipTitle = rootView.findViewById(id);
      if (tvAccessTipTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the one check the missingId block does not cover; a root of
      // another type throws ClassCastException instead.
      return new TipBinding((RelativeLayout) rootView, ivIcon, ivIcon1, ivIcon3, llAccessTip,
          llFloatTip, llXiaoMiSecurityTip, tvAccessTipName, tvAccessTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
