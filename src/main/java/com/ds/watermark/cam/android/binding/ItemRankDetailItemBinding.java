/*
 * Binds the rank-detail row layout, a LinearLayout with an image and amount, class and remark
 * texts, to typed fields. Both inflate overloads hand the inflated root to bind, which checks the
 * four children in order and builds the binding only when all exist. A missing child stops the
 * checks and raises a NullPointerException with its resource name.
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

/**
 * A view binding for resource layout <code>item_rank_detail_item.xml</code>.
 */
public final class ItemRankDetailItemBinding implements ViewBinding{

  /**
   * The root view
   */
  private final LinearLayout rootView;

  /**
   * The ImageView#ivImg
   */
  public final ImageView image;

  /**
   * The TextView#tvAmount
   */
  public final TextView amountText;

  /**
   * The TextView#tvClass
   */
  public final TextView classText;

  /**
   * The TextView#tvRemark
   */
  public final TextView remarkText;

  /**
   * Every argument is non-null, since bind returns before construction as soon as a lookup fails.
   */
  private ItemRankDetailItemBinding(LinearLayout rootView, ImageView image, TextView amountText,
      TextView classText, TextView remarkText) {
    this.rootView = rootView;
    this.image = image;
    this.amountText = amountText;
    this.classText = classText;
    this.remarkText = remarkText;
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to generate params from, and
   * the view stays detached.
   */
  public static ItemRankDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankDetailItemBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_rank_detail_item, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants, so rootView must be the top of this layout's
   * tree.
   */
  public static ItemRankDetailItemBinding bind(View rootView) {
    int id;
    missingId:
    {
      ImageView image = rootView.findViewById(R.id.ivImg);
      if(image == null) {
        id = R.id.ivImg;
        break missingId;
      }
      TextView amountText = rootView.findViewById(R.id.tvAmount);
      if(amountText == null) {
        id = R.id.tvAmount;
        break missingId;
      }
      TextView classText = rootView.findViewById(R.id.tvClass);
      if(classText == null) {
        id = R.id.tvClass;
        break missingId;
      }
      TextView remarkText = rootView.findViewById(R.id.tvRemark);
      if(remarkText == null) {
        id = R.id.tvRemark;
        break missingId;
      }
      return new ItemRankDetailItemBinding((LinearLayout) rootView, image, amountText, classText,
          remarkText);
    }
    // Turns the saved ID, such as R.id.tvClass when the class text is missing, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
