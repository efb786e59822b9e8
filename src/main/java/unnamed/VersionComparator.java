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
      // Only the server's part count drives the loop: "1.2.1" vs "1.2" gives false, as do fewer
      // local parts or non-numeric parts.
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
    } catch (Exception ignored) {
    }

    return false;
  }
}
