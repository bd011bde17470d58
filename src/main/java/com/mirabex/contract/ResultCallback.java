package com.mirabex.contract;

public interface ResultCallback {

    /**
     * Delivers a result string paired with the name of its column.
     */
    void onResult(String column, String result);
}
