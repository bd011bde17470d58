/*
 * A single operation with no arguments and no result, run on demand.
 */
package com.mirabex.contract;

public interface Action {

    void run();
}
