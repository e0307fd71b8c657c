/*
 * Collects the four required views of the activity_start_guide layout: a point container, a next
 * text view, a skip layout and a ViewPager2. inflate builds the tree and passes its root to bind,
 * which resolves the children in order and throws, naming the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solrerio.account.android.R;

public final class StartGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llPointContain;

  @NonNull
  public final TextView tvNext;

  /**
   * Bound from R.id.tvSkip and typed as LinearLayout, so the view carrying that id must be a
   * LinearLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private StartGuideBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llPointContain,
      @NonNull TextView tvNext, @NonNull LinearLayout skipLayout, @NonNull ViewPager2 viewpager) {
    this.root = root;
    this.llPointContain = llPointContain;
    this.tvNext = tvNext;
    this.skipLayout = skipLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_guide, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.llPointContain;
      LinearLayout llPointContain = rootView.findViewById(id);
      if (llPointContain == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      LinearLayout skipLayout = rootView.findViewById(id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new StartGuideBinding((RelativeLayout) rootView, llPointContain, tvNext, skipLayout,
          viewpager);
    }
    // Only reached through a break; id then holds the lookup that returned null, e.g. a tree
    // lacking viewpager yields a message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
