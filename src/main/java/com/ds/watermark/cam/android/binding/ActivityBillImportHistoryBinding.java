/*
 * Binds the activity_bill_import_history layout: a RelativeLayout root with a GuideView, a
 * placeholder view, a RecyclerView, a title bar and a TextView. inflate produces the tree and
 * passes it to bind. bind looks up the five children by id and wraps the title in a
 * ScanItemBinding. If any child is absent, it throws and names that id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.guide.GuideView;

public final class ActivityBillImportHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuideView guideView;

  /**
   * Typed as a plain View, so the element with id place may be of any view class.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding over the title element, created by ScanItemBinding.bind.
   */
  @NonNull
  public final ScanItemBinding titleBar;

  @NonNull
  public final TextView noneText;

  private ActivityBillImportHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull GuideView guideView, @NonNull View placeView, @NonNull RecyclerView recyclerView,
      @NonNull ScanItemBinding titleBar, @NonNull TextView noneText) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.placeView = placeView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.noneText = noneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillImportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillImportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided here rather than by the inflater, so the returned root is the inflated
    // layout even when it has been added to parent.
    View root = inflater.inflate(R.layout.activity_bill_import_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillImportHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order guideView, place, recyclerView, title, tvNone. If both recyclerView
    // and tvNone are absent, the NullPointerException names recyclerView.
    missingId: {
      id = R.id.guideView;
      GuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.place;
      View placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Uses the title id from the com.bun.miitmdid R class rather than the app's own R.
      id = com.bun.miitmdid.R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ScanItemBinding titleBar = ScanItemBinding.bind(titleView);

      id = R.id.tvNone;
      TextView noneText = rootView.findViewById(id);
      if (noneText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type gives a ClassCastException.
      return new ActivityBillImportHistoryBinding((RelativeLayout) rootView, guideView, placeView,
          recyclerView, titleBar, noneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
