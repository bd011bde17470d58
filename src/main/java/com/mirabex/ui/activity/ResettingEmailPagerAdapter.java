package com.mirabex.ui.activity;

import com.mirabex.ui.fragment.CreatingResettingEmailCodeFragment;
import com.mirabex.ui.fragment.SubmittingResettingEmailCodeFragment;

/**
 * Two-page pager for resetting the email: page 0 requests a code, page 1 submits it.
 */
final class ResettingEmailPagerAdapter extends android.support.v4.b.at
{

  public ResettingEmailPagerAdapter(android.support.v4.b.ai fragmentManager)
  {
    super(fragmentManager);
  }

  @Override
  public final android.support.v4.b.w a(int i)
  {
    // Any position other than 0 yields the submit page. c() keeps positions at 0 and 1.
    if (i == 0)
    {
      return new CreatingResettingEmailCodeFragment();
    } else
    {
      return new SubmittingResettingEmailCodeFragment();
    }
  }

  @Override
  public final int c()
  {
    // This count must match the pages handled in a().
    return 2;
  }
}
