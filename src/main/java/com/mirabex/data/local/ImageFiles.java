/*
 * Helpers for camera images. One names a new JPEG file in the app's external Pictures directory
 * from the current time. The other scales image dimensions down to a bounded size and swaps them
 * when the image is rotated.
 */
package com.mirabex.data.local;

import android.os.Environment;

import com.mirabex.Mirabex;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片文件相关
 */
public final class ImageFiles {
    /**
     * 创建用来存储图片的文件
     */
    public static File createImageFile() {
        File storageDir = Mirabex.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // 以当前时间作为文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;

        return new File(storageDir, imageFileName + ".jpg");
    }

    /**
     * 计算缩放后的图片大小
     */
    public static int[] computeScaledSize(int width, int height, int degrees) {
        int maxWidth = 960;
        int maxHeight = 960;

        int[] sizes = new int[2];
        // Landscape case: width is capped at 960 and height is scaled with integer division, so
        // 1920x1080 gives 960x540; smaller images keep their size.
        if (width > height) {
            if (width >= maxWidth) {
                sizes[0] = maxWidth;
                sizes[1] = height * maxWidth / width;
            } else {
                sizes[0] = width;
                sizes[1] = height;
            }
        } else if (width < height) {
            if (height >= maxHeight) {
                sizes[0] = width * maxHeight / height;
                sizes[1] = maxHeight;
            } else {
                sizes[0] = width;
                sizes[1] = height;
            }
        } else {
            // Square images use a 720 cap instead, so 1000x1000 becomes 720x720.
            if (width >= 720) {
                sizes[0] = 720;
                sizes[1] = 720;
            } else {
                sizes[0] = width;
                sizes[1] = height;
            }
        }

        // Any degrees other than 0 or 180 swap the pair, so 1920x1080 at 90 returns {540, 960}.
        if (degrees == 0 || degrees == 180) {
            return sizes;
        } else {
            return new int[]{sizes[1], sizes[0]};
        }
    }
}
