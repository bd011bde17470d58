package com.mirabex.ui.activity;

import com.mirabex.ui.fragment.CreatingResettingEmailCodeFragment;
import com.mirabex.ui.fragment.SubmittingResettingEmailCodeFragment;

/**
 * Two-page pager for resetting the email: page 0 requests a code, page 1 submits it.
 */
final class ResettingEmailPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{

  public ResettingEmailPagerAdapter(android.support.v4.app.FragmentManager fragmentManager)
  {
    super(fragmentManager);
  }

  @Override
  public final android.support.v4.app.Fragment getItem(int position)
  {
    // Any position other than 0 yields the submit page. getCount() keeps positions at 0 and 1.
    if (position == 0)
    {
      return new CreatingResettingEmailCodeFragment();
    } else
    {
      return new SubmittingResettingEmailCodeFragment();
    }
  }

  @Override
  public final int getCount()
  {
    // This count must match the pages handled in getItem().
    return 2;
  }
}
