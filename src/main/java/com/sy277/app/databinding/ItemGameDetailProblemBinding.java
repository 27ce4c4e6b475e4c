/*
 * Binds an inflated item view with a LinearLayout root to its two TextViews, tvCustomer and
 * tvFeedback. bind looks them up in that order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.sy277.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/** View binding of R.layout.item_game_detail_problem (bind only). */
public final class ItemGameDetailProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvFeedback;

  private ItemGameDetailProblemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomer, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.tvCustomer = tvCustomer;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailProblemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new ItemGameDetailProblemBinding((LinearLayout) rootView, tvCustomer, tvFeedback);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
