/*
 * Wraps a card view whose FrameLayout root holds an ImageView, three TextViews and a plain View,
 * vAction. inflate and bind share one path: inflation produces the tree, then bind resolves each
 * child by id and passes all five, plus the root, to the private constructor. Any missing child
 * ends the process with an exception naming it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Holds the views of R.layout.recommend_item_guide_info.
 */
public final class RecommendItemGuideInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  /**
   * Typed as a plain View, so any view class found under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vAction;

  private RecommendItemGuideInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv, @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvNick, @NonNull View vAction) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemGuideInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item_guide_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemGuideInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.tvNick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = rootView.findViewById(id);
      if (vAction == null) {
        break missingId;
      }

      return new RecommendItemGuideInfoBinding((FrameLayout) rootView, iv, tvDes, tvName, tvNick, vAction);
    }
    // The id here is the one whose lookup returned null, since each step assigns id before
    // searching. For example, if only vAction is missing, the message names vAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
