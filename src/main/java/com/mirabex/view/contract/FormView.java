package com.mirabex.view.contract;

/**
 * Form contract. showFormError takes an int, not message text.
 */
public interface FormView extends UnlockingDialogHost {

    void clearForm();

    void showFormValue(String title);

    void showFormError(int title);

    void showFormSaving();

    void hideFormSaving();

    void closeForm();
}
