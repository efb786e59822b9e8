package unnamed;

/**
 * Disk cache defaults; 250 * 1024 * 1024 = 262,144,000 bytes, within int range.
 */
public interface DiskCacheConfig {
  /**
   * The default disk cache directory.
   */
  String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

  /**
   * The default disk cache size.
   */
  int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;
}
