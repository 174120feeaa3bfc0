package app.buffer;

import com.google.android.gms.internal.ads.n5;

import java.nio.ByteBuffer;

// Reads shorts from a ByteBuffer relative to a base offset, returning 0 for indices past the limit.
public class ShortBufferReader
{
    public ByteBuffer buffer; // The byte buffer to read shorts from.
    public int offset; // The base offset added to every index.
    public int limit; // Indices at or above this value are not read.
    public int mark;

    // Makes sure the shared n5 instance exists.
    {
        // Runs for every new reader, but the null check means only the first one creates the
        // shared n5.
        if (n5.r == null)
            n5.r = new n5();
    }


    /**
     * Returns the short value of the [ShortBufferReader] at the specified index.
     *
     * @param index The index of the short to be retrieved.
     * @return The short value of the [ShortBufferReader] at the specified index, or 0 if the index is out of bounds.
     */
    public final int readShort(int index)
    {
        // Only the upper bound is checked. The read is absolute (offset + index), so the buffer's
        // own position never moves; e.g. offset 8, index 4 reads bytes 12 and 13.
        if (index < this.limit) // If the index is within the limit of the buffer.
            return this.buffer.getShort(this.offset + index); // Return the short value at the specified index.

        return 0; // Otherwise, return 0.
    }
}
