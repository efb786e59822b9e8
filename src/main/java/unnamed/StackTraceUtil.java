/*
 * Builds a made-up stack frame whose class is "_COROUTINE." plus the given name and whose method
 * is "_", taking the file and line from the exception's top frame. An exception with an empty
 * stack trace makes the array index fail.
 */
package unnamed;

public abstract class StackTraceUtil {
    private static final String ARTIFICIAL_FRAME_PACKAGE_NAME;

    static {
        ARTIFICIAL_FRAME_PACKAGE_NAME = "_COROUTINE";
    }

    public static StackTraceElement createArtificialFrame(String name, Exception exception) {
        StackTraceElement topFrame = exception.getStackTrace()[0];
        return new StackTraceElement(ARTIFICIAL_FRAME_PACKAGE_NAME + "." + name, "_", topFrame.getFileName(), topFrame.getLineNumber());
    }
}
