/*
 * Empty PropertyConverter implementation, instantiated as NoteProperties.propertyConverter.
 */
package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;

final class NotePropertyConverter implements PropertyConverter {
}
