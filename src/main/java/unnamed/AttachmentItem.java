/*
 * Mutable holder for one attachment entry. It can point at its file by a local Uri or by a remote
 * URL, and it also carries identity, list position, type and lock state. Getters and setters read
 * and write the fields directly with no checks, so any combination can be stored, including both
 * file references left null. The type field is package-visible and can also be set without the
 * setter.
 */
package unnamed;

import android.net.Uri;

public class AttachmentItem {
    private int id;
    private int position;
    private Uri fileUri;
    private String fileUrl;
    private boolean isLock;
    private boolean lockClick;
    ImageItemType type;

    public final Uri getFileUri() {
        return fileUri;
    }

    public final String getFileUrl() {
        return fileUrl;
    }

    public final int getId() {
        return id;
    }

    public final ImageItemType getType() {
        return type;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isLock() {
        return isLock;
    }

    public final boolean isLockClick() {
        return lockClick;
    }

    public final void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setType(ImageItemType type) {
        this.type = type;
    }

    public final void setLock(boolean lock) {
        isLock = lock;
    }

    public final void setLockClick(boolean lockClick) {
        this.lockClick = lockClick;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
