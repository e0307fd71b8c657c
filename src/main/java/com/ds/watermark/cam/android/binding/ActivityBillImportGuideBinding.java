/*
 * Binds the activity_bill_import_guide layout: a LinearLayout root holding a horizontal scroller,
 * a MyImageView, two RelativeLayout containers, a title bar and five TextViews. inflate builds the
 * tree with the inflater and hands the root to bind. bind finds each child by id, wraps the title
 * view in its own ScanItemBinding, and returns a binding whose public fields point straight at
 * those views. If a layout lacks any of these children, bind throws instead of returning a partly
 * filled binding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.MyImageView;

public final class ActivityBillImportGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView importScroll;

  @NonNull
  public final MyImageView image;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout jumpLayout;

  /**
   * Nested binding built from the title view by ScanItemBinding.bind, stored in place of the raw
   * view.
   */
  @NonNull
  public final ScanItemBinding titleBar;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final TextView qqEmailText;

  @NonNull
  public final TextView systemEmailText;

  @NonNull
  public final TextView wangYiText;

  @NonNull
  public final TextView wxText;

  private ActivityBillImportGuideBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView importScroll, @NonNull MyImageView image,
      @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout jumpLayout,
      @NonNull ScanItemBinding titleBar, @NonNull TextView jumpText, @NonNull TextView qqEmailText,
      @NonNull TextView systemEmailText, @NonNull TextView wangYiText, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.importScroll = importScroll;
    this.image = image;
    this.containerLayout = containerLayout;
    this.jumpLayout = jumpLayout;
    this.titleBar = titleBar;
    this.jumpText = jumpText;
    this.qqEmailText = qqEmailText;
    this.systemEmailText = systemEmailText;
    this.wangYiText = wangYiText;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillImportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillImportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout parameters apply, but attaching is left false and done
    // below. The returned root is therefore the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.activity_bill_import_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillImportGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from anywhere inside this labeled block skips the return and falls to the throw
    // below, with id still holding the id that failed. For example, if both ivImg and tvJump are
    // absent, the error names ivImg, because it is checked earlier.
    missingId: {
      id = R.id.hsImport;
      HorizontalScrollView importScroll = rootView.findViewById(id);
      if (importScroll == null) {
        break missingId;
      }

      id = R.id.ivImg;
      MyImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rlContain;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rlJump;
      RelativeLayout jumpLayout = rootView.findViewById(id);
      if (jumpLayout == null) {
        break missingId;
      }

      // This id comes from the com.bun.miitmdid R class rather than the app's own R, so the
      // layout's title element must carry that id for the lookup to succeed.
      id = com.bun.miitmdid.R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ScanItemBinding titleBar = ScanItemBinding.bind(titleView);

      id = R.id.tvJump;
      TextView jumpText = rootView.findViewById(id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.tvQQEmail;
      TextView qqEmailText = rootView.findViewById(id);
      if (qqEmailText == null) {
        break missingId;
      }

      id = R.id.tvSystemEmail;
      TextView systemEmailText = rootView.findViewById(id);
      if (systemEmailText == null) {
        break missingId;
      }

      id = R.id.tvWangYi;
      TextView wangYiText = rootView.findViewById(id);
      if (wangYiText == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      // Reached only after every lookup passes. The LinearLayout cast throws ClassCastException if
      // the tree's top view is some other type.
      return new ActivityBillImportGuideBinding((LinearLayout) rootView, importScroll, image,
          containerLayout, jumpLayout, titleBar, jumpText, qqEmailText, systemEmailText, wangYiText,
          wxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
