/*
 * Binds the item_transaction_category layout, whose root is a RelativeLayout. bind finds its five
 * children by ID: an ImageView, a LinearLayout, two RelativeLayouts and a TextView. inflate
 * creates the layout, attaches it to a parent only on request, and then calls bind. bind fails
 * with a NullPointerException naming the first ID it does not find, so every field of a returned
 * binding is set.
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

public final class TransactionCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RelativeLayout rlImgContain;

  @NonNull
  public final RelativeLayout rlNameContain;

  @NonNull
  public final TextView tvName;

  private TransactionCategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llContain, @NonNull RelativeLayout rlImgContain,
      @NonNull RelativeLayout rlNameContain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContain = llContain;
    this.rlImgContain = rlImgContain;
    this.rlNameContain = rlNameContain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching through the inflater is off so that
    // the returned view is the item root, which addView below adds when asked.
    View root = inflater.inflate(R.layout.item_transaction_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionCategoryItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // The checks run ivImg, llContain, rlImgContain, rlNameContain, tvName. A break at any step
    // skips the rest and leaves id on that step's ID.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout llContain = (LinearLayout) rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.rlImgContain;
      // findViewById returns a View, so the cast fails with a ClassCastException if rlImgContain
      // is not a RelativeLayout in the layout.
      RelativeLayout rlImgContain = (RelativeLayout) rootView.findViewById(id);
      if (rlImgContain == null) {
        break missingId;
      }

      id = R.id.rlNameContain;
      RelativeLayout rlNameContain = (RelativeLayout) rootView.findViewById(id);
      if (rlNameContain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new TransactionCategoryItemBinding((RelativeLayout) rootView, ivImg, llContain,
          rlImgContain, rlNameContain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
