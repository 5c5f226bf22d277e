/*
 * Wires the two identity buttons of the registration choice screen to the activity's click method
 * through debouncing listeners, and binds no fields. unbind detaches both listeners and clears
 * target, so it may be called only once.
 */
package com.example.administrator.basepro.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.basepro.R;

public class RegisterSelectIdentityAct_ViewBinding<T extends RegisterSelectIdentityAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View registerStuView;

  private View registerTeacherView;

  public RegisterSelectIdentityAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.register_stu, "method 'click'");
    registerStuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both buttons share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.register_teacher, "method 'click'");
    registerTeacherView = view;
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
    // Throws on a second call, when the listener views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    registerStuView.setOnClickListener(null);
    registerStuView = null;
    registerTeacherView.setOnClickListener(null);
    registerTeacherView = null;

    this.target = null;
  }
}
