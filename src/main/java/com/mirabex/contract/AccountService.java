/*
 * A contract with no behaviour of its own: each method takes only the values its request needs,
 * and every method returns void, so results must reach callers some other way.
 */
package com.mirabex.contract;

/**
 * The account's requests to the server, each queued as a job. signOut and sync are the only
 * methods that take no argument.
 */
public interface AccountService {

    void changeEmail(String email, String password);

    void signUp(String email, String password);

    void signIn(String email, String password);

    void resetEmail(String code);

    void resetPassword(String email, String code, String password);

    void verifyResetCode(String email, String code);

    void signOut();

    void changePassword(String oldPassword, String newPassword);

    void forgotPassword(String email);

    void sync();
}
