/*
 * Binds the item_album_video layout, whose root is a RelativeLayout, to its image, container and
 * duration text views. inflate builds the tree and delegates to bind. bind searches for the three
 * children in order and throws on the first absent one, so no partly filled binding is returned.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AlbumVideoItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final RelativeLayout containLayout;

  public final TextView duration;

  private AlbumVideoItemBinding(RelativeLayout rootView, ImageView image,
      RelativeLayout containLayout, TextView duration) {
    this.rootView = rootView;
    this.image = image;
    this.containLayout = containLayout;
    this.duration = duration;
  }

  /**
   * Returns the RelativeLayout itself, narrowing the View type that ViewBinding declares.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlbumVideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlbumVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlbumVideoItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If tvDuration is missing, the image and container found before it are discarded and the
    // message names tvDuration.
    missingId: {
      id = R.id.ivImg;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rlContain;
      RelativeLayout containLayout = rootView.findViewById(id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout-rooted bindings such as
      // AddAssetItemBinding.
      return new AlbumVideoItemBinding((RelativeLayout) rootView, image, containLayout, duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
