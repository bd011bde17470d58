package com.mirabex.data.notes;

/**
 * Declares no members; it only gives TagProperties.typeHolder a concrete type.
 */
final class TagTypeHolder implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
