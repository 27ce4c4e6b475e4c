/*
 * View binding for the fragment_game_center layout. It has a LinearLayout root and sixteen
 * required child views, found once by bind and kept in public final fields for the fragment to
 * use. Both inflate overloads inflate without attaching, attach by hand if asked, then call bind,
 * so every path makes the same checks. bind looks the ids up in a fixed order and throws
 * NullPointerException naming the first one absent, so a layout change that drops or renames any
 * id fails when the binding is built, not later when a field is used.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

/**
 * Holds the views of R.layout.fragment_game_center.
 */
public final class FragmentGameCenterBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final ImageView iBtnBack;

  @NonNull
  public final ImageView iBtnDownload;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvGenre;

  @NonNull
  public final TableRow trTab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * The constructor is private, so instances only come from bind, after all sixteen views were
   * found; the arguments follow the field order.
   */
  private FragmentGameCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull FrameLayout fl3,
      @NonNull ImageView iBtnBack, @NonNull ImageView iBtnDownload,
      @NonNull LinearLayout llContentLayout, @NonNull XRecyclerView recyclerView,
      @NonNull RecyclerView rlvGenre, @NonNull TableRow trTab, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.iBtnBack = iBtnBack;
    this.iBtnDownload = iBtnDownload;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
    this.rlvGenre = rlvGenre;
    this.trTab = trTab;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root, not parent. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCenterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any break skips the return and lands on the throw. Lookups run in this fixed order, so the
    // error names only the first absent id; for example, with both tv2 and v3 gone, it reports
    // tv2.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = rootView.findViewById(id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      FrameLayout fl3 = rootView.findViewById(id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      ImageView iBtnBack = rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iBtnDownload;
      ImageView iBtnDownload = rootView.findViewById(id);
      if (iBtnDownload == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The view with this id must be an XRecyclerView; a plain RecyclerView here fails with
      // ClassCastException when it is assigned, not with the missing-view error.
      id = R.id.recyclerView;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This one is typed as a plain RecyclerView, so any RecyclerView subclass in the layout
      // fits.
      id = R.id.rlvGenre;
      RecyclerView rlvGenre = rootView.findViewById(id);
      if (rlvGenre == null) {
        break missingId;
      }

      // The id must belong to a TableRow, or the assignment throws ClassCastException.
      id = R.id.trTab;
      TableRow trTab = rootView.findViewById(id);
      if (trTab == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. The root cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentGameCenterBinding((LinearLayout) rootView, btnSearch, fl1, fl2, fl3,
          iBtnBack, iBtnDownload, llContentLayout, recyclerView, rlvGenre, trTab, tv1, tv2, tv3, v1,
          v2, v3);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

