/*
 * Gives typed access to the 21 views of the float_bill_view layout: two EditTexts, one ImageView,
 * two LinearLayouts, six RelativeLayouts and ten TextViews. Callers either call inflate, which
 * inflates the layout and hands its root to bind, or call bind on a view tree they already hold.
 * bind looks up every required id under the root once and passes the results to the private
 * constructor. The instance holds only those references, so holding it keeps the whole view tree
 * reachable. The layout's root must be a RelativeLayout, because bind casts it to one.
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

public final class FloatBillViewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view that was passed
   * to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout accountBookLayout;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final RelativeLayout classLayout;

  @NonNull
  public final RelativeLayout selectContainLayout;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView accountBookText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tagNameText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without any further checks.
   */
  private FloatBillViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText amountInput,
      @NonNull EditText remarkInput, @NonNull ImageView editIcon,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout accountBookLayout, @NonNull RelativeLayout amountLayout,
      @NonNull RelativeLayout classLayout, @NonNull RelativeLayout selectContainLayout,
      @NonNull RelativeLayout tagLayout, @NonNull RelativeLayout timeLayout,
      @NonNull TextView tagText, @NonNull TextView accountBookText, @NonNull TextView cancelText,
      @NonNull TextView classText, @NonNull TextView confirmText, @NonNull TextView dateText,
      @NonNull TextView incomeText, @NonNull TextView payText, @NonNull TextView remarkText,
      @NonNull TextView tagNameText) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.remarkInput = remarkInput;
    this.editIcon = editIcon;
    this.bottomContainer = bottomContainer;
    this.mainLayout = mainLayout;
    this.accountBookLayout = accountBookLayout;
    this.amountLayout = amountLayout;
    this.classLayout = classLayout;
    this.selectContainLayout = selectContainLayout;
    this.tagLayout = tagLayout;
    this.timeLayout = timeLayout;
    this.tagText = tagText;
    this.accountBookText = accountBookText;
    this.cancelText = cancelText;
    this.classText = classText;
    this.confirmText = confirmText;
    this.dateText = dateText;
    this.incomeText = incomeText;
    this.payText = payText;
    this.remarkText = remarkText;
    this.tagNameText = tagNameText;
  }

  /**
   * Returns the exact view bind received, so adding it to a window or container shows every view
   * referenced by the public fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML layout params of the root are not resolved against any
   * container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FloatBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.float_bill_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a view missing from the layout throws only after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FloatBillViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup and leaves the block on the first null. The exception
    // therefore names only the earliest missing view in this order, even when several are absent.
    missingId: {
      id = R.id.etAmount;
      EditText amountInput = rootView.findViewById(id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText remarkInput = rootView.findViewById(id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.llBottomContain;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rlAccountBook;
      RelativeLayout accountBookLayout = rootView.findViewById(id);
      if (accountBookLayout == null) {
        break missingId;
      }

      id = R.id.rlAmount;
      RelativeLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.rlClass;
      RelativeLayout classLayout = rootView.findViewById(id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.rlSelectContain;
      RelativeLayout selectContainLayout = rootView.findViewById(id);
      if (selectContainLayout == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // tagText is looked up from R.id.tag, while tagNameText further down comes from R.id.tvTag;
      // the field names do not mirror these ids, so check the id before renaming either field.
      id = R.id.tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tvAccountBook;
      TextView accountBookText = rootView.findViewById(id);
      if (accountBookText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView classText = rootView.findViewById(id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView incomeText = rootView.findViewById(id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagNameText = rootView.findViewById(id);
      if (tagNameText == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The cast throws a ClassCastException
      // if the inflated root is not a RelativeLayout.
      return new FloatBillViewBinding((RelativeLayout) rootView, amountInput, remarkInput,
          editIcon, bottomContainer, mainLayout, accountBookLayout, amountLayout, classLayout,
          selectContainLayout, tagLayout, timeLayout, tagText, accountBookText, cancelText,
          classText, confirmText, dateText, incomeText, payText, remarkText, tagNameText);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
