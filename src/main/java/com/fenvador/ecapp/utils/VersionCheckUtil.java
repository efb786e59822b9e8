/*
 * Decides whether a dotted server version is newer than the current one by comparing numeric
 * components from left to right.
 */
package com.fenvador.ecapp.utils;

public class VersionCheckUtil {
    public static boolean checkIsNewVersion(String serverVersion, String currentVersion) {
        String[] serverVersionArr = serverVersion.split("\\.");
        String[] currentVersionArr = currentVersion.split("\\.");

        try {
            for (int i = 0; i < currentVersionArr.length; i++) {
                // The first differing component decides, compared as integers, so server 1.10 is
                // newer than current 1.9.
                if (Integer.parseInt(currentVersionArr[i]) > Integer.parseInt(serverVersionArr[i]))
                    return false;
                else if (Integer.parseInt(currentVersionArr[i]) < Integer.parseInt(serverVersionArr[i]))
                    return true;
            }
            // After a tie, extra server components count only if they are nonzero: 1.2.1 is newer
            // than 1.2, but 1.2.0 is not.
            for (int i = currentVersionArr.length; i < serverVersionArr.length; i++) {
                if (Integer.parseInt(serverVersionArr[i]) > 0)
                    return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }
}
