/*
 * One call on the account service; this task takes no input and checks nothing.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;

/**
 * Signs out; a LogoutEvent follows.
 */
public final class LogoutTask implements Task {

    private final AccountService store;

    public LogoutTask(AccountService store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.signOut();
    }
}
