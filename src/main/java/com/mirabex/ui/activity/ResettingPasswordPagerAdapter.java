package com.mirabex.ui.activity;

import com.mirabex.ui.fragment.CreatingResettingPasswordCodeFragment;
import com.mirabex.ui.fragment.ResettingPasswordFragment;
import com.mirabex.ui.fragment.SubmittingResettingPasswordCodeFragment;

/**
 * Three-page pager for resetting the password, in order: request a code, submit the code, set the
 * new password.
 */
final class ResettingPasswordPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{

  public ResettingPasswordPagerAdapter(android.support.v4.app.FragmentManager fragmentManager)
  {
    super(fragmentManager);
  }

  @Override
  public final android.support.v4.app.Fragment getItem(int position)
  {
    android.support.v4.app.Fragment fragment;
    switch (position)
    {
    case 0:
      fragment = new CreatingResettingPasswordCodeFragment();
      break;

    case 1:
      fragment = new SubmittingResettingPasswordCodeFragment();
      break;

    // Every position from 2 up yields the final page. getCount() limits positions to 0 through 2.
    default:
      fragment = new ResettingPasswordFragment();
      break;
    }
    return fragment;
  }

  @Override
  public final int getCount()
  {
    // Adding a page means raising this count and adding a case in getItem().
    return 3;
  }
}
