/*
 * Copies plain text to the system clipboard, labelling the clip with the string resource labelId
 * resolved through the application context.
 */
package com.mirabex.data.local;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.mirabex.Mirabex;

public final class ClipboardUtil {
    public static void copyToClipboard(int labelId, String text) {
        String label = Mirabex.getContext().getString(labelId);
        ClipboardManager clipboard = (ClipboardManager)
                Mirabex.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
