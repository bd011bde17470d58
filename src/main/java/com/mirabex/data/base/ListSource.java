/*
 * Abstract base holding a key array and an initially empty item list, returned through subclasses'
 * getItems.
 */
package com.mirabex.data.base;

import java.util.ArrayList;
import java.util.List;

public abstract class ListSource<T> {
    public String[] keys;

    public List<T> items;

    public ListSource() {
        items = new ArrayList<T>();
    }

    public abstract List<T> getItems();
}
