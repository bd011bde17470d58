package com.mirabex.view.contract;

/**
 * Paged view. showPage takes the title, the total page count and the current index.
 */
public interface PageView extends UnlockingDialogHost {

    void showPage(String title, int totalPages, int index);

    void showPageLoading();

    void hidePage();
}
