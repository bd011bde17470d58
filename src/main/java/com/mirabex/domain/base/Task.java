/*
 * execute takes no arguments and returns nothing, so each task receives everything it needs
 * through its constructor.
 */
package com.mirabex.domain.base;

/**
 * One piece of work a presenter starts: it checks its input, hands the work to the data layer
 * and reports through the callback it was given.
 */
public interface Task {

    void execute();
}
