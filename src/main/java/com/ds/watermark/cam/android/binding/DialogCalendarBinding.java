/*
 * View binding for the dialog_calendar layout. inflate builds the tree detached and hands it to
 * bind, which looks up eight children by id in field order and returns a holder of typed
 * references. The first id not found ends the lookups and is reported by resource name in a
 * NullPointerException. The root must be a RelativeLayout, because bind casts it.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.watermark.cam.android.ui.view.calendar_dialog.MyCalendarView;
import com.solrerio.account.android.R;

public final class DialogCalendarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final ImageView ivPrev;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final MyCalendarView calendarView;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The constructor is private, so instances come only from bind.
     */
    private DialogCalendarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutContent, @NonNull TextView tvYearMonth, @NonNull ImageView ivPrev, @NonNull ImageView ivNext, @NonNull MyCalendarView calendarView, @NonNull LinearLayout layoutTime, @NonNull TextView tvTime, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvYearMonth = tvYearMonth;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.calendarView = calendarView;
        this.layoutTime = layoutTime;
        this.tvTime = tvTime;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; it is added afterwards, so a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id it searched
        // for.
        missingId: {
            id = R.id.layoutContent;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.tvYearMonth;
            TextView tvYearMonth = rootView.findViewById(id);
            if (tvYearMonth == null) {
                break missingId;
            }
            id = R.id.ivPrev;
            ImageView ivPrev = rootView.findViewById(id);
            if (ivPrev == null) {
                break missingId;
            }
            id = R.id.ivNext;
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.calendarView;
            // The found view is cast to MyCalendarView, so the layout must declare that class at
            // this id, or a ClassCastException is thrown.
            MyCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.layoutTime;
            LinearLayout layoutTime = rootView.findViewById(id);
            if (layoutTime == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            // Reached only when all eight views were found.
            return new DialogCalendarBinding((RelativeLayout) rootView, layoutContent, tvYearMonth, ivPrev, ivNext, calendarView, layoutTime, tvTime, tvConfirm);
        }
        // getResourceName gives the package:type/name form, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
