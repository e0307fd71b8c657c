/*
 * Gives typed access to the fragment_account_book layout: a FrameLayout root with one LinearLayout
 * and nine RelativeLayouts. inflate builds the tree and delegates to bind, which finds each view
 * in a fixed order. If any view is missing, bind throws a NullPointerException that names the
 * first missing id. The instance only keeps these references and holds no other state.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class FragmentAccountBookBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the given root to it; a root of any other type fails
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containLayout;

  /**
   * Each slotNLayout comes from R.id.rlN, so slot1Layout is rl1 and so on up to slot9Layout and
   * rl9; the number in a field's name always matches the number in its id.
   */
  @NonNull
  public final RelativeLayout slot1Layout;

  @NonNull
  public final RelativeLayout slot2Layout;

  @NonNull
  public final RelativeLayout slot3Layout;

  @NonNull
  public final RelativeLayout slot4Layout;

  @NonNull
  public final RelativeLayout slot5Layout;

  @NonNull
  public final RelativeLayout slot6Layout;

  @NonNull
  public final RelativeLayout slot7Layout;

  @NonNull
  public final RelativeLayout slot8Layout;

  @NonNull
  public final RelativeLayout slot9Layout;

  /**
   * Private, so instances are only made by bind after all ten lookups have succeeded.
   */
  private FragmentAccountBookBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containLayout, @NonNull RelativeLayout slot1Layout,
      @NonNull RelativeLayout slot2Layout, @NonNull RelativeLayout slot3Layout,
      @NonNull RelativeLayout slot4Layout, @NonNull RelativeLayout slot5Layout,
      @NonNull RelativeLayout slot6Layout, @NonNull RelativeLayout slot7Layout,
      @NonNull RelativeLayout slot8Layout, @NonNull RelativeLayout slot9Layout) {
    this.rootView = rootView;
    this.containLayout = containLayout;
    this.slot1Layout = slot1Layout;
    this.slot2Layout = slot2Layout;
    this.slot3Layout = slot3Layout;
    this.slot4Layout = slot4Layout;
    this.slot5Layout = slot5Layout;
    this.slot6Layout = slot6Layout;
    this.slot7Layout = slot7Layout;
    this.slot8Layout = slot8Layout;
    this.slot9Layout = slot9Layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied until the caller
   * attaches the root to a container.
   */
  @NonNull
  public static FragmentAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view as the layout root rather than the parent;
    // with attachToParent true, a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.fragment_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBookBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Looks up containLayout first and then rl1 through rl9 in ascending order. For example, if
    // both rl4 and rl7 are absent, the break at rl4 leaves id set to rl4, and only that id is
    // reported.
    missingId: {
      id = R.id.llContain;
      LinearLayout containLayout = rootView.findViewById(id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout slot1Layout = rootView.findViewById(id);
      if (slot1Layout == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout slot2Layout = rootView.findViewById(id);
      if (slot2Layout == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout slot3Layout = rootView.findViewById(id);
      if (slot3Layout == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout slot4Layout = rootView.findViewById(id);
      if (slot4Layout == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout slot5Layout = rootView.findViewById(id);
      if (slot5Layout == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout slot6Layout = rootView.findViewById(id);
      if (slot6Layout == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout slot7Layout = rootView.findViewById(id);
      if (slot7Layout == null) {
        break missingId;
      }

      id = R.id.rl8;
      RelativeLayout slot8Layout = rootView.findViewById(id);
      if (slot8Layout == null) {
        break missingId;
      }

      id = R.id.rl9;
      RelativeLayout slot9Layout = rootView.findViewById(id);
      if (slot9Layout == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast needs a FrameLayout root.
      return new FragmentAccountBookBinding((FrameLayout) rootView, containLayout, slot1Layout,
          slot2Layout, slot3Layout, slot4Layout, slot5Layout, slot6Layout, slot7Layout, slot8Layout,
          slot9Layout);
    }
    // getResourceName turns the failing id into its full name, and it throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
