package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Small shared helpers: inflating list rows, joining strings and binding runs of SQL nulls.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /**
     * Inflates layout with the LayoutInflater of parent's context.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * The parts one after the other, with no separator added.
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * first, second and third one after the other.
     */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * For example withPrefix(7, "0") gives "07".
     */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Shortened text followed by the ellipsis and the "see more" label.
     */
    public static String appendMore(String content, String ellipsis, String seeMore) {
        return content + ellipsis + seeMore;
    }

    public static void bindNulls(SupportSQLiteStatement stmt, int... indexes) {
        for (int index : indexes) {
            stmt.bindNull(index);
        }
    }
}
