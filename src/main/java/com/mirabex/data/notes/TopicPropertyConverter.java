package com.mirabex.data.notes;

/**
 * Declares no members; it only gives TopicProperties.propertyConverter a concrete type.
 */
final class TopicPropertyConverter implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
