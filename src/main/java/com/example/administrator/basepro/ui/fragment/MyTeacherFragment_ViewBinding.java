/*
 * Binds the teacher profile screen. The constructor looks up ten display views into the fragment's
 * fields and attaches a debouncing click listener to six entry views that all forward to the
 * fragment's click method. The six clickable views are kept in private fields only so unbind can
 * later detach their listeners. unbind nulls the fragment's fields, removes every listener and
 * clears target, after which a repeat call throws. The layout must already be inflated when the
 * constructor runs, since every id is required.
 */
package com.example.administrator.basepro.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.basepro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyTeacherFragment_ViewBinding<T extends MyTeacherFragment> implements Unbinder {
  /**
   * Null after unbind, where it serves as the already-cleared marker.
   */
  protected T target;

  /**
   * Held only for unbind, since the fragment itself has no field for this view.
   */
  private View myTDingdanguanliView;

  private View myTKejianguanliView;

  private View myTLiuyanhudongView;

  private View myTZhibozhuanquView;

  private View myTeacherGerenzhanghuView;

  private View myTDongtaixinxiView;

  public MyTeacherFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and these types must stay in step.
    target.school = finder.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.xueshengshu = finder.findRequiredViewAsType(source, R.id.xueshengshu, "field 'xueshengshu'", TextView.class);
    target.zhicheng = finder.findRequiredViewAsType(source, R.id.zhicheng, "field 'zhicheng'", TextView.class);
    target.jiaoling = finder.findRequiredViewAsType(source, R.id.jiaoling, "field 'jiaoling'", TextView.class);
    target.guanzhu = finder.findRequiredViewAsType(source, R.id.guanzhu, "field 'guanzhu'", TextView.class);
    target.xueli = finder.findRequiredViewAsType(source, R.id.xueli, "field 'xueli'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.manyidu = finder.findRequiredViewAsType(source, R.id.manyidu, "field 'manyidu'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    // These views are needed only for clicks, so they are fetched with findRequiredView and never
    // cast or stored on the fragment.
    view = finder.findRequiredView(source, R.id.my_t_dingdanguanli, "method 'click'");
    myTDingdanguanliView = view;
    // The listener drops rapid repeat taps before forwarding, so a quick double tap opens one
    // activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_t_kejianguanli, "method 'click'");
    myTKejianguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_t_liuyanhudong, "method 'click'");
    myTLiuyanhudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_t_zhibozhuanqu, "method 'click'");
    myTZhibozhuanquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_teacher_gerenzhanghu, "method 'click'");
    myTeacherGerenzhanghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_t_dongtaixinxi, "method 'click'");
    myTDongtaixinxiView = view;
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
    // Without this check, a second unbind would dereference listener views that are already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.school = null;
    target.xueshengshu = null;
    target.zhicheng = null;
    target.jiaoling = null;
    target.guanzhu = null;
    target.xueli = null;
    target.jifen = null;
    target.manyidu = null;
    target.name = null;
    target.avatar = null;

    // Removing each listener breaks the link from the view back to the fragment, which the
    // anonymous listener holds.
    myTDingdanguanliView.setOnClickListener(null);
    myTDingdanguanliView = null;
    myTKejianguanliView.setOnClickListener(null);
    myTKejianguanliView = null;
    myTLiuyanhudongView.setOnClickListener(null);
    myTLiuyanhudongView = null;
    myTZhibozhuanquView.setOnClickListener(null);
    myTZhibozhuanquView = null;
    myTeacherGerenzhanghuView.setOnClickListener(null);
    myTeacherGerenzhanghuView = null;
    myTDongtaixinxiView.setOnClickListener(null);
    myTDongtaixinxiView = null;

    this.target = null;
  }
}
