/*
 * Callback handed a long type code and a byte array, returning a boolean.
 */
package nav.model;

public interface BinaryDataListener {
    /**
     * 二进制数据回调
     */
    boolean onBinaryData(long dataType, byte[] data);
}
