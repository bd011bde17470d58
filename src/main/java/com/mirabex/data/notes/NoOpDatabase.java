package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;

/**
 * This class declares no members, so b_2 requires none to be implemented here.
 */
final class NoOpDatabase implements PropertyConverter {
}
