/*
 * Gives typed access to the views of the activity_bill_import_2 layout: a divider view, two image
 * views and an included title bound through ScanItemBinding. inflate creates the tree and passes
 * it to bind. bind checks each required view in order and either builds the instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.View;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class BillImportDividerBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.ds.watermark.cam.android.ui.view.ImportDividerView dividerView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivImport;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivScreenCut;

  @androidx.annotation.NonNull
  public final ScanItemBinding title;

  private BillImportDividerBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.ds.watermark.cam.android.ui.view.ImportDividerView dividerView,
      @androidx.annotation.NonNull android.widget.ImageView ivImport,
      @androidx.annotation.NonNull android.widget.ImageView ivScreenCut,
      @androidx.annotation.NonNull ScanItemBinding title) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivImport = ivImport;
    this.ivScreenCut = ivScreenCut;
    this.title = title;
  }

  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BillImportDividerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BillImportDividerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the returned view. The
    // explicit addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    android.view.View root = inflater.inflate(R.layout.activity_bill_import_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BillImportDividerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Leaving this block through a break means a lookup returned null, and id then still holds
    // that view's id for the message after the block. Views are checked in field order, so if both
    // ivImport and ivScreenCut are absent, only ivImport is named.
    missingId: {
      id = R.id.dividerView;
      com.ds.watermark.cam.android.ui.view.ImportDividerView dividerView = rootView.findViewById(R.id.dividerView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivImport;
      android.widget.ImageView ivImport = rootView.findViewById(R.id.ivImport);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.ivScreenCut;
      android.widget.ImageView ivScreenCut = rootView.findViewById(R.id.ivScreenCut);
      if (ivScreenCut == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
      if (title == null) {
        break missingId;
      }
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      // The root is cast to LinearLayout, so bind accepts only trees whose root is of that type;
      // any other root throws a ClassCastException here.
      return new BillImportDividerBinding((android.widget.LinearLayout) rootView, dividerView,
          ivImport, ivScreenCut, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
