/*
 * Binds BuyFragment's search field, list, divider line and three filter layouts, and routes clicks
 * on those layouts, t1 and buy_tv_search to its click method. The constructor needs all of these
 * ids in source. unbind clears every field and listener, and it throws if called a second time.
 */
package com.example.administrator.basepro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.basepro.R;

public class BuyFragment_ViewBinding<T extends BuyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the already-cleared flag.
   */
  protected T target;

  private View view2131624267;

  private View view2131624265;

  private View view2131624266;

  private View view2131624092;

  private View view2131624263;

  public BuyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.buy_et_search = finder.findRequiredViewAsType(source, R.id.buy_et_search, "field 'buy_et_search'", EditText.class);
    // A view that is both a field and a click target is looked up once, kept in a private field
    // for unbind, and then cast into the target's field.
    view2131624267 = finder.findRequiredView(source, R.id.buy_ll_banben, "field 'buy_ll_banben' and method 'click'");
    target.buy_ll_banben = finder.castView(view2131624267, R.id.buy_ll_banben, "field 'buy_ll_banben'", LinearLayout.class);
    // The debouncing listener suppresses rapid repeat taps, so a double tap reaches click only
    // once.
    view2131624267.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view2131624265 = finder.findRequiredView(source, R.id.buy_ll_kemu, "field 'buy_ll_kemu' and method 'click'");
    target.buy_ll_kemu = finder.castView(view2131624265, R.id.buy_ll_kemu, "field 'buy_ll_kemu'", LinearLayout.class);
    view2131624265.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view2131624266 = finder.findRequiredView(source, R.id.buy_ll_nianji, "field 'buy_ll_nianji' and method 'click'");
    target.buy_ll_nianji = finder.castView(view2131624266, R.id.buy_ll_nianji, "field 'buy_ll_nianji'", LinearLayout.class);
    view2131624266.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.buy_rc, "field 'recyclerView'", RecyclerView.class);
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    // t1 and buy_tv_search have no field in the target, so the view kept here is the only way
    // unbind can reach them.
    view2131624092 = finder.findRequiredView(source, R.id.t1, "method 'click'");
    view2131624092.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view2131624263 = finder.findRequiredView(source, R.id.buy_tv_search, "method 'click'");
    view2131624263.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buy_et_search = null;
    target.buy_ll_banben = null;
    target.buy_ll_kemu = null;
    target.buy_ll_nianji = null;
    target.recyclerView = null;
    target.line = null;

    // Removing each listener drops the view's hold on the anonymous listener, and through it on
    // the target.
    view2131624267.setOnClickListener(null);
    view2131624267 = null;
    view2131624265.setOnClickListener(null);
    view2131624265 = null;
    view2131624266.setOnClickListener(null);
    view2131624266 = null;
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131624263.setOnClickListener(null);
    view2131624263 = null;

    this.target = null;
  }
}
