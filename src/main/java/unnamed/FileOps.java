/*
 * Static helpers around java.nio.file: they build delete-failure and loop exceptions, resolve name
 * parts against a file system, walk a file tree and write bytes to a file.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileOps {
    public static final FileSystemException createDeleteFailure() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void init() {
    }

    public static final FileSystemLoopException createLoopException(String str) {
        return new FileSystemLoopException(str);
    }

    public static final Path resolvePath(FileSystem fileSystem, String[] strings) {
        // With an empty first part, the path is built from the given strings alone; for example,
        // ["a", "b"] gives the relative path a/b on a Unix-style file system.
        return fileSystem.getPath("", strings);
    }

    public static final void walkFileTree(Path start, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        // maxDepth caps how many levels below start are visited, and 0 visits only start itself.
        Files.walkFileTree(start, options, maxDepth, visitor);
    }

    public static void writeBytes(Path path, byte[] bArr, OpenOption[] openOptionArr) throws IOException {
        Files.write(path, bArr, openOptionArr);
    }
}
