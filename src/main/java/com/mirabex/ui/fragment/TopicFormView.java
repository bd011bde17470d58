/*
 * Callbacks a TopicFormFragment makes on its host for adding and submitting.
 */
package com.mirabex.ui.fragment;

interface TopicFormView extends BaseFormView {

    void onAddTopic();

    void onSubmit(String content);
}
