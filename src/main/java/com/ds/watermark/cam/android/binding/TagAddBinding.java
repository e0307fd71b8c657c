/*
 * Binds the activity_tag_add layout: an EditText, two RelativeLayouts, a nested title binding and
 * a save text view. inflate creates the tree and defers to bind. bind looks each child up in a
 * fixed order, wraps the title child with ScanItemBinding.bind, and throws a NullPointerException
 * naming the first id not found.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class TagAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlContain;

  /**
   * Nested binding built from the child whose id comes from com.bun.miitmdid.R, not this package's
   * R class.
   */
  @NonNull
  public final ScanItemBinding title;

  @NonNull
  public final TextView tvSaveTag;

  private TagAddBinding(@NonNull RelativeLayout root, @NonNull EditText etInput,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlContain, @NonNull ScanItemBinding title,
      @NonNull TextView tvSaveTag) {
    this.root = root;
    this.etInput = etInput;
    this.rl1 = rl1;
    this.rlContain = rlContain;
    this.title = title;
    this.tvSaveTag = tvSaveTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TagAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlContain;
      RelativeLayout rlContain = rootView.findViewById(id);
      if (rlContain == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The wrapper is created before tvSaveTag is checked, so a missing tvSaveTag still throws
      // after this call has run.
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvSaveTag;
      TextView tvSaveTag = rootView.findViewById(id);
      if (tvSaveTag == null) {
        break missingId;
      }

      // Every lookup has passed here; the root cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      return new TagAddBinding((RelativeLayout) rootView, etInput, rl1, rlContain, binding_title,
          tvSaveTag);
    }
    // Turns the last attempted id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
