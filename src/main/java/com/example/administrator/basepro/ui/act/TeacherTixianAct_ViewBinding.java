/*
 * Connects TeacherTixianAct's annotated fields and its click method to the views of a given
 * source. The constructor finds each required view by id, casts it and assigns the matching field;
 * the views for tixian, quanbutixian and back are kept and given listeners that call click. unbind
 * nulls the fields, removes those listeners and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.example.administrator.basepro.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.basepro.R;

public class TeacherTixianAct_ViewBinding<T extends TeacherTixianAct> implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind fail.
   */
  protected T target;

  /**
   * The three views with listeners are kept so unbind can detach them.
   */
  private View tixianView;

  private View quanbutixianView;

  private View backView;

  public TeacherTixianAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.chikaren = finder.findRequiredViewAsType(source, R.id.chikaren, "field 'chikaren'", EditText.class);
    target.bank = finder.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.kahao = finder.findRequiredViewAsType(source, R.id.kahao, "field 'kahao'", EditText.class);
    // The description string is used in the error raised when a required view is absent from the
    // source.
    View view = finder.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'click'");
    target.tixian = finder.castView(view, R.id.tixian, "field 'tixian'", TextView.class);
    tixianView = view;
    // DebouncingOnClickListener lets one click through and ignores others until its reset runs, so
    // a fast double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.yinhangka = finder.findRequiredViewAsType(source, R.id.yinhangka, "field 'yinhangka'", TextView.class);
    target.tikuanjie = finder.findRequiredViewAsType(source, R.id.tikuanjie, "field 'tikuanjie'", EditText.class);
    view = finder.findRequiredView(source, R.id.quanbutixian, "field 'quanbutixian' and method 'click'");
    target.quanbutixian = finder.castView(view, R.id.quanbutixian, "field 'quanbutixian'", TextView.class);
    quanbutixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.kejiekuan = finder.findRequiredViewAsType(source, R.id.kejiekuan, "field 'kejiekuan'", TextView.class);
    // back has no field, only the click method, so the view is found without a cast and kept just
    // to detach its listener.
    view = finder.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chikaren = null;
    target.bank = null;
    target.kahao = null;
    target.tixian = null;
    target.yinhangka = null;
    target.tikuanjie = null;
    target.quanbutixian = null;
    target.kejiekuan = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    tixianView.setOnClickListener(null);
    tixianView = null;
    quanbutixianView.setOnClickListener(null);
    quanbutixianView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
