/*
 * A concrete ParamsBase that passes its string and two ListItemSource values unchanged to the
 * parent constructor.
 */
package unnamed;

public final class ParamsRequest extends ParamsBase {
    public ParamsRequest(String str, ListItemSource listItemSource, ListItemSource listItemSource2) {
        super(str, listItemSource, listItemSource2);
    }
}
