/*
 * Click listener that closes the given AboutActivity through AboutActivity.close, but only when
 * ClickThrottle.isClickAllowed() lets the click proceed.
 */
package com.mirabex.ui.activity;

import android.view.View;

import com.mirabex.ui.util.ClickThrottle;

final class AboutCloseListener
  implements android.view.View.OnClickListener
{

  final AboutActivity activity;

  AboutCloseListener(AboutActivity aboutActivity)
  {
    activity = aboutActivity;
  }

  @Override
  public final void onClick(View view)
  {
    if (ClickThrottle.isClickAllowed())
    {
      AboutActivity.close(activity);
    }
  }
}
