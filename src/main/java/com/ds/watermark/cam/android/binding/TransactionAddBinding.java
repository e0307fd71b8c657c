/*
 * Gives typed access to the eleven required children of the activity_transaction_add layout. These
 * mix two app-defined views (GuideView, TransactionKeyboardView), an ImageView, plain Views, text
 * views, a tab RelativeLayout and a ViewPager2. Both inflate overloads build the tree and pass its
 * root to bind. bind searches for each child in order and either returns a binding holding all
 * eleven or throws, naming the first id it could not find. Fields are final and set once, so a
 * binding stays tied to the tree it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.guide.GuideView;
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView;

public final class TransactionAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TransactionKeyboardView keyboard;

  /**
   * Declared as plain View, so any view class placed at R.id.keyboardBlack is accepted without a
   * cast failure; the same holds for space.
   */
  @NonNull
  public final View keyboardBlack;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAutoFail;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so every instance comes from bind and every field is known non-null once an instance
   * exists.
   */
  private TransactionAddBinding(@NonNull RelativeLayout root, @NonNull GuideView guideView,
      @NonNull ImageView ivBack, @NonNull TransactionKeyboardView keyboard,
      @NonNull View keyboardBlack, @NonNull RelativeLayout rlTab, @NonNull View space,
      @NonNull TextView tvAutoFail, @NonNull TextView tvIncome, @NonNull TextView tvPay,
      @NonNull TextView tvTransfer, @NonNull ViewPager2 viewpager) {
    this.root = root;
    this.guideView = guideView;
    this.ivBack = ivBack;
    this.keyboard = keyboard;
    this.keyboardBlack = keyboardBlack;
    this.rlTab = rlTab;
    this.space = space;
    this.tvAutoFail = tvAutoFail;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
    this.tvTransfer = tvTransfer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransactionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only when attachToParent is true; that
    // call throws if parent is null.
    View root = inflater.inflate(R.layout.activity_transaction_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.guideView;
      GuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // Typed as TransactionKeyboardView, so the view at R.id.keyboard must be that class or a
      // subclass, or this assignment throws ClassCastException.
      TransactionKeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboardBlack;
      View keyboardBlack = rootView.findViewById(id);
      if (keyboardBlack == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAutoFail;
      TextView tvAutoFail = rootView.findViewById(id);
      if (tvAutoFail == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups; the root itself must be a RelativeLayout for this
      // cast to pass.
      return new TransactionAddBinding((RelativeLayout) rootView, guideView, ivBack, keyboard,
          keyboardBlack, rlTab, space, tvAutoFail, tvIncome, tvPay, tvTransfer, viewpager);
    }
    // id is the one whose lookup returned null, e.g. a tree without tvTransfer produces a message
    // ending in id/tvTransfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
