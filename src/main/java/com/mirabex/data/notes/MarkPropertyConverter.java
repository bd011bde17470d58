package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;

/**
 * This class declares no members, so PropertyConverter requires none to be implemented here.
 */
final class MarkPropertyConverter implements PropertyConverter {
}
