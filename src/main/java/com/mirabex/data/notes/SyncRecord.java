package com.mirabex.data.notes;

public final class SyncRecord {

    public String recordId;

    public String title;

    public int state;

    public int retryCount;

    public boolean dirty;

    public String etag;

    public long lastModified;

    public int priority;

    public int flags;

    public Long version;

    /**
     * Equality depends on recordId alone, and two records with a null recordId count as equal;
     * every other field is ignored.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof SyncRecord)) {
            return false;
        }
        SyncRecord other = (SyncRecord) o;
        return (this.recordId == null && other.recordId == null) ||
               (this.recordId != null && this.recordId.equals(other.recordId)) ||
               (other.recordId != null && other.recordId.equals(this.recordId));
    }

    // Equal records share a hash code, so sets and maps of records find them.
    @Override
    public final int hashCode() {
        return recordId == null ? 0 : recordId.hashCode();
    }
}
