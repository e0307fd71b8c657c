/*
 * Holds the fourteen child views of the fragment_statistics layout under its RelativeLayout root.
 * They include an AccountBookSelectView from the app's own view package and a FrameLayout,
 * alongside ImageViews, LinearLayouts, RelativeLayouts and TextViews. inflate builds the tree and
 * passes it to bind, which looks up each child by id in alphabetical order of the field names.
 * bind throws NullPointerException naming the first id not found; otherwise it passes every view
 * to the private constructor. The instance never changes afterwards, and getRoot returns the root.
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
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView;

public final class FragmentStatisticsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own AccountBookSelectView, so the layout must inflate exactly that class
   * (or a subclass) at this id.
   */
  public final AccountBookSelectView accountBookSelectView;

  public final FrameLayout contain;

  public final ImageView ivCloseReport;

  public final LinearLayout llAccountBook;

  public final LinearLayout llBg;

  public final LinearLayout llYearMonth;

  public final RelativeLayout rlReport;

  public final RelativeLayout rlTabContain;

  /**
   * Declared as an ImageView and kept in alphabetical order between the RelativeLayout and
   * TextView fields. The lookup order in bind follows this field order.
   */
  public final ImageView tabBg;

  public final TextView tvAccountBookName;

  public final TextView tvRank;

  public final TextView tvReportTitle;

  public final TextView tvTrend;

  public final TextView tvYearMonth;

  /**
   * Private and called only from bind once all fourteen lookups have passed their null checks, so
   * no field here is ever null. Parameters are matched by position and must stay in the order of
   * the call at the end of bind.
   */
  private FragmentStatisticsBinding(RelativeLayout rootView,
      AccountBookSelectView accountBookSelectView, FrameLayout contain, ImageView ivCloseReport,
      LinearLayout llAccountBook, LinearLayout llBg, LinearLayout llYearMonth,
      RelativeLayout rlReport, RelativeLayout rlTabContain, ImageView tabBg,
      TextView tvAccountBookName, TextView tvRank, TextView tvReportTitle, TextView tvTrend,
      TextView tvYearMonth) {
    this.rootView = rootView;
    this.accountBookSelectView = accountBookSelectView;
    this.contain = contain;
    this.ivCloseReport = ivCloseReport;
    this.llAccountBook = llAccountBook;
    this.llBg = llBg;
    this.llYearMonth = llYearMonth;
    this.rlReport = rlReport;
    this.rlTabContain = rlTabContain;
    this.tabBg = tabBg;
    this.tvAccountBookName = tvAccountBookName;
    this.tvRank = tvRank;
    this.tvReportTitle = tvReportTitle;
    this.tvTrend = tvTrend;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false because LayoutInflater returns the parent, not the inflated view, when it
    // attaches; the parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below. For example, if both contain
    // and tvTrend were missing, contain is checked first and is the one reported.
    missingId: {
      id = R.id.accountBookSelectView;
      // findViewById infers its type from the variable, so a view with this id of any other class
      // throws ClassCastException here, not the missing-id exception.
      AccountBookSelectView accountBookSelectView = rootView.findViewById(id);
      if (accountBookSelectView == null) {
        break missingId;
      }

      id = R.id.contain;
      FrameLayout contain = rootView.findViewById(id);
      if (contain == null) {
        break missingId;
      }

      id = R.id.ivCloseReport;
      ImageView ivCloseReport = rootView.findViewById(id);
      if (ivCloseReport == null) {
        break missingId;
      }

      id = R.id.llAccountBook;
      LinearLayout llAccountBook = rootView.findViewById(id);
      if (llAccountBook == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llYearMonth;
      LinearLayout llYearMonth = rootView.findViewById(id);
      if (llYearMonth == null) {
        break missingId;
      }

      id = R.id.rlReport;
      RelativeLayout rlReport = rootView.findViewById(id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rlTabContain;
      RelativeLayout rlTabContain = rootView.findViewById(id);
      if (rlTabContain == null) {
        break missingId;
      }

      id = R.id.tabBg;
      ImageView tabBg = rootView.findViewById(id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tvAccountBookName;
      TextView tvAccountBookName = rootView.findViewById(id);
      if (tvAccountBookName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = rootView.findViewById(id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvTrend;
      TextView tvTrend = rootView.findViewById(id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. The remaining
      // arguments follow the constructor's parameter order.
      return new FragmentStatisticsBinding((RelativeLayout) rootView, accountBookSelectView,
          contain, ivCloseReport, llAccountBook, llBg, llYearMonth, rlReport, rlTabContain, tabBg,
          tvAccountBookName, tvRank, tvReportTitle, tvTrend, tvYearMonth);
    }
    // Reached only through a break. getResourceName converts the numeric id left in id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown so that no partly bound instance ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
