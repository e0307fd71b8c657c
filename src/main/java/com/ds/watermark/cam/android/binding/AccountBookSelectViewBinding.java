/*
 * Turns the account-book selection layout into a set of typed view references. inflate builds the
 * view tree from that layout, adds it to a parent only when asked, and passes the new root to
 * bind. bind looks up five required children by id and either returns a binding holding them or
 * throws naming the first absent id. Every field is final and set once by the private constructor,
 * so a binding keeps the views found at bind time for its whole life.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

@SuppressWarnings("CanBeFinal")
public final class AccountBookSelectViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts whatever root it is given to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final LinearLayout llItemListContain;

  @NonNull
  public final TextView tvAdd;

  private AccountBookSelectViewBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llContain,
      @NonNull LinearLayout llItemListContain, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.bg = bg;
    this.llAdd = llAdd;
    this.llContain = llContain;
    this.llItemListContain = llItemListContain;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBookSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBookSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent rather than the new
    // root, and bind needs the root. The parent is still passed so the root gets layout params
    // from it.
    View root = inflater.inflate(R.layout.account_book_select_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBookSelectViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        // Leaving the labeled block here keeps id at R.id.bg and skips the return, so the lines
        // after the block report that id.
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.llItemListContain;
      LinearLayout llItemListContain = rootView.findViewById(id);
      if (llItemListContain == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new AccountBookSelectViewBinding((RelativeLayout) rootView, bg, llAdd, llContain,
          llItemListContain, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
