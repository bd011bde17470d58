package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.d.b_2;

/**
 * This class declares no members, so b_2 requires none to be implemented here.
 */
final class NoOpDatabase implements b_2 {
}
