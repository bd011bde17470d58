/*
 * Fills a LoadingPartBuilder's image and text fields by id when constructed. Each lookup is
 * required and checks the view's type. unbind() clears both fields and then drops the target.
 */
package com.mirabex.ui.dialog.part;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class LoadingPartBuilderUnbinder<T extends LoadingPartBuilder> implements Unbinder {
  protected T target;

  public LoadingPartBuilderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgLoading = finder.findRequiredViewAsType(source, R.id.img_loading, "field 'mImgLoading'", ImageView.class);
    target.mTvLoading = finder.findRequiredViewAsType(source, R.id.tv_loading, "field 'mTvLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    target.mImgLoading = null;
    target.mTvLoading = null;
    // The target is cleared last because the two field writes above still need it.
    target = null;
  }
}
