/*
 * Binds the guide_view layout, a RelativeLayout holding a TipView, nine tip containers and eight
 * tip texts, and keeps each as a final field. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up all eighteen children in a fixed order: the nine LinearLayouts
 * first, then the TipView, then the eight TextViews. The instance is built only when every lookup
 * succeeds; the first absent view ends the search and is named in the thrown exception.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.guide.TipView;

/**
 * Every field is final and set once in the private constructor, so an instance always refers to
 * the views of a single inflated tree.
 */
public final class GuideViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout autoBillTipLayout;

  public final LinearLayout billBudgetTipLayout;

  public final LinearLayout billImportSuccTipLayout;

  public final LinearLayout billImportTipLayout;

  public final LinearLayout billTipLayout;

  /**
   * calendarTipLayout has no text field with a matching name; it is the only one of the nine
   * containers without a TextView counterpart in this binding.
   */
  public final LinearLayout calendarTipLayout;

  public final LinearLayout invoiceTipLayout;

  public final LinearLayout keyboardTipLayout;

  public final LinearLayout statisticsTipLayout;

  /**
   * The tipView view in the layout must be a TipView, because bind casts the lookup result to that
   * type on assignment.
   */
  public final TipView tipView;

  public final TextView autoBillTipText;

  public final TextView billBudgetTipText;

  public final TextView billImportOkTipText;

  public final TextView billImportTipText;

  public final TextView billTipText;

  public final TextView invoiceTipText;

  public final TextView keyboardTipText;

  public final TextView statisticsTipText;

  /**
   * Private, with nineteen parameters in the same order as the fields. bind is the only caller and
   * passes them in lookup order, and many share a type, so reordering one side without the other
   * would silently swap views.
   */
  private GuideViewBinding(RelativeLayout rootView, LinearLayout autoBillTipLayout,
      LinearLayout billBudgetTipLayout, LinearLayout billImportSuccTipLayout,
      LinearLayout billImportTipLayout, LinearLayout billTipLayout, LinearLayout calendarTipLayout,
      LinearLayout invoiceTipLayout, LinearLayout keyboardTipLayout,
      LinearLayout statisticsTipLayout, TipView tipView, TextView autoBillTipText,
      TextView billBudgetTipText, TextView billImportOkTipText, TextView billImportTipText,
      TextView billTipText, TextView invoiceTipText, TextView keyboardTipText,
      TextView statisticsTipText) {
    this.rootView = rootView;
    this.autoBillTipLayout = autoBillTipLayout;
    this.billBudgetTipLayout = billBudgetTipLayout;
    this.billImportSuccTipLayout = billImportSuccTipLayout;
    this.billImportTipLayout = billImportTipLayout;
    this.billTipLayout = billTipLayout;
    this.calendarTipLayout = calendarTipLayout;
    this.invoiceTipLayout = invoiceTipLayout;
    this.keyboardTipLayout = keyboardTipLayout;
    this.statisticsTipLayout = statisticsTipLayout;
    this.tipView = tipView;
    this.autoBillTipText = autoBillTipText;
    this.billBudgetTipText = billBudgetTipText;
    this.billImportOkTipText = billImportOkTipText;
    this.billImportTipText = billImportTipText;
    this.billTipText = billTipText;
    this.invoiceTipText = invoiceTipText;
    this.keyboardTipText = keyboardTipText;
    this.statisticsTipText = statisticsTipText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GuideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so that bind receives the guide root; attaching through the
    // inflater would hand bind the parent instead. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideViewBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so whichever lookup fails leaves its own ID in id for
    // the message after the block.
    missingId: {
      id = R.id.llAutoBillTip;
      LinearLayout autoBillTipLayout = rootView.findViewById(id);
      if (autoBillTipLayout == null) {
        break missingId;
      }

      id = R.id.llBillBudgetTip;
      LinearLayout billBudgetTipLayout = rootView.findViewById(id);
      if (billBudgetTipLayout == null) {
        break missingId;
      }

      id = R.id.llBillImportSuccTip;
      LinearLayout billImportSuccTipLayout = rootView.findViewById(id);
      if (billImportSuccTipLayout == null) {
        break missingId;
      }

      id = R.id.llBillImportTip;
      LinearLayout billImportTipLayout = rootView.findViewById(id);
      if (billImportTipLayout == null) {
        break missingId;
      }

      id = R.id.llBillTip;
      LinearLayout billTipLayout = rootView.findViewById(id);
      if (billTipLayout == null) {
        break missingId;
      }

      id = R.id.llCalendarTip;
      LinearLayout calendarTipLayout = rootView.findViewById(id);
      if (calendarTipLayout == null) {
        break missingId;
      }

      id = R.id.llInvoiceTip;
      LinearLayout invoiceTipLayout = rootView.findViewById(id);
      if (invoiceTipLayout == null) {
        break missingId;
      }

      id = R.id.llKeyboardTip;
      LinearLayout keyboardTipLayout = rootView.findViewById(id);
      if (keyboardTipLayout == null) {
        break missingId;
      }

      id = R.id.llStatisticsTip;
      LinearLayout statisticsTipLayout = rootView.findViewById(id);
      if (statisticsTipLayout == null) {
        break missingId;
      }

      // Reached only after all nine containers were found; a missing TipView discards them and the
      // message names tipView.
      id = R.id.tipView;
      TipView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      // The text lookups come last, so a missing tvStatisticsTip is found only after seventeen
      // successful searches, and the exception names tvStatisticsTip.
      id = R.id.tvAutoBillTip;
      TextView autoBillTipText = rootView.findViewById(id);
      if (autoBillTipText == null) {
        break missingId;
      }

      id = R.id.tvBillBudgetTip;
      TextView billBudgetTipText = rootView.findViewById(id);
      if (billBudgetTipText == null) {
        break missingId;
      }

      id = R.id.tvBillImportOkTip;
      TextView billImportOkTipText = rootView.findViewById(id);
      if (billImportOkTipText == null) {
        break missingId;
      }

      id = R.id.tvBillImportTip;
      TextView billImportTipText = rootView.findViewById(id);
      if (billImportTipText == null) {
        break missingId;
      }

      id = R.id.tvBillTip;
      TextView billTipText = rootView.findViewById(id);
      if (billTipText == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTip;
      TextView invoiceTipText = rootView.findViewById(id);
      if (invoiceTipText == null) {
        break missingId;
      }

      id = R.id.tvKeyboardTip;
      TextView keyboardTipText = rootView.findViewById(id);
      if (keyboardTipText == null) {
        break missingId;
      }

      id = R.id.tvStatisticsTip;
      TextView statisticsTipText = rootView.findViewById(id);
      if (statisticsTipText == null) {
        break missingId;
      }

      // All eighteen children are non-null here, and the root must be a RelativeLayout for the
      // cast.
      return new GuideViewBinding((RelativeLayout) rootView, autoBillTipLayout, billBudgetTipLayout,
          billImportSuccTipLayout, billImportTipLayout, billTipLayout, calendarTipLayout,
          invoiceTipLayout, keyboardTipLayout, statisticsTipLayout, tipView, autoBillTipText,
          billBudgetTipText, billImportOkTipText, billImportTipText, billTipText, invoiceTipText,
          keyboardTipText, statisticsTipText);
    }
    // getResourceName returns the full package:type/name form, for example ending in id/llBillTip
    // when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
