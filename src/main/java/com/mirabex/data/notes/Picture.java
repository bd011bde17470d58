/*
 * Mutable record with public fields and no logic beyond equality and hashing, both of which read
 * only path. Changing path after a Picture is put in a HashSet or used as a HashMap key leaves it
 * in the wrong hash bucket, so later lookups miss it.
 */
package com.mirabex.data.notes;

public final class Picture {

    public String path;

    public String name;

    public int width;

    public int orientation;

    public boolean selected;

    public String mimeType;

    public long lastModified;

    public int priority;

    public int height;

    /**
     * Boxed, so it can be null, unlike the other numeric fields.
     */
    public Long version;

    /**
     * Equality depends on path alone, and two pictures with a null path count as equal;
     * every other field is ignored.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof Picture)) {
            return false;
        }
        Picture other = (Picture) o;
        return (this.path == null && other.path == null) ||
               (this.path != null && this.path.equals(other.path)) ||
               (other.path != null && other.path.equals(this.path));
    }

    // Equal pictures share a hash code, so sets and maps of pictures find them.
    @Override
    public final int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
