/*
 * Extends the form binder with the note form's list, task, picture and submit buttons. Each button
 * gets a listener that calls the matching NoteFormFragment method. The base constructor runs first
 * and binds the shared fields. btn_submit is looked up again here only to attach its click
 * listener, and the base class also stores that same view as mBtnSubmit.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.Finder;

import com.mirabex.R;

public final class NoteFormBinder<T extends NoteFormFragment> extends FormFragmentBinder<T> {
  private View listView;
  private View taskView;
  private View pictureView;
  private View submitView;

  public NoteFormBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    listView = finder.findRequiredView(source, R.id.btn_list, "method 'onListClick'");
    listView.setOnClickListener(new NoteListClickAction(this, target));
    taskView = finder.findRequiredView(source, R.id.btn_task, "method 'onTaskClick'");
    taskView.setOnClickListener(new NoteTaskClickAction(this, target));
    pictureView = finder.findRequiredView(source, R.id.btn_picture, "method 'onPictureClick'");
    pictureView.setOnClickListener(new NotePictureClickAction(this, target));
    submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    submitView.setOnClickListener(new NoteSubmitAction(this, target));
  }

  /**
   * The base fields are cleared first. The four button views keep their own references, so their
   * listeners can still be removed after target becomes null.
   */
  @Override
  public void unbind() {
    super.unbind();
    listView.setOnClickListener(null);
    listView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
