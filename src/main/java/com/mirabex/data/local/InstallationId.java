/*
 * Gives each installation a stable identifier. On first use it writes a random UUID to the
 * INSTALLATION file in the app's internal files directory. It then reads the file back and caches
 * the string in a static field, which serves every later call.
 */
package com.mirabex.data.local;

import com.mirabex.Mirabex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.UUID;

public final class InstallationId {
    private static String installationId = null;

    public static synchronized String getInstallationId() {
        if (installationId == null) {
            File installation = new File(Mirabex.getContext().getFilesDir(), "INSTALLATION");
            try {
                // The file is written only when it is absent, so the same UUID survives restarts
                // until the app data is cleared.
                if (!installation.exists()) {
                    FileOutputStream out = new FileOutputStream(installation);
                    out.write(UUID.randomUUID().toString().getBytes());
                    out.close();
                }
                RandomAccessFile f = new RandomAccessFile(installation, "r");
                byte[] bytes = new byte[(int) f.length()];
                f.readFully(bytes);
                f.close();
                installationId = new String(bytes);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }
}
