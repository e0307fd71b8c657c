/*
 * Holds direct references to the edit icon, image, name container and name text of the
 * item_account_book layout. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks the four children up in a fixed order and creates the binding only once all are
 * found, and it also accepts a view inflated elsewhere.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AccountBookItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView editIcon;

  public final ImageView image;

  public final RelativeLayout nameLayout;

  public final TextView name;

  private AccountBookItemBinding(LinearLayout rootView, ImageView editIcon, ImageView image,
      RelativeLayout nameLayout, TextView name) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.image = image;
    this.nameLayout = nameLayout;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountBookItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountBookItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so bind works on the item's own
    // root rather than on the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountBookItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rlAccountBookName;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountBookName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AccountBookItemBinding((LinearLayout) rootView, editIcon, image, nameLayout, name);
    }
    // For example, a missing ivImg breaks out with id still set to R.id.ivImg, so nameLayout and
    // name are never searched and the message names ivImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
