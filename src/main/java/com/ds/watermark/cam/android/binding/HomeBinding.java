/*
 * Wraps the fragment_home layout in a typed holder of 36 child views plus the root. inflate builds
 * the tree from that layout detached, optionally adds it to a parent, and hands it to bind. bind
 * checks each child by id in a fixed order and builds the holder only when all are present;
 * otherwise it throws, naming the first absent id. The fields are final and public, so callers set
 * text, images and visibility directly on them. getRoot returns the RelativeLayout for placing in
 * a container.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView;

/**
 * Holds references only: nothing is looked up again after bind, so each field keeps pointing at
 * the view found at bind time even if the tree later changes.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom view class; the generic result of findViewById is cast on assignment, so a view with
   * this id but a different class fails in bind with ClassCastException.
   */
  @NonNull
  public final AccountBookSelectView accountBookSelectView;

  @NonNull
  public final ImageView ivBigAutoBillNotOpenTip;

  @NonNull
  public final ImageView ivBigBillImportNotOpenTip;

  @NonNull
  public final ImageView ivBigScreenCutNotOpenTip;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivDiscountClose;

  @NonNull
  public final ImageView ivSmallAutoNotOpenTip;

  /**
   * Each numbered Tip2 view has its own id, separate from its unnumbered partner, and both of each
   * pair are required.
   */
  @NonNull
  public final ImageView ivSmallAutoNotOpenTip2;

  @NonNull
  public final ImageView ivSmallBillImportNotOpenTip;

  @NonNull
  public final ImageView ivSmallBillImportNotOpenTip2;

  @NonNull
  public final ImageView ivSmallScreenCutNotOpenTip;

  @NonNull
  public final ImageView ivSmallScreenCutNotOpenTip2;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWelcome;

  /**
   * These ids share names with ids used by the account book detail binding, but each lookup only
   * searches this layout's own tree.
   */
  @NonNull
  public final LinearLayout llAccountBook;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final LinearLayout llSmallAutoAndImport;

  @NonNull
  public final LinearLayout llSmallAutoAndScreen;

  @NonNull
  public final LinearLayout llSmallScreenAndImport;

  @NonNull
  public final LinearLayout llTransactionList;

  @NonNull
  public final LinearLayout llTransactionWrapper;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so a plain layout carrying this id would fail the
   * cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAutoBillCanUseCount;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlNone;

  @NonNull
  public final ScrollView scroll;

  /**
   * Typed only as View, so any widget class under this id passes the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAccountBookName;

  @NonNull
  public final TextView tvAutoBillCanUseCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRecordNow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Private, and bind is the only caller, so every argument here has already been checked
   * non-null.
   */
  private HomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountBookSelectView accountBookSelectView,
      @NonNull ImageView ivBigAutoBillNotOpenTip, @NonNull ImageView ivBigBillImportNotOpenTip,
      @NonNull ImageView ivBigScreenCutNotOpenTip, @NonNull ImageView ivBottom,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivDiscountClose,
      @NonNull ImageView ivSmallAutoNotOpenTip, @NonNull ImageView ivSmallAutoNotOpenTip2,
      @NonNull ImageView ivSmallBillImportNotOpenTip,
      @NonNull ImageView ivSmallBillImportNotOpenTip2,
      @NonNull ImageView ivSmallScreenCutNotOpenTip,
      @NonNull ImageView ivSmallScreenCutNotOpenTip2, @NonNull ImageView ivTop,
      @NonNull ImageView ivWelcome, @NonNull LinearLayout llAccountBook,
      @NonNull LinearLayout llContain, @NonNull LinearLayout llNone,
      @NonNull LinearLayout llSmallAutoAndImport, @NonNull LinearLayout llSmallAutoAndScreen,
      @NonNull LinearLayout llSmallScreenAndImport, @NonNull LinearLayout llTransactionList,
      @NonNull LinearLayout llTransactionWrapper, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAutoBillCanUseCount, @NonNull RelativeLayout rlCalendar,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlNone,
      @NonNull ScrollView scroll, @NonNull View space, @NonNull TextView tvAccountBookName,
      @NonNull TextView tvAutoBillCanUseCount, @NonNull TextView tvDay,
      @NonNull TextView tvRecordNow, @NonNull TextView tvTime, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.accountBookSelectView = accountBookSelectView;
    this.ivBigAutoBillNotOpenTip = ivBigAutoBillNotOpenTip;
    this.ivBigBillImportNotOpenTip = ivBigBillImportNotOpenTip;
    this.ivBigScreenCutNotOpenTip = ivBigScreenCutNotOpenTip;
    this.ivBottom = ivBottom;
    this.ivDiscount = ivDiscount;
    this.ivDiscountClose = ivDiscountClose;
    this.ivSmallAutoNotOpenTip = ivSmallAutoNotOpenTip;
    this.ivSmallAutoNotOpenTip2 = ivSmallAutoNotOpenTip2;
    this.ivSmallBillImportNotOpenTip = ivSmallBillImportNotOpenTip;
    this.ivSmallBillImportNotOpenTip2 = ivSmallBillImportNotOpenTip2;
    this.ivSmallScreenCutNotOpenTip = ivSmallScreenCutNotOpenTip;
    this.ivSmallScreenCutNotOpenTip2 = ivSmallScreenCutNotOpenTip2;
    this.ivTop = ivTop;
    this.ivWelcome = ivWelcome;
    this.llAccountBook = llAccountBook;
    this.llContain = llContain;
    this.llNone = llNone;
    this.llSmallAutoAndImport = llSmallAutoAndImport;
    this.llSmallAutoAndScreen = llSmallAutoAndScreen;
    this.llSmallScreenAndImport = llSmallScreenAndImport;
    this.llTransactionList = llTransactionList;
    this.llTransactionWrapper = llTransactionWrapper;
    this.refreshLayout = refreshLayout;
    this.rlAutoBillCanUseCount = rlAutoBillCanUseCount;
    this.rlCalendar = rlCalendar;
    this.rlDiscount = rlDiscount;
    this.rlNone = rlNone;
    this.scroll = scroll;
    this.space = space;
    this.tvAccountBookName = tvAccountBookName;
    this.tvAutoBillCanUseCount = tvAutoBillCanUseCount;
    this.tvDay = tvDay;
    this.tvRecordNow = tvRecordNow;
    this.tvTime = tvTime;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root rather than parent,
    // while a given parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching requires a non-null parent, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all these ids, not only one made by inflate, so a tree
   * inflated elsewhere can be bound too.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after any break it names the view that was missing.
    // Lookups run in alphabetical order of id name, which decides the report when several views
    // are absent: with ivTop and tvDay both missing, the block stops at ivTop and tvDay is never
    // checked.
    missingId: {
      id = R.id.accountBookSelectView;
      AccountBookSelectView accountBookSelectView = rootView.findViewById(id);
      if (accountBookSelectView == null) {
        break missingId;
      }

      id = R.id.ivBigAutoBillNotOpenTip;
      ImageView ivBigAutoBillNotOpenTip = rootView.findViewById(id);
      if (ivBigAutoBillNotOpenTip == null) {
        break missingId;
      }

      id = R.id.ivBigBillImportNotOpenTip;
      ImageView ivBigBillImportNotOpenTip = rootView.findViewById(id);
      if (ivBigBillImportNotOpenTip == null) {
        break missingId;
      }

      id = R.id.ivBigScreenCutNotOpenTip;
      ImageView ivBigScreenCutNotOpenTip = rootView.findViewById(id);
      if (ivBigScreenCutNotOpenTip == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = rootView.findViewById(id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ivDiscountClose;
      ImageView ivDiscountClose = rootView.findViewById(id);
      if (ivDiscountClose == null) {
        break missingId;
      }

      id = R.id.ivSmallAutoNotOpenTip;
      ImageView ivSmallAutoNotOpenTip = rootView.findViewById(id);
      if (ivSmallAutoNotOpenTip == null) {
        break missingId;
      }

      id = R.id.ivSmallAutoNotOpenTip2;
      ImageView ivSmallAutoNotOpenTip2 = rootView.findViewById(id);
      if (ivSmallAutoNotOpenTip2 == null) {
        break missingId;
      }

      id = R.id.ivSmallBillImportNotOpenTip;
      ImageView ivSmallBillImportNotOpenTip = rootView.findViewById(id);
      if (ivSmallBillImportNotOpenTip == null) {
        break missingId;
      }

      id = R.id.ivSmallBillImportNotOpenTip2;
      ImageView ivSmallBillImportNotOpenTip2 = rootView.findViewById(id);
      if (ivSmallBillImportNotOpenTip2 == null) {
        break missingId;
      }

      id = R.id.ivSmallScreenCutNotOpenTip;
      ImageView ivSmallScreenCutNotOpenTip = rootView.findViewById(id);
      if (ivSmallScreenCutNotOpenTip == null) {
        break missingId;
      }

      id = R.id.ivSmallScreenCutNotOpenTip2;
      ImageView ivSmallScreenCutNotOpenTip2 = rootView.findViewById(id);
      if (ivSmallScreenCutNotOpenTip2 == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivWelcome;
      ImageView ivWelcome = rootView.findViewById(id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.llAccountBook;
      LinearLayout llAccountBook = rootView.findViewById(id);
      if (llAccountBook == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.llNone;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.llSmallAutoAndImport;
      LinearLayout llSmallAutoAndImport = rootView.findViewById(id);
      if (llSmallAutoAndImport == null) {
        break missingId;
      }

      id = R.id.llSmallAutoAndScreen;
      LinearLayout llSmallAutoAndScreen = rootView.findViewById(id);
      if (llSmallAutoAndScreen == null) {
        break missingId;
      }

      id = R.id.llSmallScreenAndImport;
      LinearLayout llSmallScreenAndImport = rootView.findViewById(id);
      if (llSmallScreenAndImport == null) {
        break missingId;
      }

      id = R.id.llTransactionList;
      LinearLayout llTransactionList = rootView.findViewById(id);
      if (llTransactionList == null) {
        break missingId;
      }

      id = R.id.llTransactionWrapper;
      LinearLayout llTransactionWrapper = rootView.findViewById(id);
      if (llTransactionWrapper == null) {
        break missingId;
      }

      // When an id exists but its view has a different class, the typed assignment throws
      // ClassCastException instead of breaking out, so that case never reaches the missing-id
      // message.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlAutoBillCanUseCount;
      RelativeLayout rlAutoBillCanUseCount = rootView.findViewById(id);
      if (rlAutoBillCanUseCount == null) {
        break missingId;
      }

      id = R.id.rlCalendar;
      RelativeLayout rlCalendar = rootView.findViewById(id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = rootView.findViewById(id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlNone;
      RelativeLayout rlNone = rootView.findViewById(id);
      if (rlNone == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // The one untyped lookup, so it can fail only by being absent.
      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAccountBookName;
      TextView tvAccountBookName = rootView.findViewById(id);
      if (tvAccountBookName == null) {
        break missingId;
      }

      id = R.id.tvAutoBillCanUseCount;
      TextView tvAutoBillCanUseCount = rootView.findViewById(id);
      if (tvAutoBillCanUseCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvRecordNow;
      TextView tvRecordNow = rootView.findViewById(id);
      if (tvRecordNow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // arguments share a type, so swapping ivSmallAutoNotOpenTip with ivSmallAutoNotOpenTip2
      // would still compile but bind each field to the other view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new HomeBinding((RelativeLayout) rootView, accountBookSelectView,
          ivBigAutoBillNotOpenTip, ivBigBillImportNotOpenTip, ivBigScreenCutNotOpenTip, ivBottom,
          ivDiscount, ivDiscountClose, ivSmallAutoNotOpenTip, ivSmallAutoNotOpenTip2,
          ivSmallBillImportNotOpenTip, ivSmallBillImportNotOpenTip2, ivSmallScreenCutNotOpenTip,
          ivSmallScreenCutNotOpenTip2, ivTop, ivWelcome, llAccountBook, llContain, llNone,
          llSmallAutoAndImport, llSmallAutoAndScreen, llSmallScreenAndImport, llTransactionList,
          llTransactionWrapper, refreshLayout, rlAutoBillCanUseCount, rlCalendar, rlDiscount,
          rlNone, scroll, space, tvAccountBookName, tvAutoBillCanUseCount, tvDay, tvRecordNow,
          tvTime, tvYearMonth);
    }
    // Reached only after a break; getResourceName gives the full package:type/entry name, so a
    // missing tvTime yields a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
