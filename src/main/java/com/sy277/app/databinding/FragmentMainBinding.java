/*
 * Exposes the views of the fragment_main layout, whose FrameLayout root must hold sixteen specific
 * children: a child container, a top image, a content layout, a background view and four tabs.
 * Each tab is made of a ConstraintLayout, a TextView and a plain View. inflate turns the layout
 * into a view tree and hands it to bind. bind checks the children one by one in declaration order
 * and returns a holder only when all are present, so every public field is non-null once
 * construction succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * rlTab1 to rlTab4, tvTab1 to tvTab4 and vTab1 to vTab4 form parallel sets numbered 1 to 4;
   * nothing here links them, so code handling tab n must pick the three fields with that number
   * together.
   */
  @NonNull
  public final ConstraintLayout rlTab1;

  @NonNull
  public final ConstraintLayout rlTab2;

  @NonNull
  public final ConstraintLayout rlTab3;

  @NonNull
  public final ConstraintLayout rlTab4;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Declared as plain View, so bind accepts a view of any class under id vBg; the same holds for
   * vTab1 to vTab4.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final View vTab4;

  /**
   * Private: bind is the only caller, and it reaches this constructor only after all sixteen
   * lookups returned non-null.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout childContainer,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llContentLayout,
      @NonNull ConstraintLayout rlTab1, @NonNull ConstraintLayout rlTab2,
      @NonNull ConstraintLayout rlTab3, @NonNull ConstraintLayout rlTab4, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull View vBg, @NonNull View vTab1, @NonNull View vTab2, @NonNull View vTab3,
      @NonNull View vTab4) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.ivTopBg = ivTopBg;
    this.llContentLayout = llContentLayout;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.vBg = vBg;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.vTab4 = vTab4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; when a parent is given it still lends
    // layout params, and attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block gives every lookup one exit: a break skips the return and lands on the
    // error path, with id left at the failed lookup's value.
    missingId: {
      id = R.id.childContainer;
      FrameLayout childContainer = rootView.findViewById(id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The tab containers are looked up in order 1 to 4; if rlTab3 is missing, six lookups
      // succeed, id becomes R.id.rlTab3 and the exception names it, while rlTab4 and the later ids
      // are never checked.
      id = R.id.rlTab1;
      ConstraintLayout rlTab1 = rootView.findViewById(id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rlTab2;
      ConstraintLayout rlTab2 = rootView.findViewById(id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rlTab3;
      ConstraintLayout rlTab3 = rootView.findViewById(id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rlTab4;
      ConstraintLayout rlTab4 = rootView.findViewById(id);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing, because only the first
      // failure is ever named.
      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = rootView.findViewById(id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = rootView.findViewById(id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vTab3;
      View vTab3 = rootView.findViewById(id);
      if (vTab3 == null) {
        break missingId;
      }

      id = R.id.vTab4;
      View vTab4 = rootView.findViewById(id);
      if (vTab4 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root of another class throws
      // ClassCastException here, after every child was found.
      return new FragmentMainBinding((FrameLayout) rootView, childContainer, ivTopBg,
          llContentLayout, rlTab1, rlTab2, rlTab3, rlTab4, tvTab1, tvTab2, tvTab3, tvTab4, vBg,
          vTab1, vTab2, vTab3, vTab4);
    }
    // getResourceName turns the stored int id back into its resource name so the message reads as
    // the id declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
