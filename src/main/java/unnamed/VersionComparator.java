package unnamed;

public class VersionComparator {

  /**
   * Compares two dot-separated versions from the left and returns whether
   * {@code local} is higher than {@code server}. Malformed input yields false.
   */
  public static boolean isNewerVersion(String local, String server) {
    String[] localVersion = local.split("\\.");
    String[] serverVersion = server.split("\\.");

    try {
      // "1.2.1" vs "1.2" gives true; fewer local parts or non-numeric parts give false.
      for (int i = 0; i < serverVersion.length; i++) {
        int serverNum = Integer.parseInt(serverVersion[i]);
        int localNum = Integer.parseInt(localVersion[i]);

        if (serverNum > localNum) {
          return false;
        }

        if (serverNum < localNum) {
          return true;
        }
      }
      for (int i = serverVersion.length; i < localVersion.length; i++) {
        if (Integer.parseInt(localVersion[i]) > 0) {
          return true;
        }
      }
    } catch (Exception ignored) {
    }

    return false;
  }
}
