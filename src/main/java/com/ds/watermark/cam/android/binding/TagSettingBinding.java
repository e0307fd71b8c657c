/*
 * Exposes the nine required child views of the activity_tag_setting layout, plus its
 * RelativeLayout root, as typed final fields: an AccountBookSelectView, two LinearLayouts, a
 * RecyclerView, a nested title binding and four text views. Both inflate overloads produce the
 * tree and finish in bind. bind searches for each child by id in declaration order and stops at
 * the first absent one, throwing with that id's resource name. The title child is also wrapped by
 * ScanItemBinding.bind, and a binding is returned only when all nine lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView;

public final class TagSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as AccountBookSelectView, so the view at R.id.accountBookSelectView must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AccountBookSelectView accountBookSelectView;

  @NonNull
  public final LinearLayout llAccountBook;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScanItemBinding title;

  @NonNull
  public final TextView tvAccountBookName;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvTagCount;

  private TagSettingBinding(@NonNull RelativeLayout root,
      @NonNull AccountBookSelectView accountBookSelectView, @NonNull LinearLayout llAccountBook,
      @NonNull LinearLayout llNone, @NonNull RecyclerView recyclerView,
      @NonNull ScanItemBinding title, @NonNull TextView tvAccountBookName, @NonNull TextView tvAdd,
      @NonNull TextView tvAddTag, @NonNull TextView tvTagCount) {
    this.root = root;
    this.accountBookSelectView = accountBookSelectView;
    this.llAccountBook = llAccountBook;
    this.llNone = llNone;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAccountBookName = tvAccountBookName;
    this.tvAdd = tvAdd;
    this.tvAddTag = tvAddTag;
    this.tvTagCount = tvTagCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TagSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested; the root is added below by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tag_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.accountBookSelectView;
      AccountBookSelectView accountBookSelectView = rootView.findViewById(id);
      if (accountBookSelectView == null) {
        break missingId;
      }

      id = R.id.llAccountBook;
      LinearLayout llAccountBook = rootView.findViewById(id);
      if (llAccountBook == null) {
        break missingId;
      }

      id = R.id.llNone;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is taken from com.bun.miitmdid.R, unlike every other lookup here, which uses this
      // package's R.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before the four text-view lookups, so the nested binding exists even if bind later
      // throws for one of them.
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvAccountBookName;
      TextView tvAccountBookName = rootView.findViewById(id);
      if (tvAccountBookName == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddTag;
      TextView tvAddTag = rootView.findViewById(id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tvTagCount;
      TextView tvTagCount = rootView.findViewById(id);
      if (tvTagCount == null) {
        break missingId;
      }

      return new TagSettingBinding((RelativeLayout) rootView, accountBookSelectView, llAccountBook,
          llNone, recyclerView, binding_title, tvAccountBookName, tvAdd, tvAddTag, tvTagCount);
    }
    // With several views absent, the earliest in lookup order is named, e.g. missing both llNone
    // and tvTagCount reports llNone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
