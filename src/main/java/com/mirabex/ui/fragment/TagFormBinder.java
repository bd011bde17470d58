/*
 * Extends the form binder with the tag form's plus and submit buttons. The plus button is wired to
 * TagFormAdditionListener and the submit button to TagFormSubmitListener. The shared fields are
 * bound first by the base constructor.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.Finder;

import com.mirabex.R;

public final class TagFormBinder<T extends TagFormFragment> extends FormFragmentBinder<T> {
  private View addView;
  private View submitView;

  public TagFormBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    addView = finder.findRequiredView(source, R.id.btn_plus, "method 'onAdditionClick'");
    addView.setOnClickListener(new TagFormAdditionListener(this, target));
    submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    submitView.setOnClickListener(new TagFormSubmitListener(this, target));
  }

  /**
   * Base fields go first. The two button views keep their own references, so their listeners can
   * still be removed after target is nulled.
   */
  @Override
  public void unbind() {
    super.unbind();
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
