/*
 * Binds the dialog_hour_minute layout, whose RelativeLayout root must contain six views: a finish
 * image, a nested RelativeLayout, two text views and two WheelView widgets named for hour and
 * minute. Inflating goes through either inflate overload into bind, which fetches the children by
 * id in declaration order and packs them into final fields. Callers therefore get every view or an
 * exception, never a partly filled binding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solrerio.account.android.R;
import com.contrarywind.view.WheelView;

public final class DialogHourMinuteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RelativeLayout rlYearMonthDayWeek;

  @NonNull
  public final TextView tvHourMinute;

  @NonNull
  public final TextView tvYearMonthDayWeek;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Private and reached from bind alone, once all six lookups have returned a view. The argument
   * order matches the field order.
   */
  private DialogHourMinuteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull RelativeLayout rlYearMonthDayWeek, @NonNull TextView tvHourMinute,
      @NonNull TextView tvYearMonthDayWeek, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.rlYearMonthDayWeek = rlYearMonthDayWeek;
    this.tvHourMinute = tvHourMinute;
    this.tvYearMonthDayWeek = tvYearMonthDayWeek;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHourMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout's own root. When
    // attachToParent is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_hour_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHourMinuteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.rlYearMonthDayWeek;
      RelativeLayout rlYearMonthDayWeek = rootView.findViewById(id);
      if (rlYearMonthDayWeek == null) {
        break missingId;
      }

      id = R.id.tvHourMinute;
      TextView tvHourMinute = rootView.findViewById(id);
      if (tvHourMinute == null) {
        break missingId;
      }

      id = R.id.tvYearMonthDayWeek;
      TextView tvYearMonthDayWeek = rootView.findViewById(id);
      if (tvYearMonthDayWeek == null) {
        break missingId;
      }

      // Because lookups stop at the first miss, a tree lacking both wheels reports wheelHour, and
      // wheelMinute is never searched for.
      id = R.id.wheelHour;
      WheelView wheelHour = rootView.findViewById(id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      WheelView wheelMinute = rootView.findViewById(id);
      if (wheelMinute == null) {
        break missingId;
      }

      return new DialogHourMinuteBinding((RelativeLayout) rootView, ivFinish, rlYearMonthDayWeek,
          tvHourMinute, tvYearMonthDayWeek, wheelHour, wheelMinute);
    }
    // The numeric id is turned into its resource name only on this failure path, so a successful
    // bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
