/*
 * Wraps a detail item view whose FrameLayout root contains a LinearLayout clRoot, an ImageView and
 * four TextViews. Callers get an instance from inflate or bind; inflate always ends in bind, which
 * resolves the six children in order and passes them, with the root, to the private constructor.
 * The first absent child stops the lookup and becomes the id named in the thrown exception.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Holds the views of R.layout.recommend_item_jy_detail.
 */
public final class RecommendItemJyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named clRoot but holds a LinearLayout, which is a descendant of the FrameLayout root and not
   * the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RecommendItemJyDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clRoot, @NonNull ImageView iv, @NonNull TextView tvCount, @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iv = iv;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemJyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemJyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout's own root is returned because attachToParent is false here. With true, inflate
    // would return parent instead, and bind would search for children in the wrong view.
    View root = inflater.inflate(R.layout.recommend_item_jy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemJyDetailBinding bind(@NonNull View rootView) {
    // Starts unassigned. Java's definite-assignment rules accept the read after the block because
    // every break follows an assignment.
    int id;
    missingId: {
      id = R.id.clRoot;
      LinearLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecommendItemJyDetailBinding((FrameLayout) rootView, clRoot, iv, tvCount, tvDes, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
