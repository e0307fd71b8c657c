/*
 * Binds the pie-color item layout, a LinearLayout with a point view and a class-name text, to
 * typed fields. inflate creates the tree and passes it to bind. bind requires both views and
 * throws a NullPointerException naming the first absent one.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * A view binding for resource layout <code>item_pie_color.xml</code>.
 */
public final class ItemPieColorBinding implements ViewBinding{

  /**
   * The root view
   */
  private final LinearLayout rootView;

  /**
   * The View#point
   */
  public final View point;

  /**
   * The TextView#tvClassName
   */
  public final TextView classNameText;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ItemPieColorBinding(LinearLayout rootView, View point, TextView classNameText) {
    this.rootView = rootView;
    this.point = point;
    this.classNameText = classNameText;
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemPieColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, container must not be null; the single-argument overload avoids
   * this by passing null with false.
   */
  public static ItemPieColorBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_pie_color, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemPieColorBinding bind(View rootView) {
    int id;
    missingId:
    {
      // point is kept as a plain View, so any view type with this ID satisfies the lookup.
      View point = rootView.findViewById(R.id.point);
      if(point == null) {
        id = R.id.point;
        break missingId;
      }
      TextView classNameText = rootView.findViewById(R.id.tvClassName);
      if(classNameText == null) {
        id = R.id.tvClassName;
        break missingId;
      }
      return new ItemPieColorBinding((LinearLayout) rootView, point, classNameText);
    }
    // getResourceName gives a readable name instead of a raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
