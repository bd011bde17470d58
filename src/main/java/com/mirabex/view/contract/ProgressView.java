package com.mirabex.view.contract;

/**
 * Progress contract. setProgress takes an int value.
 */
public interface ProgressView extends ListView {

    void showProgress();

    void showMessage(String values);

    void showMessage(int progress);

    void hideProgress();

    void close();
}
