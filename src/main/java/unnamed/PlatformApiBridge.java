/*
 * Collects static one-line forwards to platform and JDK calls, each passing its arguments straight
 * to the named method. They cover Optional unwrapping, a notification style, spliterator and
 * stream creation, GNSS callback events, audio buffer size, and seeking and reading a byte
 * channel.
 */
package unnamed;

import android.app.Notification;
import android.location.GnssMeasurementsEvent;
import android.media.AudioTrack;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class PlatformApiBridge {
    /**
     * An empty Optional yields null.
     */
    public static Object unwrapOptional(Optional optional) {
        return optional.orElse(null);
    }

    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static Spliterator toSpliterator(Iterator iterator) {
        // 16 is Spliterator.ORDERED, and the size is reported as unknown.
        return Spliterators.spliteratorUnknownSize(iterator, 16);
    }

    public static Stream toStream(SequenceSupplier supplier) {
        // The supplier is called only when the stream's terminal operation starts. The spliterator
        // is declared ORDERED (16), and the false flag makes the stream sequential.
        return StreamSupport.stream(supplier, 16, false);
    }

    public static void notifyStatusChanged(GnssMeasurementsEvent.Callback callback, int n) {
        callback.onStatusChanged(n);
    }

    public static void notifyMeasurementsReceived(GnssMeasurementsEvent.Callback callback, GnssMeasurementsEvent gnssMeasurementsEvent) {
        callback.onGnssMeasurementsReceived(gnssMeasurementsEvent);
    }

    public static void setAudioBufferSize(AudioTrack audioTrack, int n) {
        audioTrack.setBufferSizeInFrames(n);
    }

    public static void setChannelPosition(SeekableByteChannel seekableByteChannel, long l) throws IOException {
        seekableByteChannel.position(l);
    }

    public static void readChannel(SeekableByteChannel seekableByteChannel, ByteBuffer byteBuffer) throws IOException {
        // The byte count that read returns is not passed on, so callers learn how much arrived
        // from the buffer's position.
        seekableByteChannel.read(byteBuffer);
    }
}
