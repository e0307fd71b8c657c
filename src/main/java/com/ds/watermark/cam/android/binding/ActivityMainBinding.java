/*
 * Holds typed references to the main screen's views, chiefly RelativeLayout, ImageView and
 * TextView children, along with a FrameLayout and a guide view. inflate builds the view tree from
 * the main layout, optionally attaches it to a parent, and passes the root to bind. bind resolves
 * all 17 required children by id in field order and constructs the binding only if every lookup
 * succeeds. Otherwise it throws with the name of the first id it could not find.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.guide.GuideView;

@SuppressWarnings("CanBeFinal")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot. bind casts the incoming view to
   * RelativeLayout, so it must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrameLayout child looked up under R.id.contain. The binding only holds it and adds nothing to
   * it.
   */
  @NonNull
  public final FrameLayout contain;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final LinearLayout llBottomFunc;

  @NonNull
  public final RelativeLayout rlAddTransaction;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlStatistics;

  @NonNull
  public final TextView tvAutoComplete;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvStatistics;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contain,
      @NonNull GuideView guideView, @NonNull ImageView ivBill, @NonNull ImageView ivHome,
      @NonNull ImageView ivMe, @NonNull ImageView ivStatistics, @NonNull LinearLayout llBottomFunc,
      @NonNull RelativeLayout rlAddTransaction, @NonNull RelativeLayout rlBill,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMe,
      @NonNull RelativeLayout rlStatistics, @NonNull TextView tvAutoComplete,
      @NonNull TextView tvBill, @NonNull TextView tvHome, @NonNull TextView tvMe,
      @NonNull TextView tvStatistics) {
    this.rootView = rootView;
    this.contain = contain;
    this.guideView = guideView;
    this.ivBill = ivBill;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.ivStatistics = ivStatistics;
    this.llBottomFunc = llBottomFunc;
    this.rlAddTransaction = rlAddTransaction;
    this.rlBill = rlBill;
    this.rlHome = rlHome;
    this.rlMe = rlMe;
    this.rlStatistics = rlStatistics;
    this.tvAutoComplete = tvAutoComplete;
    this.tvBill = tvBill;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent, which is what
    // bind needs. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflation. A true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.contain;
      // The generic findViewById casts to FrameLayout at this assignment. A view of another type
      // under this id throws ClassCastException instead of reaching the missing-view branch.
      FrameLayout contain = rootView.findViewById(id);
      if (contain == null) {
        // Breaking out of the labeled block skips every later lookup and the return, leaving id at
        // the value just tried.
        break missingId;
      }

      id = R.id.guideView;
      GuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.ivBill;
      ImageView ivBill = rootView.findViewById(id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMe;
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      ImageView ivStatistics = rootView.findViewById(id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.llBottomFunc;
      LinearLayout llBottomFunc = rootView.findViewById(id);
      if (llBottomFunc == null) {
        break missingId;
      }

      id = R.id.rlAddTransaction;
      RelativeLayout rlAddTransaction = rootView.findViewById(id);
      if (rlAddTransaction == null) {
        break missingId;
      }

      id = R.id.rlBill;
      RelativeLayout rlBill = rootView.findViewById(id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlMe;
      RelativeLayout rlMe = rootView.findViewById(id);
      if (rlMe == null) {
        break missingId;
      }

      id = R.id.rlStatistics;
      RelativeLayout rlStatistics = rootView.findViewById(id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.tvAutoComplete;
      TextView tvAutoComplete = rootView.findViewById(id);
      if (tvAutoComplete == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      TextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      // Reached only after all 17 checks pass, so no argument here is null.
      return new ActivityMainBinding((RelativeLayout) rootView, contain, guideView, ivBill, ivHome,
          ivMe, ivStatistics, llBottomFunc, rlAddTransaction, rlBill, rlHome, rlMe, rlStatistics,
          tvAutoComplete, tvBill, tvHome, tvMe, tvStatistics);
    }
    // Example: if only rlMe is absent, ten lookups succeed and id is left at R.id.rlMe.
    // getResourceName then yields a full name ending in id/rlMe for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
