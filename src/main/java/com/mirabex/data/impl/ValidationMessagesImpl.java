/*
 * Nine user-facing validation messages are supplied, covering note, tag and topic content, email,
 * password, password confirmation, code and lock password. Each method returns one string
 * resource, looked up through the Mirabex singleton's getString on every call. Nothing is cached,
 * so the text always comes from the resources in effect at that moment.
 */
package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.contract.ValidationMessages;

/**
 * Implementation of {@link ValidationMessages} using {@link Mirabex} and string resources
 */

public final class ValidationMessagesImpl implements ValidationMessages {
    //<editor-fold desc="Interface implementation">
    @Override
    public String noteContentInvalid() {
        // Each message maps to exactly one R.string id, so changing the wording means editing the
        // resource, not this code.
        return Mirabex.getInstance().getString(R.string.bm_note_content_invalid);
    }

    @Override
    public String tagNameInvalid() {
        return Mirabex.getInstance().getString(R.string.bm_tag_name_invalid);
    }

    @Override
    public String topicContentInvalid() {
        return Mirabex.getInstance().getString(R.string.bm_topic_content_invalid);
    }

    @Override
    public String userEmailInvalid() {
        return Mirabex.getInstance().getString(R.string.bm_user_email_invalid);
    }

    @Override
    public String userPasswordInvalid() {
        return Mirabex.getInstance().getString(R.string.bm_user_password_invalid);
    }

    @Override
    public String userPasswordConfirmationError() {
        return Mirabex.getInstance().getString(R.string.bm_user_password_confirmation_error);
    }

    @Override
    public String codeValueInvalid() {
        return Mirabex.getInstance().getString(R.string.bm_code_value_invalid);
    }

    @Override
    public String lockPasswordInvalid() {
        return Mirabex.getInstance().getString(R.string.bm_lock_password_invalid);
    }

    /**
     * Uses a different resource from lockPasswordInvalid, so the two messages can be worded
     * separately.
     */
    @Override
    public String lockPasswordIncorrect() {
        return Mirabex.getInstance().getString(R.string.bm_lock_password_incorrect);
    }
    //</editor-fold>
}
