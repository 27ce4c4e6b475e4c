/*
 * Holds the views of a section whose LinearLayout root contains a CirclePageIndicator cpi, a
 * TextView tvMore and a ViewPager vp. inflate creates the tree and passes its root to bind, which
 * finds cpi, tvMore and vp in that order and throws for the first one missing. The fields are
 * final and set once, so the binding always refers to the tree it was made from.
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
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.widget.CirclePageIndicator;

/**
 * Holds the views of R.layout.recommend_item_guide.
 */
public final class RecommendItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator cpi;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager vp;

  private RecommendItemGuideBinding(@NonNull LinearLayout rootView, @NonNull CirclePageIndicator cpi, @NonNull TextView tvMore, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.cpi = cpi;
    this.tvMore = tvMore;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cpi;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A child with this id that is not a CirclePageIndicator therefore causes a
      // ClassCastException rather than a null.
      CirclePageIndicator cpi = rootView.findViewById(id);
      if (cpi == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new RecommendItemGuideBinding((LinearLayout) rootView, cpi, tvMore, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
