/*
 * Works on NV21 buffers: a width×height luma plane followed by interleaved V/U pairs, one pair per
 * 2×2 block. Each method allocates width*height*3/2 bytes; for example, 4×2 gives 8 + 4 = 12.
 */
package ag;

/**
 * NV21 frame operations: copy, horizontal mirror and a quarter turn clockwise.
 */
public final class YuvFrameConverter {

    private YuvFrameConverter() {
    }

    public static byte[] convert(byte[] nv21, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        System.arraycopy(nv21, 0, out, 0, out.length);
        return out;
    }

    public static byte[] mirror(byte[] nv21, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[y * width + x] = nv21[y * width + (width - 1 - x)];
            }
        }
        int base = width * height;
        // Chroma is mirrored one V/U pair at a time so each pair keeps its order; with width 4,
        // the pair written at x=0 comes from columns 2 and 3.
        for (int y = 0; y < height / 2; y++) {
            for (int x = 0; x < width; x += 2) {
                int src = base + y * width + (width - 2 - x);
                out[base + y * width + x] = nv21[src];
                out[base + y * width + x + 1] = nv21[src + 1];
            }
        }
        return out;
    }

    /** Turns a width x height frame into a height x width one. */
    public static byte[] rotate(byte[] nv21, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        int i = 0;
        // Each input column, read bottom to top, becomes one output row, which turns the frame
        // clockwise.
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                out[i++] = nv21[y * width + x];
            }
        }
        int base = width * height;
        // Chroma follows the same order, one column of V/U pairs at a time.
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = nv21[base + y * width + x];
                out[i++] = nv21[base + y * width + x + 1];
            }
        }
        return out;
    }
}
