/*
 * Builds each account task with bad input, an AccountService that fails the test if any of its
 * methods is called, and refusals::add as the failure callback. assertRefused runs one task and
 * expects exactly the one matching message. The second test runs CheckResetEmailTask, which takes
 * no service, first with a bad address and then with a good one.
 */
package com.mirabex.domain;

import static org.junit.Assert.assertEquals;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.data.impl.ServerTestBase;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.CheckResetEmailCallback;
import com.mirabex.domain.interactor.impl.CheckResetEmailTask;
import com.mirabex.domain.interactor.impl.RequestResetCodeTask;
import com.mirabex.domain.interactor.impl.SubmitEmailCodeTask;
import com.mirabex.domain.interactor.impl.SubmitResetCodeTask;
import com.mirabex.domain.interactor.impl.RequestEmailCodeTask;
import com.mirabex.domain.interactor.impl.SetNewPasswordTask;
import com.mirabex.domain.interactor.task.UpdatePasswordTask;
import com.mirabex.domain.task.impl.LoginTask;
import com.mirabex.domain.task.impl.RegisterTask;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account tasks as the sign-in, sign-up, password and e-mail presenters start them: invalid
 * input is refused with its message and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTasksTest extends ServerTestBase {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret1";

    private final ValidationMessages messages = new ValidationMessagesImpl();
    private final List<String> refusals = new ArrayList<>();

    @Test
    public void invalidInputIsRefusedWithItsMessageAndNothingIsSent() {
        // A dynamic proxy: every method call on it throws an AssertionError naming the method, so
        // a task that reaches the service fails the test instead of merely being refused.
        AccountService nothingSent = (AccountService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AccountService.class}, (proxy, method, args) -> {
                    throw new AssertionError("sent: " + method.getName());
                });
        String email = messages.userEmailInvalid();
        String password = messages.userPasswordInvalid();
        String confirmation = messages.userPasswordConfirmationError();
        String code = messages.codeValueInvalid();

        // An address without "@" is refused before the password is looked at.
        assertRefused(email, new LoginTask("ann.example.com", PASSWORD, nothingSent, messages, refusals::add));
        // A 5-character password is refused here and a 17-character one on the next line, while
        // PASSWORD has 7 characters.
        assertRefused(password, new LoginTask(EMAIL, "12345", nothingSent, messages, refusals::add));
        assertRefused(password, new RegisterTask(EMAIL, "12345678901234567", nothingSent, messages, refusals::add));
        assertRefused(email, new RegisterTask("", PASSWORD, nothingSent, messages, refusals::add));
        // An empty current password is refused even though the new password and its confirmation
        // agree.
        assertRefused(password, new UpdatePasswordTask("", "secret2", "secret2", nothingSent, messages, refusals::add));
        // New password "secret2" and confirmation "secret3" differ, which gives the confirmation
        // message.
        assertRefused(confirmation, new UpdatePasswordTask(PASSWORD, "secret2", "secret3", nothingSent, messages, refusals::add));
        assertRefused(email, new RequestResetCodeTask("ann", nothingSent, messages, refusals::add));
        // The code page sends the address of the last code that was asked for, none before that.
        assertRefused(email, new SubmitResetCodeTask(null, "123456", nothingSent, messages, refusals::add));
        assertRefused(code, new SubmitResetCodeTask(EMAIL, "", nothingSent, messages, refusals::add));
        // "short" has 5 characters and is refused for its length, even though its confirmation
        // matches.
        assertRefused(password, new SetNewPasswordTask(EMAIL, "123456", "short", "short", nothingSent, messages, refusals::add));
        assertRefused(confirmation, new SetNewPasswordTask(EMAIL, "123456", "secret3", "secret4", nothingSent, messages, refusals::add));
        // "bob@" has nothing after the "@", so the address is refused.
        assertRefused(email, new RequestEmailCodeTask("bob@", PASSWORD, nothingSent, messages, refusals::add));
        assertRefused(password, new RequestEmailCodeTask("bob@example.com", "", nothingSent, messages, refusals::add));
        // An empty code is refused with the code message.
        assertRefused(code, new SubmitEmailCodeTask("", nothingSent, messages, refusals::add));
    }

    @Test
    public void aCodeAlreadyReceivedOnlyNeedsAValidEmail() {
        List<String> outcomes = new ArrayList<>();
        CheckResetEmailCallback callback = new CheckResetEmailCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("accepted");
            }

            @Override
            public void onFailure(String message) {
                outcomes.add(message);
            }
        };
        new CheckResetEmailTask("ann@", messages, callback).execute();
        new CheckResetEmailTask(EMAIL, messages, callback).execute();
        // The outcomes are checked right after execute returns, so both tasks report
        // synchronously: the failure message first, then the success.
        assertEquals(List.of(messages.userEmailInvalid(), "accepted"), outcomes);
    }

    private void assertRefused(String message, Task task) {
        // The list is cleared first so it holds only this task's messages; a task that reported
        // twice would fail the equality check.
        refusals.clear();
        task.execute();
        assertEquals(List.of(message), refusals);
    }
}
