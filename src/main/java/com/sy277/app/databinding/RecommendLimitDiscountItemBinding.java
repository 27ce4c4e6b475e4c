/*
 * Binds a discount item whose LinearLayout root holds an ImageView iv and three TextViews: tvName,
 * tvd1 and tvd2. inflate builds the tree from the layout and returns bind's result. bind resolves
 * the four ids in that order and passes them to the private constructor, or throws naming the
 * first id it could not find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Holds the views of R.layout.recommend_limit_discount_item.
 */
public final class RecommendLimitDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  /**
   * tvd1 and tvd2 are independent required TextViews, and bind fails if either is absent.
   */
  @NonNull
  public final TextView tvd1;

  @NonNull
  public final TextView tvd2;

  private RecommendLimitDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvName, @NonNull TextView tvd1, @NonNull TextView tvd2) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvd1 = tvd1;
    this.tvd2 = tvd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLimitDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLimitDiscountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_limit_discount_item, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing, the exception is thrown with the
      // root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLimitDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvd1;
      TextView tvd1 = rootView.findViewById(id);
      if (tvd1 == null) {
        break missingId;
      }

      id = R.id.tvd2;
      TextView tvd2 = rootView.findViewById(id);
      if (tvd2 == null) {
        break missingId;
      }

      return new RecommendLimitDiscountItemBinding((LinearLayout) rootView, iv, tvName, tvd1, tvd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. The message is the
    // fixed prefix followed by the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
