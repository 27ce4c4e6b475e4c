/*
 * Gives typed access to the views of the activity_main layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and stores it in a final
 * field. If any lookup fails, bind throws, naming the first missing id. Callers then reach the
 * root and its four children through this holder without searching the tree again.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.core.DragView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final FrameLayout flBottomToolbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flMessageTips;

  /**
   * Holds the same RelativeLayout object as rootView_, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView_, @NonNull DragView dragView,
      @NonNull FrameLayout flBottomToolbar, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flMessageTips, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.dragView = dragView;
    this.flBottomToolbar = flBottomToolbar;
    this.flContainer = flContainer;
    this.flMessageTips = flMessageTips;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies its layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the annotation, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.dragView;
      DragView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_bottom_toolbar;
      FrameLayout flBottomToolbar = rootView.findViewById(id);
      if (flBottomToolbar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_message_tips;
      FrameLayout flMessageTips = rootView.findViewById(id);
      if (flMessageTips == null) {
        break missingId;
      }

      // The cast is unchecked, so binding a view that is not a RelativeLayout throws
      // ClassCastException here, after all four lookups have succeeded.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, dragView, flBottomToolbar,
          flContainer, flMessageTips, rootView_);
    }
    // This line is reached only by a break, so id still holds the failed lookup; e.g. if
    // fl_container is absent, dragView and fl_bottom_toolbar are found first and the message names
    // fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
