/*
 * Wraps an already inflated item view, whose root must be a LinearLayout, and keeps direct
 * references to its six required children so callers avoid repeated lookups. bind is the only way
 * in. It finds each child by id, hands all of them to the private constructor, and stops at the
 * first missing child with an exception naming that id.
 */
package com.sy277.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/** View binding of R.layout.item_detail_card_new (bind only). */
public final class ItemDetailCardNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardRecharge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  /**
   * Despite its prefix this field holds a LinearLayout, not a TextView. If the view with this id
   * has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvUserInfo;

  private ItemDetailCardNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardRecharge, @NonNull TextView tvDes, @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvReceive, @NonNull LinearLayout tvUserInfo) {
    this.rootView = rootView;
    this.tvCardRecharge = tvCardRecharge;
    this.tvDes = tvDes;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCardNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the missing child.
    // For example, if tvDes is absent, id is R.id.tvDes when the exception is built.
    int id;
    missingId: {
      id = R.id.tvCardRecharge;
      TextView tvCardRecharge = rootView.findViewById(id);
      if (tvCardRecharge == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      LinearLayout tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemDetailCardNewBinding((LinearLayout) rootView, tvCardRecharge, tvDes, tvLeft, tvName, tvReceive, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
