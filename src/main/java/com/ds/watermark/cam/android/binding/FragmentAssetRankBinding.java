/*
 * Gives typed access to the 18 views of the fragment_asset_rank layout, under a LinearLayout root.
 * These include a MyPie chart, a ScrollView, three LinearLayouts, two RelativeLayouts, three plain
 * Views and eight TextViews. inflate builds the tree and calls bind, which resolves every id once
 * and throws on the first missing one. Callers then read and update these fields directly, and the
 * instance holds no other state.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.pie.MyPie;

public final class FragmentAssetRankBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to one; the layout must keep a
   * LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind only requires that the id exists; it can be of any View
   * subclass.
   */
  @NonNull
  public final View bottomPoint;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final LinearLayout pieColorLayout;

  @NonNull
  public final LinearLayout rankAssetLayout;

  /**
   * MyPie is the project's own view class, resolved through R.id.myPie; the assignment compiles
   * only because findViewById is generic, so a view of another class under this id would fail at
   * runtime.
   */
  @NonNull
  public final MyPie pieChart;

  /**
   * negativeLine and positiveLine are also plain Views, matched by id with no type narrowing.
   */
  @NonNull
  public final View negativeLine;

  @NonNull
  public final View positiveLine;

  @NonNull
  public final RelativeLayout negativeLayout;

  @NonNull
  public final RelativeLayout positiveLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView bottomClassNameText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView selectClassNameText;

  @NonNull
  public final TextView selectClassPriceText;

  @NonNull
  public final TextView typeNameText;

  /**
   * Private, so every instance has all 18 references non-null; bind checks each one before calling
   * this constructor.
   */
  private FragmentAssetRankBinding(@NonNull LinearLayout rootView, @NonNull View bottomPoint,
      @NonNull LinearLayout noResultLayout, @NonNull LinearLayout pieColorLayout,
      @NonNull LinearLayout rankAssetLayout, @NonNull MyPie pieChart, @NonNull View negativeLine,
      @NonNull View positiveLine, @NonNull RelativeLayout negativeLayout,
      @NonNull RelativeLayout positiveLayout, @NonNull ScrollView scrollView,
      @NonNull TextView addText, @NonNull TextView bottomClassNameText,
      @NonNull TextView negativeText, @NonNull TextView positiveText,
      @NonNull TextView selectClassNameText, @NonNull TextView selectClassPriceText,
      @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.bottomPoint = bottomPoint;
    this.noResultLayout = noResultLayout;
    this.pieColorLayout = pieColorLayout;
    this.rankAssetLayout = rankAssetLayout;
    this.pieChart = pieChart;
    this.negativeLine = negativeLine;
    this.positiveLine = positiveLine;
    this.negativeLayout = negativeLayout;
    this.positiveLayout = positiveLayout;
    this.scrollView = scrollView;
    this.addText = addText;
    this.bottomClassNameText = bottomClassNameText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.selectClassNameText = selectClassNameText;
    this.selectClassPriceText = selectClassPriceText;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false so the returned view is the layout root. When attachToParent is true,
   * parent must be non-null for addView, and bind then runs on a root that is already attached.
   */
  @NonNull
  public static FragmentAssetRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetRankBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow a fixed order, from bottomPoint through tvTypeName. The first null leaves the
    // block with id still set to that lookup, so a layout missing both tvAdd and tvTypeName
    // reports only tvAdd.
    missingId: {
      id = R.id.bottomPoint;
      View bottomPoint = rootView.findViewById(id);
      if (bottomPoint == null) {
        break missingId;
      }

      id = R.id.llNoResult;
      LinearLayout noResultLayout = rootView.findViewById(id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.llPieColorList;
      LinearLayout pieColorLayout = rootView.findViewById(id);
      if (pieColorLayout == null) {
        break missingId;
      }

      id = R.id.llRankAssetList;
      LinearLayout rankAssetLayout = rootView.findViewById(id);
      if (rankAssetLayout == null) {
        break missingId;
      }

      id = R.id.myPie;
      MyPie pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.negativeLine;
      View negativeLine = rootView.findViewById(id);
      if (negativeLine == null) {
        break missingId;
      }

      id = R.id.positiveLine;
      View positiveLine = rootView.findViewById(id);
      if (positiveLine == null) {
        break missingId;
      }

      id = R.id.rlNegative;
      RelativeLayout negativeLayout = rootView.findViewById(id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.rlPositive;
      RelativeLayout positiveLayout = rootView.findViewById(id);
      if (positiveLayout == null) {
        break missingId;
      }

      // The field is named scrollView but its id is R.id.scroll; field names here do not always
      // match their ids.
      id = R.id.scroll;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tvBottomClassName;
      TextView bottomClassNameText = rootView.findViewById(id);
      if (bottomClassNameText == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeText = rootView.findViewById(id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveText = rootView.findViewById(id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tvSelectClassName;
      TextView selectClassNameText = rootView.findViewById(id);
      if (selectClassNameText == null) {
        break missingId;
      }

      id = R.id.tvSelectClassPrice;
      TextView selectClassPriceText = rootView.findViewById(id);
      if (selectClassPriceText == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast throws a ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentAssetRankBinding((LinearLayout) rootView, bottomPoint, noResultLayout,
          pieColorLayout, rankAssetLayout, pieChart, negativeLine, positiveLine, negativeLayout,
          positiveLayout, scrollView, addText, bottomClassNameText, negativeText, positiveText,
          selectClassNameText, selectClassPriceText, typeNameText);
    }
    // Reached only through a break. getResourceName expands the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
