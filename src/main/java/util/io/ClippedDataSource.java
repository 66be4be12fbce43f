package util.io;

import java.io.IOException;
import java.io.InputStream;

import storage.StorageDataSource;

/**
 * Exposes a clamped range of another data source.
 */
public final class ClippedDataSource extends DataSource {
    public final DataSource source;
    public final long startOffset;
    public final long endOffset;

    /**
     * Both ends are clamped into the source's range. With a 100-byte source, pos 90 and size 20
     * give start 90, end 100 and a length of 10.
     */
    public ClippedDataSource(StorageDataSource source, long pos, long size) {
        this.source = source;
        this.startOffset = clamp(pos);
        this.endOffset = clamp(this.startOffset + size);
    }

    @Override // util.io.DataSource
    public final long length() {
        return this.endOffset - this.startOffset;
    }

    // The offset counts from the clipped start.
    @Override // util.io.DataSource
    public final InputStream open(long offset, long length) throws IOException {
        long start = Math.min(clamp(this.startOffset + offset), this.endOffset);
        // The read is capped at the clip's end. Start 90 and length 50 on a 100-byte source
        // yield 10 bytes.
        long end = Math.min(clamp(length + start), this.endOffset);
        return this.source.open(start, end - start);
    }

    /**
     * Negative positions become 0, and positions past the source's length become that length.
     */
    public final long clamp(long pos) {
        if (pos < 0) {
            return 0L;
        }
        DataSource dataSource = this.source;
        return pos > dataSource.length() ? dataSource.length() : pos;
    }

    /**
     * Nothing is released here; the wrapped source stays open.
     */
    @Override // util.io.DataSource
    public final void close() throws IOException {
    }
}
