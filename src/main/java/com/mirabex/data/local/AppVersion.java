/*
 * Decides whether a newer app version is recorded in preferences, and builds the download path for
 * its APK. isUpdateAvailable reads the version name saved in the api_account preferences and
 * compares it part by part with the built-in version 2.6.5. getApkPath uses the same stored name
 * to name the file.
 */
package com.mirabex.data.local;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * app版本号
 */
public final class AppVersion {
    /**
     * 是否有可更新的版本
     */
    public static boolean isUpdateAvailable() {
        // Null when no version name has been saved, which counts as no update.
        String newVersionName = SharedPrefs.getString("api_account", "version_name");

        // 没有可更新版本
        if (newVersionName == null || TextUtils.equals("2.6.5", newVersionName)) {
            return false;
        }

        // 当前版本号
        int currentIndex1 = "2.6.5".indexOf(".");
        int currentIndex2 = "2.6.5".lastIndexOf(".");
        // Splits 2.6.5 at its first and last dot into the numbers 2, 6 and 5.
        int currentVersionId1 = Integer.valueOf("2.6.5".substring(0, currentIndex1));
        int currentVersionId2 = Integer.valueOf("2.6.5".substring(currentIndex1 + 1, currentIndex2));
        int currentVersionId3 = Integer.valueOf("2.6.5".substring(currentIndex2 + 1));

        // 新版本号
        int index1 = newVersionName.indexOf(".");
        int index2 = newVersionName.lastIndexOf(".");
        // Expects exactly three numeric parts separated by dots; any other shape makes substring
        // or Integer.valueOf throw.
        int versionId1 = Integer.valueOf(newVersionName.substring(0, index1));
        int versionId2 = Integer.valueOf(newVersionName.substring(index1 + 1, index2));
        int versionId3 = Integer.valueOf(newVersionName.substring(index2 + 1));

        // 判断是否需要更新
        if (currentVersionId1 < versionId1
                || (currentVersionId1 == versionId1 && currentVersionId2 < versionId2)
                || (currentVersionId1 == versionId1 && currentVersionId2 == versionId2 && currentVersionId3 < versionId3)) {
            return true;
        }

        return false;
    }

    /**
     * 获取新版本apk路径
     */
    public static String getApkPath() {
        File destinationDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The name follows the stored version, e.g. Mirabex-2.7.0.apk in the public Downloads
        // directory.
        String apkFileName = "Mirabex-" + SharedPrefs.getString("api_account", "version_name");
        return destinationDir.getAbsolutePath() + File.separator + apkFileName + ".apk";
    }
}
