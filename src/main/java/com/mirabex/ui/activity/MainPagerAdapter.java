package com.mirabex.ui.activity;

import com.mirabex.R;
import com.mirabex.ui.fragment.NoteListFragment;
import com.mirabex.ui.fragment.TagListFragment;
import com.mirabex.ui.fragment.TopicListFragment;

final class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
  final MainActivity activity;

  /**
   * Title order must match getItem(int): 0 notes, 1 tags, otherwise topics.
   */
  private final String[] titles;

  public MainPagerAdapter(MainActivity activity, android.support.v4.app.FragmentManager fm) {
    super(fm);
    this.activity = activity;
    titles = new String[] {
      activity.getString(R.string.bm_note),
      activity.getString(R.string.bm_tag),
      activity.getString(R.string.bm_topic)
    };
  }

  @Override
  public final android.support.v4.app.Fragment getItem(int position) {
    // Returns a new fragment on every call.
    switch (position) {
      case 0:
        return new NoteListFragment();
      case 1:
        return new TagListFragment();
      // Every position except 0 and 1 falls through to a TopicListFragment.
      default:
        return new TopicListFragment();
    }
  }

  @Override
  public final int getCount() {
    // Page count comes from titles, so a new page needs both a title and a case.
    return titles.length;
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    // Positions outside 0..2 throw ArrayIndexOutOfBoundsException.
    return titles[position];
  }
}
