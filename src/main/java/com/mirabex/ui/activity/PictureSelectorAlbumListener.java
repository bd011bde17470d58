package com.mirabex.ui.activity;

/**
 * Click handler installed by PictureSelectorActivityBinding that forwards to the activity's
 * onAlbumClick.
 */
final class PictureSelectorAlbumListener extends butterknife.internal.DebouncingOnClickListener
{

  final PictureSelectorActivity activity;
  final PictureSelectorActivityBinding owner;

  PictureSelectorAlbumListener(PictureSelectorActivityBinding pictureselectoractivitybinding, PictureSelectorActivity pictureselectoractivity)
  {
    super();
    owner = pictureselectoractivitybinding;
    activity = pictureselectoractivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onAlbumClick();
  }
}
