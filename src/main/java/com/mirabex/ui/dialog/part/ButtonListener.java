/*
 * Single no-argument callback that ButtonPartBuilder runs after an accepted click.
 */
package com.mirabex.ui.dialog.part;

public interface ButtonListener {

    void onClicked();
}
