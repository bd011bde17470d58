/*
 * Binds RetrievingPasswordActivity's pager and title fields by id from source, and routes the
 * close button to a RetrievingPasswordCloseListener that calls onCloseClick(). Each lookup is
 * required, so a missing id fails construction. unbind() undoes all of it and nulls target, which
 * makes it a one-time call: a repeat dereferences the null target.
 */
package com.mirabex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.widget.CustomViewPager;

public final class RetrievingPasswordUnbinder<T extends RetrievingPasswordActivity>
  implements Unbinder
{

  protected T target;
  private View closeView;

  public RetrievingPasswordUnbinder(final T target, butterknife.internal.Finder finder, Object source)
  {
    this.target = target;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.ctn_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeView.setOnClickListener(new RetrievingPasswordCloseListener(this, target));
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    target.mViewPager = null;
    target.mTvTitle = null;
    closeView.setOnClickListener(null);
    closeView = null;
    this.target = null;
  }
}
