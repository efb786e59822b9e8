/*
 * Item kinds: an add slot, a local image or a URL image.
 */
package unnamed;

public enum ImageItemType {
    ITEM_TYPE_ADD,
    ITEM_TYPE_LOCAL_IMAGE,
    ITEM_TYPE_URL_IMAGE,
}
