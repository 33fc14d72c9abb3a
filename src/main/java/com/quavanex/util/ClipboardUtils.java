/*
 * Writes plain text to the system clipboard and reads text back from it. Each call looks up the
 * clipboard service again through UtilManager.getContext().
 */
package com.quavanex.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quavanex.UtilManager;

public class ClipboardUtils {

    /**
     * 复制到剪切板
     */
    public static void copy2Clipboard(String text) {
        ClipboardManager manager = (ClipboardManager) UtilManager.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and holds only the text. It replaces the current primary clip.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * 获取剪切板里的内容
     */
    public static String getTextFromClipboar() {
        ClipboardManager manager = (ClipboardManager) UtilManager.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager.hasPrimaryClip()) {
            // 非文本内容（如 URI、Intent）时 getText() 为 null
            CharSequence text = manager.getPrimaryClip().getItemAt(0).getText();
            if (text != null) {
                return text.toString();
            }
        }
        // The method never returns null: no clip, or a first item without text, gives an empty
        // string.
        return "";
    }
}
