/*
 * Base binder for form fragments. It copies the record container, the note field and the submit
 * button from source into the target, and unbind nulls them again. Subclass constructors call this
 * one first.
 */
package com.mirabex.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;
import com.mirabex.ui.widget.CustomEditText;

public class FormFragmentBinder<T extends FormFragment> implements Unbinder {
  protected T target;

  public FormFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mCtnRecord = finder.findRequiredView(source, R.id.ctn_record, "field 'mCtnRecord'");
    target.mEtNote = finder.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", CustomEditText.class);
    target.mBtnSubmit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Subclasses call super.unbind before clearing their own views. After this call target is
    // null, so a subclass must not use it afterwards.
    target.mCtnRecord = null;
    target.mEtNote = null;
    target.mBtnSubmit = null;
    target = null;
  }
}
