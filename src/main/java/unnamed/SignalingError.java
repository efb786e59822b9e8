/*
 * Lists signaling failure reasons, from None through client, frame and server errors to Other. It
 * also carries a companion object and an EnumEntries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignalingError {
    None,
    SignalingClientDisconnected,
    SignalingClientClosed,
    SignalingClientEOF,
    SignalingClientError,
    SignalingClientProxyError,
    SignalingClientOpenFailed,
    SignalFrameParseFailed,
    SignalFrameSerializeFailed,
    SignalFrameSendingFailed,
    InternalServerError,
    Other;

    public final static SignalingErrorCompanion Companion = new SignalingErrorCompanion();
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
