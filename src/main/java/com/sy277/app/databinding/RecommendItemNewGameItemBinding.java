/*
 * Holds the children of an entry whose LinearLayout root has fifteen required views: two
 * FrameLayouts, three ImageViews, nine TextViews and a plain View, v. inflate creates the tree and
 * calls bind. bind resolves all fifteen ids in a fixed order and hands them to the private
 * constructor, so a built instance always has every field set. A single missing id aborts with an
 * exception naming it.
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
 * Holds the views of R.layout.recommend_item_new_game_item.
 */
public final class RecommendItemNewGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each member of the pairs suffixed 1 and 2 is a separate required view, and bind fails if
   * either member of a pair is missing.
   */
  @NonNull
  public final FrameLayout cl1;

  @NonNull
  public final FrameLayout cl2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvGet1;

  @NonNull
  public final TextView tvGet2;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as a plain View, so whatever view class carries id v passes the lookup without a cast
   * error.
   */
  @NonNull
  public final View v;

  /**
   * Argument order must match the order in which bind passes them. With fifteen same-typed
   * parameters, swapping tvInfo1 and tvInfo2, for example, would still compile and silently bind
   * the wrong views.
   */
  private RecommendItemNewGameItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cl1, @NonNull FrameLayout cl2, @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView tvGet1, @NonNull TextView tvGet2, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2, @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvType, @NonNull View v) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvGet1 = tvGet1;
    this.tvGet2 = tvGet2;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvType = tvType;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemNewGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemNewGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the root stays the layout's LinearLayout. With a parent, the
    // parent still supplies the root's layout params, while the view itself is only added below.
    View root = inflater.inflate(R.layout.recommend_item_new_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemNewGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each findViewById walks the tree. Up to fifteen searches
    // therefore run per bind call, so binding once per view and keeping the instance avoids
    // repeating them.
    missingId: {
      id = R.id.cl1;
      FrameLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      FrameLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tvGet1;
      TextView tvGet1 = rootView.findViewById(id);
      if (tvGet1 == null) {
        break missingId;
      }

      id = R.id.tvGet2;
      TextView tvGet2 = rootView.findViewById(id);
      if (tvGet2 == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new RecommendItemNewGameItemBinding((LinearLayout) rootView, cl1, cl2, iv, iv1, iv2, tvGet1, tvGet2, tvInfo1, tvInfo2, tvName, tvOnline, tvPrice1, tvPrice2, tvType, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
