/*
 * Account actions (sign in, sign up, email and password changes, password recovery, sign out and
 * sync) each become one job or task object built from the caller's arguments. That object is
 * handed to the jobManager of the Mirabex singleton. No method checks its input or returns a
 * result, so any outcome comes from the queued job rather than from these calls. The class holds
 * no state of its own, so its methods can be called in any order.
 */
package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.job.LoginJob;
import com.mirabex.data.job.LogoutJob;
import com.mirabex.data.job.RegisterJob;
import com.mirabex.data.auth.task.ChangeEmailTask;
import com.mirabex.data.auth.task.ChangePasswordTask;
import com.mirabex.data.auth.task.ChangeOldPasswordTask;
import com.mirabex.data.auth.task.ForgotPasswordTask;
import com.mirabex.data.auth.task.ResetEmailTask;
import com.mirabex.data.auth.task.ResetPasswordTask;
import com.mirabex.data.auth.task.SyncTask;
import com.mirabex.contract.AccountService;

/**
 * Implementation of {@link AccountService} using {@link Mirabex}
 */

public final class ActionServiceImpl implements AccountService {
    //<editor-fold desc="Interface implementation">
    @Override
    public void signIn(String email, String password) {
        // Email and password go into LoginJob unchanged, with no null or empty check here.
        LoginJob job = new LoginJob(email, password);
        Mirabex.getInstance().jobManager.addJob(job);
    }

    @Override
    public void signUp(String email, String password) {
        // Takes the same pair of arguments as signIn; the two methods differ only in queuing
        // RegisterJob instead of LoginJob.
        RegisterJob job = new RegisterJob(email, password);
        Mirabex.getInstance().jobManager.addJob(job);
    }

    @Override
    public void resetEmail(String code) {
        // Queues ResetEmailTask with the code alone.
        ResetEmailTask task = new ResetEmailTask(code);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void changeEmail(String email, String password) {
        // The new email is paired with a password.
        ChangeEmailTask task = new ChangeEmailTask(email, password);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        // Uses the two-argument ChangeOldPasswordTask. resetPassword uses the three-argument
        // ChangePasswordTask, which also takes a code.
        ChangeOldPasswordTask task = new ChangeOldPasswordTask(oldPassword, newPassword);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void forgotPassword(String email) {
        // The recovery methods take more arguments as they go on: forgotPassword takes only the
        // email, verifyResetCode takes email and code, and resetPassword takes email, code and the
        // new password.
        ForgotPasswordTask task = new ForgotPasswordTask(email);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void verifyResetCode(String email, String code) {
        ResetPasswordTask task = new ResetPasswordTask(email, code);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void signOut() {
        // signOut and sync take no arguments, so their jobs are built with nothing from the
        // caller.
        LogoutJob task = new LogoutJob();
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void sync() {
        SyncTask task = new SyncTask();
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void resetPassword(String email, String code, String password) {
        // Arguments are passed in the order email, code, password, matching the parameter order of
        // resetPassword.
        ChangePasswordTask task = new ChangePasswordTask(email, code, password);
        Mirabex.getInstance().jobManager.addJob(task);
    }
    //</editor-fold>
}
