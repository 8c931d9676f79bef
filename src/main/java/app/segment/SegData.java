/*
 * Holds one received segment of a split message: the five header values decoded from its first
 * bytes and the payload bytes that followed them. SegmentCodec.decode builds one per incoming
 * packet, and merge keeps them in a per-message list, sorting them by segment index before joining
 * their payloads.
 */
package app.segment;

import java.util.Arrays;

/**
 * Ordering considers segIndex alone, so segments of different messages with equal indexes compare
 * as equal; merge only sorts lists that share one msgId.
 */
public class SegData implements Comparable<SegData>{
    /**
     * 协议版本号
     */
    public int version;

    /**
     * 消息id
     */
    public int msgId;

    /**
     * 包含的分包数
     */
    public int segCount;

    /**
     * 分包序号
     */
    public int segIndex;

    /**
     * 分包数据长度
     */
    public int segDataSize;

    /**
     * 分包数据
     */
    public byte[] segData;

    /**
     * The array reference is stored as given, and segDataSize is taken from the header rather than
     * from segData.length; merge compares the two and rejects the message when they differ.
     */
    public SegData(int version, int msgId, int segCount, int segIndex, int segDataSize, byte[] segData) {
        this.version = version;
        this.msgId = msgId;
        this.segCount = segCount;
        this.segIndex = segIndex;
        this.segDataSize = segDataSize;
        this.segData = segData;
    }

    public int getSegCount() {
        return segCount;
    }

    @Override
    public int compareTo(SegData o) {
        // Returns -1, 0 or 1 by direct comparison; for example, index 2 against index 5 gives -1,
        // so Collections.sort places segment 2 first.
        return segIndex<o.getSegIndex() ? -1 : ((segIndex == o.getSegIndex()) ? 0 : 1);
    }

    public byte[] getSegData() {
        return segData;
    }

    public void setSegDataSize(int segDataSize) {
        this.segDataSize = segDataSize;
    }

    public int getVersion() {
        return version;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getSegDataSize() {
        return segDataSize;
    }

    public int getSegIndex() {
        return segIndex;
    }

    public void setSegData(byte[] segData) {
        this.segData = segData;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setSegIndex(int segIndex) {
        this.segIndex = segIndex;
    }

    public void setSegCount(int segCount) {
        this.segCount = segCount;
    }

    @Override
    public String toString() {
        return "SegData{" +
                "version=" + version +
                ", msgId=" + msgId +
                ", segCount=" + segCount +
                ", segIndex=" + segIndex +
                ", segDataSize=" + segDataSize +
                ", segData=" + Arrays.toString(segData) +
                '}';
    }
}
