/*
 * Binds a RegisterAct to its layout. The constructor stores four required EditTexts in the
 * target's fields. It gives the go-to-login, get-code and register views debounced listeners that
 * all call target.click with the tapped view. unbind nulls the fields, removes the three
 * listeners, drops the stored views and clears target, so a second call throws.
 */
package com.example.administrator.basepro.ui.act;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.basepro.R;

public class RegisterAct_ViewBinding<T extends RegisterAct> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind tests it.
   */
  protected T target;

  private View gotoLoginView;

  private View getcheckView;

  private View registerView;

  /**
   * Lookups run in order, so a missing id throws from Finder before the later fields and listeners
   * are set.
   */
  public RegisterAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_register_phone = finder.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditText.class);
    target.et_register_check = finder.findRequiredViewAsType(source, R.id.et_register_check, "field 'et_register_check'", EditText.class);
    target.et_register_pass = finder.findRequiredViewAsType(source, R.id.et_register_pass, "field 'et_register_pass'", EditText.class);
    target.et_register_pass_again = finder.findRequiredViewAsType(source, R.id.et_register_pass_again, "field 'et_register_pass_again'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_goto_login, "method 'click'");
    gotoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that RegisterAct.click can tell the three buttons apart
        // by id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_getcheck, "method 'click'");
    getcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'click'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind from touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_register_phone = null;
    target.et_register_check = null;
    target.et_register_pass = null;
    target.et_register_pass_again = null;

    gotoLoginView.setOnClickListener(null);
    gotoLoginView = null;
    getcheckView.setOnClickListener(null);
    getcheckView = null;
    registerView.setOnClickListener(null);
    registerView = null;

    this.target = null;
  }
}
