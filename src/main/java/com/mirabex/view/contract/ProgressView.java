package com.mirabex.view.contract;

/**
 * Progress contract. setProgress takes an int value.
 */
public interface ProgressView extends ListView {

    void showProgress();

    void showProgressMessage(String values);

    void setProgress(int progress);

    void hideProgress();

    void dismissProgress();
}
