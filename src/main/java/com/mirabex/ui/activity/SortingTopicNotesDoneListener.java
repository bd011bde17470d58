/*
 * Debounced click listener for SortingTopicNotesActivity. Each click the base class lets through
 * goes to onDoneClick(), and rapid repeat clicks are dropped before doClick runs.
 */
package com.mirabex.ui.activity;

final class SortingTopicNotesDoneListener extends butterknife.internal.DebouncingOnClickListener
{

  final SortingTopicNotesActivity activity;
  final SortingTopicNotesUnbinder owner;

  SortingTopicNotesDoneListener(SortingTopicNotesUnbinder sortingTopicNotesUnbinder, SortingTopicNotesActivity sortingTopicNotesActivity)
  {
    super();
    owner = sortingTopicNotesUnbinder;
    activity = sortingTopicNotesActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onDoneClick();
  }
}
