/*
 * Creates or wraps the view tree of an entry row whose LinearLayout root holds five TextViews.
 * Callers either call inflate, which creates the tree and then calls bind, or call bind on a tree
 * they inflated themselves. Both paths end in the same lookup and the same exception on a missing
 * child. An instance keeps only final references, so each binding belongs to the one tree it was
 * built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Holds the views of R.layout.recommend_item_enter.
 */
public final class RecommendItemEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountDeal;

  @NonNull
  public final TextView tvGameBook;

  @NonNull
  public final TextView tvGoodCoupon;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvTaskCenter;

  private RecommendItemEnterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountDeal, @NonNull TextView tvGameBook, @NonNull TextView tvGoodCoupon, @NonNull TextView tvPlus, @NonNull TextView tvTaskCenter) {
    this.rootView = rootView;
    this.tvAccountDeal = tvAccountDeal;
    this.tvGameBook = tvGameBook;
    this.tvGoodCoupon = tvGoodCoupon;
    this.tvPlus = tvPlus;
    this.tvTaskCenter = tvTaskCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false yields a detached root with no layout params from a parent, and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item_enter, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so the root passed to bind is the new layout root.
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemEnterBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the listed order, and only the first missing one is reported. For
    // example, with tvGameBook and tvPlus both missing, the message names tvGameBook.
    missingId: {
      id = R.id.tvAccountDeal;
      TextView tvAccountDeal = rootView.findViewById(id);
      if (tvAccountDeal == null) {
        break missingId;
      }

      id = R.id.tvGameBook;
      TextView tvGameBook = rootView.findViewById(id);
      if (tvGameBook == null) {
        break missingId;
      }

      id = R.id.tvGoodCoupon;
      TextView tvGoodCoupon = rootView.findViewById(id);
      if (tvGoodCoupon == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvTaskCenter;
      TextView tvTaskCenter = rootView.findViewById(id);
      if (tvTaskCenter == null) {
        break missingId;
      }

      return new RecommendItemEnterBinding((LinearLayout) rootView, tvAccountDeal, tvGameBook, tvGoodCoupon, tvPlus, tvTaskCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
