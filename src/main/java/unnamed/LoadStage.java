/*
 * Lists the stages of a load in order, from INITIALIZE through the cache, source and encode steps
 * to FINISHED.
 */
package unnamed;

public enum LoadStage {
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    ENCODE,
    FINISHED;
}
