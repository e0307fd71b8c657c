/*
 * Binds the fragment_vip_video layout's RelativeLayout root, an ImageView and an ExoPlayer
 * PlayerView. The inflate overloads build the tree and pass the root to bind, which finds both
 * views in turn and either constructs the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VipVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImg;

    /**
     * This field is bound from R.id.playView, not from an id matching the field name. Layout edits
     * must keep that id for this lookup.
     */
    @NonNull
    public final PlayerView player;

    private VipVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
            @NonNull PlayerView player) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.player = player;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static VipVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent only supplying layout params. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_vip_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // ivImg is looked up before the player. If both are missing, the exception names ivImg.
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.playView;
            PlayerView player = rootView.findViewById(id);
            if (player == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new VipVideoBinding((RelativeLayout) rootView, ivImg, player);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps every binding fully populated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
