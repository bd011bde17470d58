package com.mirabex.ui.activity;

/**
 * Click handler installed by PictureSelectorActivityBinding that forwards to the activity's
 * onCloseClick.
 */
final class PictureSelectorCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final PictureSelectorActivity activity;
  final PictureSelectorActivityBinding owner;

  PictureSelectorCloseListener(PictureSelectorActivityBinding pictureselectoractivitybinding, PictureSelectorActivity pictureselectoractivity)
  {
    super();
    owner = pictureselectoractivitybinding;
    activity = pictureselectoractivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
