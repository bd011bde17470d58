package com.mirabex.data.notes;

/**
 * Declares no members; it only gives TopicProperties.typeHolder a concrete type.
 */
final class TopicTypeHolder implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
