/*
 * Binds the popup_tag_select layout. Its RelativeLayout root holds a search field with search and
 * clear icons, an add icon, a TagView inside a scroll view, several LinearLayout containers and a
 * bottom bar with a confirm text. inflate builds the view tree and delegates to bind. bind
 * resolves all twelve children by id and either returns a complete holder or throws, so no holder
 * ever has a missing field. The binding only stores references; showing, hiding or filling these
 * views is left to the code that holds it.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.view.TagView;

/**
 * The class is final with a private constructor, so bind is the only way to get an instance.
 */
public final class PopupTagSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llContain;

    @NonNull
    public final LinearLayout llNone;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSearchNone;

    /**
     * This is a RelativeLayout child of the root, separate from rootView; getRoot returns
     * rootView, not this one.
     */
    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView tvConfirm;

    private PopupTagSelectBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivAdd, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llContain, @NonNull LinearLayout llNone,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchNone,
            @NonNull RelativeLayout rlBottom, @NonNull ScrollView scroll, @NonNull TagView tagView,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivAdd = ivAdd;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.llContain = llContain;
        this.llNone = llNone;
        this.llSearch = llSearch;
        this.llSearchNone = llSearchNone;
        this.rlBottom = rlBottom;
        this.scroll = scroll;
        this.tagView = tagView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root's layout_ attributes are not turned into
     * LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static PopupTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTagSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so bind always receives the
        // inflated layout root. If the inflater attached the view itself, it would return the
        // parent instead.
        View root = inflater.inflate(R.layout.popup_tag_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTagSelectBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so a null result breaks out of missingId with that
        // id intact.
        int id;
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(id);
            if (llContain == null) {
                break missingId;
            }

            id = R.id.llNone;
            LinearLayout llNone = rootView.findViewById(id);
            if (llNone == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llSearchNone;
            LinearLayout llSearchNone = rootView.findViewById(id);
            if (llSearchNone == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tagView;
            TagView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view. The root cast requires the
            // layout's top element to be a RelativeLayout.
            return new PopupTagSelectBinding((RelativeLayout) rootView, etSearch, ivAdd, ivClear, ivSearch, llContain, llNone, llSearch, llSearchNone, rlBottom, scroll, tagView, tvConfirm);
        }
        // Only the first missing view is named, because later lookups never run. For example, with
        // llNone absent, llSearch and the rest are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
