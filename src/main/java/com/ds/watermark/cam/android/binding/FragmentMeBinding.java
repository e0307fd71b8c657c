/*
 * Holds typed references to the views of the fragment_me layout, so callers reach them as fields
 * instead of repeating id lookups. An instance comes from inflate, which builds the view tree from
 * the layout and passes it to bind, or from calling bind directly on a tree that was inflated
 * elsewhere. bind looks up all thirty-nine child views by id, in alphabetical order of their field
 * names, and stops at the first one that is absent, throwing an exception that names that id.
 * Otherwise it hands every view, with the root cast to RelativeLayout, to the private constructor.
 * After that the instance never changes, and getRoot returns the top of the tree.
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
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as RelativeLayout because bind casts the root to that class
   * before construction; it is exposed only through getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor. The constructor is private and is
   * called only from bind after that view's lookup passed its null check, so none of these fields
   * is ever null.
   */
  public final ImageView ivBottomBala;

  public final ImageView ivEditUserName;

  public final ImageView ivSoundSwitch;

  public final ImageView ivVibrateSwitch;

  public final ImageView ivVipIcon;

  public final ImageView ivVipImg;

  public final LinearLayout llAsset2;

  public final LinearLayout llTop;

  public final LinearLayout llUserInfo;

  public final RelativeLayout rlAbout;

  public final RelativeLayout rlAccount;

  public final RelativeLayout rlAccountBook;

  public final RelativeLayout rlAsset1;

  public final RelativeLayout rlAutoBill;

  public final RelativeLayout rlBillImport;

  public final RelativeLayout rlBudget;

  public final RelativeLayout rlClass;

  public final RelativeLayout rlDiscount;

  public final RelativeLayout rlFeedback;

  public final RelativeLayout rlIsVip;

  public final RelativeLayout rlLog;

  public final RelativeLayout rlNotVip;

  public final RelativeLayout rlRate;

  public final RelativeLayout rlScreenCut;

  public final RelativeLayout rlStiff;

  public final RelativeLayout rlTag;

  public final RelativeLayout rlTimeBill;

  public final RelativeLayout rlWidget;

  public final ScrollView scroll;

  public final TextView tvAmountDoubleEnd;

  public final TextView tvAssetAmount;

  public final TextView tvInstallDay;

  public final TextView tvNegativeAssets;

  public final TextView tvPositiveAssets;

  public final TextView tvUserName;

  public final TextView tvVipDate;

  public final TextView tvVipDesc1;

  public final TextView tvVipDesc2;

  public final TextView tvVipName;

  /**
   * Private, so an instance can only be obtained through bind, either directly or through inflate.
   * Arguments are matched by position, so this parameter list and the call at the end of bind must
   * stay in the same order. Swapping two parameters of the same type would still compile but would
   * bind the wrong views.
   */
  private FragmentMeBinding(RelativeLayout rootView, ImageView ivBottomBala,
      ImageView ivEditUserName, ImageView ivSoundSwitch, ImageView ivVibrateSwitch,
      ImageView ivVipIcon, ImageView ivVipImg, LinearLayout llAsset2, LinearLayout llTop,
      LinearLayout llUserInfo, RelativeLayout rlAbout, RelativeLayout rlAccount,
      RelativeLayout rlAccountBook, RelativeLayout rlAsset1, RelativeLayout rlAutoBill,
      RelativeLayout rlBillImport, RelativeLayout rlBudget, RelativeLayout rlClass,
      RelativeLayout rlDiscount, RelativeLayout rlFeedback, RelativeLayout rlIsVip,
      RelativeLayout rlLog, RelativeLayout rlNotVip, RelativeLayout rlRate,
      RelativeLayout rlScreenCut, RelativeLayout rlStiff, RelativeLayout rlTag,
      RelativeLayout rlTimeBill, RelativeLayout rlWidget, ScrollView scroll,
      TextView tvAmountDoubleEnd, TextView tvAssetAmount, TextView tvInstallDay,
      TextView tvNegativeAssets, TextView tvPositiveAssets, TextView tvUserName,
      TextView tvVipDate, TextView tvVipDesc1, TextView tvVipDesc2, TextView tvVipName) {
    this.rootView = rootView;
    this.ivBottomBala = ivBottomBala;
    this.ivEditUserName = ivEditUserName;
    this.ivSoundSwitch = ivSoundSwitch;
    this.ivVibrateSwitch = ivVibrateSwitch;
    this.ivVipIcon = ivVipIcon;
    this.ivVipImg = ivVipImg;
    this.llAsset2 = llAsset2;
    this.llTop = llTop;
    this.llUserInfo = llUserInfo;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlAccountBook = rlAccountBook;
    this.rlAsset1 = rlAsset1;
    this.rlAutoBill = rlAutoBill;
    this.rlBillImport = rlBillImport;
    this.rlBudget = rlBudget;
    this.rlClass = rlClass;
    this.rlDiscount = rlDiscount;
    this.rlFeedback = rlFeedback;
    this.rlIsVip = rlIsVip;
    this.rlLog = rlLog;
    this.rlNotVip = rlNotVip;
    this.rlRate = rlRate;
    this.rlScreenCut = rlScreenCut;
    this.rlStiff = rlStiff;
    this.rlTag = rlTag;
    this.rlTimeBill = rlTimeBill;
    this.rlWidget = rlWidget;
    this.scroll = scroll;
    this.tvAmountDoubleEnd = tvAmountDoubleEnd;
    this.tvAssetAmount = tvAssetAmount;
    this.tvInstallDay = tvInstallDay;
    this.tvNegativeAssets = tvNegativeAssets;
    this.tvPositiveAssets = tvPositiveAssets;
    this.tvUserName = tvUserName;
    this.tvVipDate = tvVipDate;
    this.tvVipDesc1 = tvVipDesc1;
    this.tvVipDesc2 = tvVipDesc2;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, not from parent, so views elsewhere in the parent are never
    // matched.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed; the message below uses it.
    int id;
    // The labelled block gives every failed lookup one exit: a break skips the remaining lookups
    // and the return, and lands on the throw after the block. For example, if ivVipIcon and
    // tvVipName were both missing, ivVipIcon is checked first, so only its name appears in the
    // message.
    missingId: {
      id = R.id.ivBottomBala;
      // findViewById searches rootView and all its descendants. Its result type is inferred from
      // the variable, so a view with this id but of another class fails with ClassCastException
      // here rather than with the missing-id message.
      ImageView ivBottomBala = rootView.findViewById(id);
      if (ivBottomBala == null) {
        break missingId;
      }

      id = R.id.ivEditUserName;
      ImageView ivEditUserName = rootView.findViewById(id);
      if (ivEditUserName == null) {
        break missingId;
      }

      id = R.id.ivSoundSwitch;
      ImageView ivSoundSwitch = rootView.findViewById(id);
      if (ivSoundSwitch == null) {
        break missingId;
      }

      id = R.id.ivVibrateSwitch;
      ImageView ivVibrateSwitch = rootView.findViewById(id);
      if (ivVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ivVipImg;
      ImageView ivVipImg = rootView.findViewById(id);
      if (ivVipImg == null) {
        break missingId;
      }

      id = R.id.llAsset2;
      LinearLayout llAsset2 = rootView.findViewById(id);
      if (llAsset2 == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rlAccountBook;
      RelativeLayout rlAccountBook = rootView.findViewById(id);
      if (rlAccountBook == null) {
        break missingId;
      }

      id = R.id.rlAsset1;
      RelativeLayout rlAsset1 = rootView.findViewById(id);
      if (rlAsset1 == null) {
        break missingId;
      }

      id = R.id.rlAutoBill;
      RelativeLayout rlAutoBill = rootView.findViewById(id);
      if (rlAutoBill == null) {
        break missingId;
      }

      id = R.id.rlBillImport;
      RelativeLayout rlBillImport = rootView.findViewById(id);
      if (rlBillImport == null) {
        break missingId;
      }

      id = R.id.rlBudget;
      RelativeLayout rlBudget = rootView.findViewById(id);
      if (rlBudget == null) {
        break missingId;
      }

      id = R.id.rlClass;
      RelativeLayout rlClass = rootView.findViewById(id);
      if (rlClass == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = rootView.findViewById(id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlIsVip;
      RelativeLayout rlIsVip = rootView.findViewById(id);
      if (rlIsVip == null) {
        break missingId;
      }

      id = R.id.rlLog;
      RelativeLayout rlLog = rootView.findViewById(id);
      if (rlLog == null) {
        break missingId;
      }

      id = R.id.rlNotVip;
      RelativeLayout rlNotVip = rootView.findViewById(id);
      if (rlNotVip == null) {
        break missingId;
      }

      id = R.id.rlRate;
      RelativeLayout rlRate = rootView.findViewById(id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rlScreenCut;
      RelativeLayout rlScreenCut = rootView.findViewById(id);
      if (rlScreenCut == null) {
        break missingId;
      }

      id = R.id.rlStiff;
      RelativeLayout rlStiff = rootView.findViewById(id);
      if (rlStiff == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rlTimeBill;
      RelativeLayout rlTimeBill = rootView.findViewById(id);
      if (rlTimeBill == null) {
        break missingId;
      }

      id = R.id.rlWidget;
      RelativeLayout rlWidget = rootView.findViewById(id);
      if (rlWidget == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvAmountDoubleEnd;
      TextView tvAmountDoubleEnd = rootView.findViewById(id);
      if (tvAmountDoubleEnd == null) {
        break missingId;
      }

      id = R.id.tvAssetAmount;
      TextView tvAssetAmount = rootView.findViewById(id);
      if (tvAssetAmount == null) {
        break missingId;
      }

      id = R.id.tvInstallDay;
      TextView tvInstallDay = rootView.findViewById(id);
      if (tvInstallDay == null) {
        break missingId;
      }

      id = R.id.tvNegativeAssets;
      TextView tvNegativeAssets = rootView.findViewById(id);
      if (tvNegativeAssets == null) {
        break missingId;
      }

      id = R.id.tvPositiveAssets;
      TextView tvPositiveAssets = rootView.findViewById(id);
      if (tvPositiveAssets == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipDate;
      TextView tvVipDate = rootView.findViewById(id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tvVipDesc1;
      TextView tvVipDesc1 = rootView.findViewById(id);
      if (tvVipDesc1 == null) {
        break missingId;
      }

      id = R.id.tvVipDesc2;
      TextView tvVipDesc2 = rootView.findViewById(id);
      if (tvVipDesc2 == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups found a view. Arguments follow the constructor's
      // parameter order one for one.
      return new FragmentMeBinding((RelativeLayout) rootView, ivBottomBala, ivEditUserName,
          ivSoundSwitch, ivVibrateSwitch, ivVipIcon, ivVipImg, llAsset2, llTop, llUserInfo, rlAbout,
          rlAccount, rlAccountBook, rlAsset1, rlAutoBill, rlBillImport, rlBudget, rlClass,
          rlDiscount, rlFeedback, rlIsVip, rlLog, rlNotVip, rlRate, rlScreenCut, rlStiff, rlTag,
          rlTimeBill, rlWidget, scroll, tvAmountDoubleEnd, tvAssetAmount, tvInstallDay,
          tvNegativeAssets, tvPositiveAssets, tvUserName, tvVipDate, tvVipDesc1, tvVipDesc2,
          tvVipName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message identifies the view. The local variable may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // exception is unchecked, so no caller is forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
