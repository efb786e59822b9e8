package com.fenvador.ecapp.model.bean;

/**
 * One cell of the photo grids: a local file, a photo already uploaded (URL) or the "add" cell.
 * position is the adapter row the cell was last bound to.
 */
public class ItemImage {

    public enum ITEM_TYPE {
        ITEM_TYPE_ADD,
        ITEM_TYPE_LOCAL_IMAGE,
        ITEM_TYPE_URL_IMAGE,
    }

    private ITEM_TYPE itemType;

    private String filePath;

    private String fileUrl;

    private boolean isLock;

    private boolean lockClick;

    private int position;

    public ITEM_TYPE getItemType() {
        return itemType;
    }

    public void setItemType(ITEM_TYPE itemType) {
        this.itemType = itemType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isLockClick() {
        return lockClick;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
