/*
 * Holds the views of the f_rank layout: a ConstraintLayout root containing a content LinearLayout,
 * a TableRow, two TextViews and a ViewPager. inflate creates the tree and calls bind. bind looks
 * up the five children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. Otherwise it returns a holder whose
 * fields are all final and non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class FRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TableRow mi;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private FRankBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContentLayout,
      @NonNull TableRow mi, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.mi = mi;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false keeps the root unattached, so the addView below adds it exactly
    // once when attachToParent is true.
    View root = inflater.inflate(R.layout.f_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup leaves this labeled block with break, skipping the return and falling
    // through to the shared error path after it.
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.mi;
      // findViewById is generic, so its result is cast to TableRow on assignment; a view with id
      // mi of another class throws ClassCastException before the null check is reached.
      TableRow mi = rootView.findViewById(id);
      if (mi == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Only one lookup runs per id; the ids are resolved once here and never refreshed, so views
      // replaced in the tree later are not reflected in these fields.
      return new FRankBinding((ConstraintLayout) rootView, llContentLayout, mi, tvLeft, tvRight,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
