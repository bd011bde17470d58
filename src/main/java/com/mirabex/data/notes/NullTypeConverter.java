package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.d.b_2;

/**
 * Declares no members of its own; NoteProperties keeps one shared instance of it.
 */
final class NullTypeConverter implements b_2 {
}
