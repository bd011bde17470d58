/*
 * Neither call names the picture, so the implementer must already know which one.
 */
package com.mirabex.ui.view;

/**
 * What the picture screen asks of its presenter: its trash button and the confirmed deletion.
 */
public interface PictureContract extends ScreenContract {

    void confirmDelete();
    void deleteNote();
}
