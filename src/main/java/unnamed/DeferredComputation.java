/*
 * Builds a value lazily through a no-argument Kotlin function, with the mode field choosing which
 * of two jobs invoke does. Mode 0 returns an array of count list item sources, each named from
 * source and the name provider. Mode 1 passes the regex, the input text and count to Regex.a and
 * returns its result.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class DeferredComputation implements Function0 {
    public final Serializable source;
    public final Object input;
    public final int count;
    /**
     * Each constructor fixes this: the first sets 0 and the second sets 1, so invoke only ever
     * takes one of its two branches.
     */
    public final int mode;


    public DeferredComputation(int count, String mobileInputNameSource, ItemNameProvider nameProvider) {
        this.mode = 0;
        this.count = count;
        this.source = mobileInputNameSource;
        this.input = nameProvider;
    }

    public DeferredComputation(Regex regex, CharSequence input, int count) {
        this.mode = 1;
        this.source = regex;
        this.input = input;
        this.count = count;
    }


    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                int count = this.count;
                ListItemSource[] items = new ListItemSource[count];
                for (int i = 0; i < count; i++) {
                    // Each name is the prefix, a dot, then the provider's name for index i. For
                    // example, prefix "a" and item name "b" give "a.b".
                    items[i] = Preconditions.create((String) this.source + "." + ((ItemNameProvider) input).getItemName(i), ElementKind.INSTANCE, new ListItemSource[0], new ListItemFactory(11));
                }
                return items;
            default:
                CharSequence input = (CharSequence) this.input;
                return Regex.a((Regex) this.source, input, this.count);
        }
    }

}
