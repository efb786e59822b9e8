/*
 * Fetcher over an in-memory byte array: loadData decodes it in the same call with the ByteDecoder
 * and passes the result to the callback, reporting a local source and the decoder's type; priority
 * is ignored and cancel and cleanup hold nothing to release.
 */
package unnamed;

public final class ModelDataFetcher implements DataFetcher {
    private final byte[] model;
    private final ByteDecoder converter;

    public ModelDataFetcher(byte[] bArr, ByteDecoder byteDecoder) {
        this.model = bArr;
        this.converter = byteDecoder;
    }

    @Override
    public final Class getDataClass() {
        return this.converter.getType();
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void loadData(TaskPriority taskPriority, ResultCallback2 resultCallback2) {
        resultCallback2.onSuccess(this.converter.decode(this.model));
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource2 getDataSource() {
        return DataSource2.LOCAL;
    }
}
