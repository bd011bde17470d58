/*
 * Butter Knife binding for ResettingEmailActivity. The constructor looks up the title TextView and
 * the CustomViewPager by id in source, stores them on the activity, then attaches a
 * ResettingEmailCloseListener to the close button. unbind() clears those fields, detaches the
 * listener and nulls target, so it may run only once: a second call throws NullPointerException.
 */
package com.mirabex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.widget.CustomViewPager;

public final class ResettingEmailUnbinder<T extends ResettingEmailActivity>
  implements Unbinder
{

  protected T target;
  private View closeView;

  public ResettingEmailUnbinder(final T target, butterknife.internal.Finder finder, Object source)
  {
    this.target = target;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.ctn_pager, "field 'mViewPager'", CustomViewPager.class);
    closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeView.setOnClickListener(new ResettingEmailCloseListener(this, target));
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    target.mTvTitle = null;
    target.mViewPager = null;
    closeView.setOnClickListener(null);
    closeView = null;
    this.target = null;
  }
}
