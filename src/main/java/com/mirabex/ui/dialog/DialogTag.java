/*
 * Marker interface with no methods; DialogOptions keeps one in its tag field.
 */
package com.mirabex.ui.dialog;

public interface DialogTag {
}
