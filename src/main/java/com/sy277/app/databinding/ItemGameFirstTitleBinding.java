/*
 * Binds an inflated view with a FrameLayout root to its single TextView tv through bind. No
 * inflate method exists here, so the caller must inflate the layout first.
 */
package com.sy277.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/** View binding of R.layout.item_game_first_title (bind only). */
public final class ItemGameFirstTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemGameFirstTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFirstTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump past the return to one shared throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemGameFirstTitleBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
