/*
 * Stand-in for daimajia's SwipeLayout show mode (the library is not served), under the name the
 * adapters use. a: the buttons lie still under the row and are uncovered as the row slides away.
 */
package com.daimajia.swipe;

public enum i {
    a
}
