/*
 * Binds the header_rank layout, a LinearLayout root with nineteen required children: three
 * TextViews under the iBtn names, seven ImageViews, three more TextViews and six plain Views.
 * inflate builds the tree and passes the root to bind. bind performs one findViewById per field in
 * declaration order and either builds the holder or throws at the first gap, naming that id.
 * Because each field is final and set only from a successful lookup, later code can use any of
 * them without null checks.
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

public final class HeaderRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so bind fails with ClassCastException if the view under id iBtn1 is of an
   * unrelated class; the same applies to iBtn2 and iBtn3.
   */
  @NonNull
  public final TextView iBtn1;

  @NonNull
  public final TextView iBtn2;

  @NonNull
  public final TextView iBtn3;

  /**
   * The seven ImageView fields, iv through iv33, are separate lookups; iv11, iv22 and iv33 have
   * ids of their own and are not derived from iv1, iv2 or iv3.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv33;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The six View fields accept any widget class, since findViewById is assigned to plain View and
   * only the null check can fail for them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vB;

  @NonNull
  public final View vL;

  @NonNull
  public final View vR;

  /**
   * Private: only bind calls it, passing the root plus nineteen children in the same order as the
   * field declarations.
   */
  private HeaderRankBinding(@NonNull LinearLayout rootView, @NonNull TextView iBtn1,
      @NonNull TextView iBtn2, @NonNull TextView iBtn3, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv11, @NonNull ImageView iv2,
      @NonNull ImageView iv22, @NonNull ImageView iv3, @NonNull ImageView iv33,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View vB, @NonNull View vL, @NonNull View vR) {
    this.rootView = rootView;
    this.iBtn1 = iBtn1;
    this.iBtn2 = iBtn2;
    this.iBtn3 = iBtn3;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv22 = iv22;
    this.iv3 = iv3;
    this.iv33 = iv33;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vB = vB;
    this.vL = vL;
    this.vR = vR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the root stays detached
    // unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.header_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed lookup exits the labeled block with break, so the return is skipped and control
    // reaches the error path with id still set to the failed lookup's value.
    missingId: {
      id = R.id.iBtn1;
      TextView iBtn1 = rootView.findViewById(id);
      if (iBtn1 == null) {
        break missingId;
      }

      id = R.id.iBtn2;
      TextView iBtn2 = rootView.findViewById(id);
      if (iBtn2 == null) {
        break missingId;
      }

      id = R.id.iBtn3;
      TextView iBtn3 = rootView.findViewById(id);
      if (iBtn3 == null) {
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

      id = R.id.iv11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv22;
      ImageView iv22 = rootView.findViewById(id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv33;
      ImageView iv33 = rootView.findViewById(id);
      if (iv33 == null) {
        break missingId;
      }

      // tv1 to tv3 are looked up after all the image views; e.g. if both iv2 and tv1 are missing,
      // the lookup for iv2 fails first and the exception names only iv2.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // vB, vL and vR are the last three checks, so a missing vR is reported only after the
      // eighteen earlier lookups all succeed.
      id = R.id.vB;
      View vB = rootView.findViewById(id);
      if (vB == null) {
        break missingId;
      }

      id = R.id.vL;
      View vL = rootView.findViewById(id);
      if (vL == null) {
        break missingId;
      }

      id = R.id.vR;
      View vR = rootView.findViewById(id);
      if (vR == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; a root of another class throws
      // ClassCastException even though every child was found.
      return new HeaderRankBinding((LinearLayout) rootView, iBtn1, iBtn2, iBtn3, iv, iv1, iv11, iv2,
          iv22, iv3, iv33, tv1, tv2, tv3, v1, v2, v3, vB, vL, vR);
    }
    // Turns the failed int id back into its declared resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
