package com.mirabex.view.contract;

/**
 * Selection contract. Options are addressed by name or by index.
 */
public interface SelectView extends UnlockingDialogHost {

    void clearSelection();

    void selectName(String title);

    void selectIndex(int index);

    void showOption(int index);

    void showOptions();

    void hideOption(int index);
}
