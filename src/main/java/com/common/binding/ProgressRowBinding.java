/*
 * Binds the progress_row layout: a Material CircularProgressIndicator and a message TextView under
 * a RelativeLayout root. inflate builds the tree and passes the root to bind. bind finds both
 * views by id and throws NullPointerException naming the first one missing.
 */
package com.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressRowBinding implements ViewBinding {

    /**
     * Bound to the view with id progress. The lookup result is assigned as a
     * CircularProgressIndicator, so a view of another class under that id throws
     * ClassCastException.
     */
    public final CircularProgressIndicator progress;

    public final TextView messageText;

    /**
     * bind casts the root to RelativeLayout, so another root type fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    private ProgressRowBinding(@NonNull RelativeLayout rootView,
                               @NonNull CircularProgressIndicator progress,
                               @NonNull TextView messageText) {
        this.rootView = rootView;
        this.progress = progress;
        this.messageText = messageText;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ProgressRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false keeps the returned view the progress_row root. A null parent with attachToParent true
     * makes addView throw NullPointerException.
     */
    public static @NonNull ProgressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * progress is checked before message_text, so if both are absent the error names progress.
     */
    public static @NonNull ProgressRowBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.progress;
        CircularProgressIndicator progress = rootView.findViewById(viewId);
        if (progress != null) {
            viewId = R.id.message_text;
            TextView messageText = rootView.findViewById(viewId);
            if (messageText != null) {
                return new ProgressRowBinding((RelativeLayout) rootView, progress, messageText);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
