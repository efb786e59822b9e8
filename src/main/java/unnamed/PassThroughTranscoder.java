/*
 * Identity transcoder: transcode returns the same resource object it receives and ignores the
 * options. One shared instance is reused through getInstance.
 */
package unnamed;

public class PassThroughTranscoder implements Transcoder {

    private static final PassThroughTranscoder UNIT_TRANSCODER = new PassThroughTranscoder();

    /**
     * Returns a static instance of this class.
     */
    public static PassThroughTranscoder getInstance() {
        return UNIT_TRANSCODER;
    }

    @Override
    public final ReusableResource transcode(ReusableResource toTranscode,
                                            Options options) {
        return toTranscode;
    }
}
