/*
 * moveNote gets the whole list with both row positions, and saveOrder gets the list as it then
 * stands.
 */
package com.mirabex.ui.view;

import com.mirabex.data.notes.NoteBlock;
import java.util.List;

/**
 * What the sorting of a note's children asks of its presenter: a row dragged from one place to
 * another, and the order to save.
 */
public interface SortingContract extends ScreenContract {

    void moveNote(List<NoteBlock> notes, int from, int to);

    void saveOrder(List<NoteBlock> notes);
}
