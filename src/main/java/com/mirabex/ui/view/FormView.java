package com.mirabex.ui.view;

/**
 * Shows a course and its text between show and hide.
 */
public interface FormView extends ContentView {

    void onShow();

    void showForm(String course, String text);

    void onHide();
}
