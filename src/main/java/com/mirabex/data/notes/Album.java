/*
 * A mutable holder of an id, a selected flag and a pictures list that starts empty, compared by id
 * alone.
 */
package com.mirabex.data.notes;

import java.util.ArrayList;
import java.util.List;

public final class Album {
    public String id;
    public boolean selected;
    public List<Picture> pictures = new ArrayList<>();

    /**
     * Equality is by id alone, and two null ids count as equal. selected and pictures play no part.
     */
    @Override
    public final boolean equals(Object o) {
        boolean eq = false;
        if (o != null && o instanceof Album) {
            Album obj = (Album) o;
            // Example: ids "a" and "a" match through the second test. Ids "a" and null do not: the
            // first test fails, "a".equals(null) is false, and the third test needs a non-null
            // obj.id.
            eq = id == null && obj.id == null || id != null && id.equals(obj.id) || obj.id != null && obj.id.equals(id);
        }
        return eq;
    }
}
