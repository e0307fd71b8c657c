/*
 * Holds typed references to the thirty-five required views of the transaction_keyboard layout.
 * These are two EditTexts, three ImageViews, two LinearLayouts, nineteen RelativeLayout keys and
 * nine TextViews. Both inflate overloads end in bind, which finds each view by id in declaration
 * order. bind stops at the first absent id and throws with that id's resource name, and it builds
 * the binding only when all are found. Some ids, such as llContain, etRemark, ivImg, tv1 and
 * tvAmount, are shared with the other bindings in this package. Their own layout files keep them
 * apart.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class TransactionKeyboardBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final EditText remarkEdit;

  /**
   * Bound from R.id.etTemp; remarkEdit above comes from R.id.etRemark.
   */
  public final EditText tempEdit;

  /**
   * calcIcon, cameraIcon and imageIcon are bound from R.id.ivCalc, R.id.ivCamera and R.id.ivImg
   * respectively.
   */
  public final ImageView calcIcon;

  public final ImageView cameraIcon;

  public final ImageView imageIcon;

  public final LinearLayout container;

  /**
   * Bound from R.id.llRemarkContain, while container comes from R.id.llContain.
   */
  public final LinearLayout remarkContainer;

  /**
   * Digit keys key0 to key9 map to R.id.rl0 to R.id.rl9 digit for digit, so key4, for example, is
   * found by R.id.rl4.
   */
  public final RelativeLayout key0;

  public final RelativeLayout key1;

  public final RelativeLayout key2;

  public final RelativeLayout key3;

  public final RelativeLayout key4;

  public final RelativeLayout key5;

  public final RelativeLayout key6;

  public final RelativeLayout key7;

  public final RelativeLayout key8;

  public final RelativeLayout key9;

  /**
   * Bound from R.id.rlAdd; againKey, cameraKey, deleteKey and finishKey come from rlAgain,
   * rlCamera, rlDel and rlFinish.
   */
  public final RelativeLayout addKey;

  public final RelativeLayout againKey;

  public final RelativeLayout cameraKey;

  public final RelativeLayout deleteKey;

  public final RelativeLayout finishKey;

  /**
   * Bound from R.id.rlIsCalc. pointKey, reduceKey and tagKey come from rlPoint, rlReduce and
   * rlTag.
   */
  public final RelativeLayout isCalcKey;

  public final RelativeLayout pointKey;

  public final RelativeLayout reduceKey;

  public final RelativeLayout tagKey;

  /**
   * Bound from R.id.tv1. It is the only text view here whose field name does not follow its id.
   */
  public final TextView firstText;

  public final TextView accountBookText;

  public final TextView againText;

  public final TextView amountText;

  public final TextView assetText;

  public final TextView dateText;

  public final TextView feeText;

  /**
   * Bound from R.id.tvImgCount; tagCountText below comes from R.id.tvTagCount.
   */
  public final TextView imageCountText;

  public final TextView tagCountText;

  /**
   * Private, so instances come only from bind. It stores all thirty-six arguments as given and
   * relies on bind having rejected every null lookup first.
   */
  private TransactionKeyboardBinding(RelativeLayout rootView, EditText remarkEdit, EditText tempEdit,
      ImageView calcIcon, ImageView cameraIcon, ImageView imageIcon, LinearLayout container,
      LinearLayout remarkContainer, RelativeLayout key0, RelativeLayout key1, RelativeLayout key2,
      RelativeLayout key3, RelativeLayout key4, RelativeLayout key5, RelativeLayout key6,
      RelativeLayout key7, RelativeLayout key8, RelativeLayout key9, RelativeLayout addKey,
      RelativeLayout againKey, RelativeLayout cameraKey, RelativeLayout deleteKey,
      RelativeLayout finishKey, RelativeLayout isCalcKey, RelativeLayout pointKey,
      RelativeLayout reduceKey, RelativeLayout tagKey, TextView firstText,
      TextView accountBookText, TextView againText, TextView amountText, TextView assetText,
      TextView dateText, TextView feeText, TextView imageCountText, TextView tagCountText) {
    this.rootView = rootView;
    this.remarkEdit = remarkEdit;
    this.tempEdit = tempEdit;
    this.calcIcon = calcIcon;
    this.cameraIcon = cameraIcon;
    this.imageIcon = imageIcon;
    this.container = container;
    this.remarkContainer = remarkContainer;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.addKey = addKey;
    this.againKey = againKey;
    this.cameraKey = cameraKey;
    this.deleteKey = deleteKey;
    this.finishKey = finishKey;
    this.isCalcKey = isCalcKey;
    this.pointKey = pointKey;
    this.reduceKey = reduceKey;
    this.tagKey = tagKey;
    this.firstText = firstText;
    this.accountBookText = accountBookText;
    this.againText = againText;
    this.amountText = amountText;
    this.assetText = assetText;
    this.dateText = dateText;
    this.feeText = feeText;
    this.imageCountText = imageCountText;
    this.tagCountText = tagCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, which bind needs, instead of
    // the parent. When attachToParent is true, the root is added below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.transaction_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup assigns id first, so after a break id names the failing view. The code past the
    // block runs only in that case, because success returns inside it.
    missingId: {
      id = R.id.etRemark;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.etTemp;
      EditText tempEdit = rootView.findViewById(id);
      if (tempEdit == null) {
        break missingId;
      }

      id = R.id.ivCalc;
      ImageView calcIcon = rootView.findViewById(id);
      if (calcIcon == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      // R.id.llContain is the same id that the other bindings in this package use for their
      // container. Here it is looked up only within this root's own tree.
      id = R.id.llContain;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llRemarkContain;
      LinearLayout remarkContainer = rootView.findViewById(id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.rl0;
      RelativeLayout key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.rl8;
      RelativeLayout key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.rl9;
      RelativeLayout key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout addKey = rootView.findViewById(id);
      if (addKey == null) {
        break missingId;
      }

      id = R.id.rlAgain;
      RelativeLayout againKey = rootView.findViewById(id);
      if (againKey == null) {
        break missingId;
      }

      id = R.id.rlCamera;
      RelativeLayout cameraKey = rootView.findViewById(id);
      if (cameraKey == null) {
        break missingId;
      }

      id = R.id.rlDel;
      RelativeLayout deleteKey = rootView.findViewById(id);
      if (deleteKey == null) {
        break missingId;
      }

      id = R.id.rlFinish;
      RelativeLayout finishKey = rootView.findViewById(id);
      if (finishKey == null) {
        break missingId;
      }

      // Checked in declaration order like every other lookup. A layout missing both rlIsCalc and
      // tvDate therefore reports rlIsCalc, because its check comes first.
      id = R.id.rlIsCalc;
      RelativeLayout isCalcKey = rootView.findViewById(id);
      if (isCalcKey == null) {
        break missingId;
      }

      id = R.id.rlPoint;
      RelativeLayout pointKey = rootView.findViewById(id);
      if (pointKey == null) {
        break missingId;
      }

      id = R.id.rlReduce;
      RelativeLayout reduceKey = rootView.findViewById(id);
      if (reduceKey == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout tagKey = rootView.findViewById(id);
      if (tagKey == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tvAccountBook;
      TextView accountBookText = rootView.findViewById(id);
      if (accountBookText == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView againText = rootView.findViewById(id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      TextView assetText = rootView.findViewById(id);
      if (assetText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView feeText = rootView.findViewById(id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tvImgCount;
      TextView imageCountText = rootView.findViewById(id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.tvTagCount;
      TextView tagCountText = rootView.findViewById(id);
      if (tagCountText == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed, so every field of the result is
      // non-null. The cast to RelativeLayout is the last requirement on the root.
      return new TransactionKeyboardBinding((RelativeLayout) rootView, remarkEdit, tempEdit,
          calcIcon, cameraIcon, imageIcon, container, remarkContainer, key0, key1, key2, key3,
          key4, key5, key6, key7, key8, key9, addKey, againKey, cameraKey, deleteKey, finishKey,
          isCalcKey, pointKey, reduceKey, tagKey, firstText, accountBookText, againText, amountText,
          assetText, dateText, feeText, imageCountText, tagCountText);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
