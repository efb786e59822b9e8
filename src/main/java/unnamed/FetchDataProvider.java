/*
 * Accepts some models and turns each into keyed fetch data with options.
 */
package unnamed;

public interface FetchDataProvider {
    boolean accepts(Object obj);

    KeyedFetchData provide(Object obj, int i, int i2, TranscodeOptions transcodeOptions);
}
