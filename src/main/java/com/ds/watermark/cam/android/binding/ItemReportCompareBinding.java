/*
 * Binds the report-compare item layout to typed fields: a LinearLayout holding a class arrow
 * image, a MyPieCompare chart and class name, class percent, current and previous texts. Callers
 * get a binding from either inflate overload or by calling bind on an existing tree. bind resolves
 * the six children in a fixed order and constructs the binding only when every one is present. The
 * first absent child ends the search with a NullPointerException naming its resource. The chart is
 * looked up like any other view and exposed as its own type.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.pie.MyPieCompare;

/**
 * A view binding for resource layout <code>item_report_compare.xml</code>.
 */
public final class ItemReportCompareBinding implements ViewBinding{

  /**
   * The root view
   */
  private final LinearLayout rootView;

  /**
   * The ImageView#ivClassArrow
   */
  public final ImageView classArrow;

  /**
   * The MyPieCompare#pieCompare
   */
  public final MyPieCompare pieCompare;

  /**
   * The TextView#tvClassName
   */
  public final TextView classNameText;

  /**
   * The TextView#tvClassPercent
   */
  public final TextView classPercentText;

  /**
   * The TextView#tvCurr
   */
  public final TextView currText;

  /**
   * The TextView#tvPre
   */
  public final TextView preText;

  /**
   * All six children arrive non-null, as bind checks each one before calling.
   */
  private ItemReportCompareBinding(LinearLayout rootView, ImageView classArrow,
      MyPieCompare pieCompare, TextView classNameText, TextView classPercentText, TextView currText,
      TextView preText) {
    this.rootView = rootView;
    this.classArrow = classArrow;
    this.pieCompare = pieCompare;
    this.classNameText = classNameText;
    this.classPercentText = classPercentText;
    this.currText = currText;
    this.preText = preText;
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemReportCompareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true the view is added to container after inflation, so container must
   * not be null.
   */
  public static ItemReportCompareBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_report_compare, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemReportCompareBinding bind(View rootView) {
    int id;
    missingId:
    {
      ImageView classArrow = rootView.findViewById(R.id.ivClassArrow);
      if(classArrow == null) {
        id = R.id.ivClassArrow;
        break missingId;
      }
      // The lookup is assigned to MyPieCompare, so a view of any other type with this ID fails
      // with a ClassCastException.
      MyPieCompare pieCompare = rootView.findViewById(R.id.pieCompare);
      if(pieCompare == null) {
        id = R.id.pieCompare;
        break missingId;
      }
      TextView classNameText = rootView.findViewById(R.id.tvClassName);
      if(classNameText == null) {
        id = R.id.tvClassName;
        break missingId;
      }
      TextView classPercentText = rootView.findViewById(R.id.tvClassPercent);
      if(classPercentText == null) {
        id = R.id.tvClassPercent;
        break missingId;
      }
      TextView currText = rootView.findViewById(R.id.tvCurr);
      if(currText == null) {
        id = R.id.tvCurr;
        break missingId;
      }
      TextView preText = rootView.findViewById(R.id.tvPre);
      if(preText == null) {
        id = R.id.tvPre;
        break missingId;
      }
      return new ItemReportCompareBinding((LinearLayout) rootView, classArrow, pieCompare,
          classNameText, classPercentText, currText, preText);
    }
    // For example, a layout without tvCurr reaches here with id equal to R.id.tvCurr and reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
