/*
 * Butterknife's DebouncingOnClickListener calls doClick only when no earlier debounced click is
 * still pending, so rapid repeat taps reach onCloseClick once. The tapped view passed to doClick
 * is ignored.
 */
package com.mirabex.ui.activity;

/**
 * Click handler installed by PictureSelectorActivityBinding that forwards to the activity's
 * onCloseClick.
 */
final class PictureSelectorCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final PictureSelectorActivity activity;
  final PictureSelectorActivityBinding owner;

  PictureSelectorCloseListener(PictureSelectorActivityBinding pictureSelectorActivityBinding, PictureSelectorActivity pictureSelectorActivity)
  {
    super();
    owner = pictureSelectorActivityBinding;
    activity = pictureSelectorActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
