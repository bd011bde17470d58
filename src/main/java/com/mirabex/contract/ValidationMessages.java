/*
 * A contract only: each method returns the message for one failed check, so callers need not know
 * where the texts come from.
 */
package com.mirabex.contract;

/**
 * The validation messages shown under the forms.
 */
public interface ValidationMessages {

    String noteContentInvalid();

    String tagNameInvalid();

    String topicContentInvalid();

    String userEmailInvalid();

    String userPasswordInvalid();

    String userPasswordConfirmationError();

    String codeValueInvalid();

    String lockPasswordInvalid();

    String lockPasswordIncorrect();
}
