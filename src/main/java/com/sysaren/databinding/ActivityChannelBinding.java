/*
 * Holds typed references to the views of the activity_channel layout and produces them through
 * static factories. The inflate overloads build the layout via ViewDataBinding.inflateInternal,
 * and bind wraps an existing view. In both cases a subclass calls the protected constructor with
 * views it found by id. Overloads without a component fall back to DataBindingUtil's default
 * component. Several fields use widget classes from com.sysaren.utils rather than framework types.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_FAB;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_SEARCH;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivityChannelBinding extends ViewDataBinding {
  @NonNull
  public final ETV_FAB attach;

  @NonNull
  public final ImageView closeReply;

  @NonNull
  public final CardView kit;

  @NonNull
  public final LinearLayout linNew;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View ln;

  @NonNull
  public final ETV_NODATA noData;

  @NonNull
  public final RelativeLayout relReply;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final ETV_SEARCH search;

  @NonNull
  public final ETV_FAB send;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ETV_STRING_RIGHT text;

  @NonNull
  public final ETV_TOOLBAR_BACK toolBar2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplied;

  /**
   * attach and send are both ETV_FAB, and tvName and tvReplied are both TextView. A swap between
   * either pair compiles but crosses the views, so the subclass must pass them in exactly this
   * order.
   */
  protected ActivityChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETV_FAB attach, ImageView closeReply, CardView kit, LinearLayout linNew, View ln,
      ETV_NODATA noData, RelativeLayout relReply, RecyclerView rvChannel, ETV_SEARCH search,
      ETV_FAB send, SwipeRefreshLayout srl, ETV_STRING_RIGHT text, ETV_TOOLBAR_BACK toolBar2,
      TextView tvName, TextView tvReplied) {
    // _localFieldCount counts tracked observable fields, and ActivityChannelBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.closeReply = closeReply;
    this.kit = kit;
    this.linNew = linNew;
    this.ln = ln;
    this.noData = noData;
    this.relReply = relReply;
    this.rvChannel = rvChannel;
    this.search = search;
    this.send = send;
    this.srl = srl;
    this.text = text;
    this.toolBar2 = toolBar2;
    this.tvName = tvName;
    this.tvReplied = tvReplied;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_channel into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the binding's root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, null, false, component);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_channel view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_channel, because the lookup is
    // keyed by that layout id.
    return (ActivityChannelBinding)bind(component, view, R.layout.activity_channel);
  }
}
