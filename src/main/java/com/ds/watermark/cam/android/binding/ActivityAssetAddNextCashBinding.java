/*
 * Holds typed references to the eleven required views of the activity_asset_add_next_cash layout:
 * two edit fields, two images, a SimpleKeyboardView, a container, a title and four text views.
 * Both inflate overloads end in bind, which checks each id in declaration order and reports only
 * the first one that is missing. The title view is passed on to ScanItemBinding.bind, so titleBar
 * is a nested binding rather than a plain view.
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
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView;

public final class ActivityAssetAddNextCashBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the root of the inflated layout must be of
   * that type.
   */
  private final RelativeLayout rootView;

  public final EditText nameEdit;

  public final EditText remarkEdit;

  public final ImageView imageIcon;

  public final ImageView switchIcon;

  /**
   * Found by R.id.keyboard and typed as the app's SimpleKeyboardView, so the layout must declare
   * that class at this id or the lookup's implicit cast fails.
   */
  public final SimpleKeyboardView keyboard;

  public final LinearLayout container;

  public final ScanItemBinding titleBar;

  /**
   * Bound from R.id.tv1; secondText comes from R.id.tv2 in the same way.
   */
  public final TextView firstText;

  public final TextView secondText;

  public final TextView amountText;

  public final TextView assetNameText;

  private ActivityAssetAddNextCashBinding(RelativeLayout rootView, EditText nameEdit,
      EditText remarkEdit, ImageView imageIcon, ImageView switchIcon,
      SimpleKeyboardView keyboard, LinearLayout container, ScanItemBinding titleBar,
      TextView firstText, TextView secondText, TextView amountText, TextView assetNameText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.remarkEdit = remarkEdit;
    this.imageIcon = imageIcon;
    this.switchIcon = switchIcon;
    this.keyboard = keyboard;
    this.container = container;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.amountText = amountText;
    this.assetNameText = assetNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetAddNextCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetAddNextCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root and not the parent; when
    // attachToParent is true, the root is added to the parent below instead, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_asset_add_next_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetAddNextCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the checks fixes which id is reported. If both etRemark and keyboard are
    // absent, the message names etRemark, because its lookup fails first and ends the block.
    missingId: {
      id = R.id.etName;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView switchIcon = rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.keyboard;
      SimpleKeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // ScanItemBinding.bind runs only after a non-null title has been found, so the missing-view
      // check above covers the title before it is wrapped.
      ScanItemBinding titleBar = ScanItemBinding.bind(title);

      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView assetNameText = rootView.findViewById(id);
      if (assetNameText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each field of the new binding is non-null.
      // The RelativeLayout cast is the last requirement on the root.
      return new ActivityAssetAddNextCashBinding((RelativeLayout) rootView, nameEdit, remarkEdit,
          imageIcon, switchIcon, keyboard, container, titleBar, firstText, secondText, amountText,
          assetNameText);
    }
    // Runs only after a break, with id still holding the lookup that failed. getResourceName gives
    // its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
