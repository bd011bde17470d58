package com.mirabex.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.mirabex.R;
import com.mirabex.ui.widget.CustomEditText;

/**
 * Binds the record container, note field and submit button shared by form fragments. Subclasses
 * wire their own clicks after calling this constructor.
 */
public class FormFragmentBinder<T extends FormFragment> implements Unbinder {
  protected T target;

  public FormFragmentBinder(T target, c_2 finder, Object source) {
    this.target = target;

    target.mCtnRecord = finder.a(source, R.id.ctn_record, "field 'mCtnRecord'");
    target.mEtNote = finder.a(source, R.id.et_note, "field 'mEtNote'", CustomEditText.class);
    target.mBtnSubmit = finder.a(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
  }
}
