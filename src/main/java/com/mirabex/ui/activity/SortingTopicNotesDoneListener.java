package com.mirabex.ui.activity;

/**
 * Click handler installed by SortingTopicNotesUnbinder that forwards to the activity's
 * onDoneClick.
 */
final class SortingTopicNotesDoneListener extends butterknife.internal.DebouncingOnClickListener
{

  final SortingTopicNotesActivity activity;
  final SortingTopicNotesUnbinder owner;

  SortingTopicNotesDoneListener(SortingTopicNotesUnbinder sortingtopicnotesunbinder, SortingTopicNotesActivity sortingtopicnotesactivity)
  {
    super();
    owner = sortingtopicnotesunbinder;
    activity = sortingtopicnotesactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onDoneClick();
  }
}
