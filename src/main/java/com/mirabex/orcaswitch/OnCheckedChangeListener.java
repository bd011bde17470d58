package com.mirabex.orcaswitch;

/**
 * Interface definition for a callback to be invoked when the checked state of a OrcaSwitch
 * changed.
 */
public interface OnCheckedChangeListener {
    /**
     * Called when the checked state of a OrcaSwitch has changed.
     *
     * @param switchButton The switch view whose state has changed.
     * @param isChecked  The new checked state of switchButton.
     */
    void onCheckedChanged(OrcaSwitch switchButton, boolean isChecked);
}
