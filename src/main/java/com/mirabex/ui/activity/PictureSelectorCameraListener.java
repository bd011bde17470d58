package com.mirabex.ui.activity;

/**
 * Click handler installed by PictureSelectorActivityBinding that forwards to the activity's
 * onCameraClick.
 */
final class PictureSelectorCameraListener extends butterknife.internal.DebouncingOnClickListener
{

  final PictureSelectorActivity activity;
  final PictureSelectorActivityBinding owner;

  PictureSelectorCameraListener(PictureSelectorActivityBinding pictureselectoractivitybinding, PictureSelectorActivity pictureselectoractivity)
  {
    super();
    owner = pictureselectoractivitybinding;
    activity = pictureselectoractivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCameraClick();
  }
}
