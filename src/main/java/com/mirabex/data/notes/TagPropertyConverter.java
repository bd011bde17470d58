package com.mirabex.data.notes;

/**
 * Declares no members; it only gives TagProperties.propertyConverter a concrete type.
 */
final class TagPropertyConverter implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
