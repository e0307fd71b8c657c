/*
 * Holds typed references to the views of the simple_keyboard layout: a LinearLayout container and
 * sixteen RelativeLayout keys, which are ten digit keys plus add, clear, delete, finish, point and
 * reduce. bind looks each one up by id in the listed order and throws with the first id it cannot
 * find. As a result, every field of a returned instance is non-null. The two inflate overloads
 * differ only in whether a parent supplies layout params and receives the view.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class SimpleKeyboardBinding implements ViewBinding {
  /**
   * Root of the keyboard layout; bind casts the given view to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout container;

  /**
   * Digit keys key0 to key9 are bound from R.id.rl0 to R.id.rl9 digit for digit, so key7, for
   * example, comes from R.id.rl7.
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
   * Bound from R.id.rlAdd. The other action keys map the same way: clearKey from rlClear,
   * deleteKey from rlDel, finishKey from rlFinish, pointKey from rlPoint and reduceKey from
   * rlReduce.
   */
  public final RelativeLayout addKey;

  public final RelativeLayout clearKey;

  public final RelativeLayout deleteKey;

  public final RelativeLayout finishKey;

  public final RelativeLayout pointKey;

  public final RelativeLayout reduceKey;

  /**
   * Private, so instances come only from bind. It stores each argument without checks and relies
   * on bind having rejected every null lookup first.
   */
  private SimpleKeyboardBinding(RelativeLayout rootView, LinearLayout container, RelativeLayout key0,
      RelativeLayout key1, RelativeLayout key2, RelativeLayout key3, RelativeLayout key4,
      RelativeLayout key5, RelativeLayout key6, RelativeLayout key7, RelativeLayout key8,
      RelativeLayout key9, RelativeLayout addKey, RelativeLayout clearKey,
      RelativeLayout deleteKey, RelativeLayout finishKey, RelativeLayout pointKey,
      RelativeLayout reduceKey) {
    this.rootView = rootView;
    this.container = container;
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
    this.clearKey = clearKey;
    this.deleteKey = deleteKey;
    this.finishKey = finishKey;
    this.pointKey = pointKey;
    this.reduceKey = reduceKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the keyboard root, which bind expects, rather
    // than the parent. If attachToParent is true, the root is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.simple_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to the failing id. The
    // code after the block runs only on that path, because success returns from inside it.
    missingId: {
      id = R.id.llContain;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so a layout missing both rl3 and rlDel reports rl3, the
      // first failure reached.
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

      id = R.id.rlClear;
      RelativeLayout clearKey = rootView.findViewById(id);
      if (clearKey == null) {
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

      // Reached only after all seventeen child lookups succeed. The cast then requires the root to
      // be a RelativeLayout.
      return new SimpleKeyboardBinding((RelativeLayout) rootView, container, key0, key1, key2,
          key3, key4, key5, key6, key7, key8, key9, addKey, clearKey, deleteKey, finishKey,
          pointKey, reduceKey);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the
    // NullPointerException message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
