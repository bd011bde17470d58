/*
 * Contract with one call, refresh, which takes no arguments and returns nothing.
 */
package com.mirabex.contract;

public interface Refreshable {

    void refresh();
}
