/*
 * Splits an outgoing payload into small framed segments and reassembles incoming segments into the
 * payload again. split appends a one-byte checksum, cuts the result into 15-byte chunks and
 * prefixes each chunk with a five-byte header: version, message id, segment count, segment index
 * and chunk length. decode reads that header back into a SegData and hands it to merge, which
 * buffers segments per message id in pendingSegments until the count is reached, then joins them
 * in index order and verifies the checksum. The static msgSeq counter and the pendingSegments map
 * are shared state; decode and split both hold the SegmentCodec class lock.
 */
package app.segment;

import byteutil.ByteArrayUtils;
import byteutil.ByteConvert;
import log.BleLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SegmentCodec {

    /**
     * Payload bytes per segment, with the checksum byte counted as payload; together with
     * HEADER_SIZE a full segment is 20 bytes.
     */
    public static final int SEGMENT_SIZE = 15;

    public static final int MSG_ID_RANGE = 256;

    public static final int BYTE_RANGE = 256;

    public static final int MAX_SEGMENT_COUNT = 256;

    public static final int HEADER_SIZE = 5;

    public static final int VERSION = 1;

    /**
     * Gap in message ids, counted modulo MSG_ID_RANGE, at which the oldest unfinished message is
     * evicted by merge.
     */
    public static final int CACHE_WINDOW = 10;

    /**
     * Id stamped on the next split message; it is reset to 0 once it reaches MAX_SEGMENT_COUNT, so
     * ids cycle through 0 to 255.
     */
    public static int msgSeq;

    /**
     * 等待组合的分包列表，按接收先后顺序存缓
     */
    public static LinkedHashMap<Integer, List<SegData>> pendingSegments = new LinkedHashMap<>();

    /**
     * 合并字节单包输入. 注意入参要是单包，且为头部正确的数据，另会做包校验和求和.
     * <p>
     * 约束：<br/>
     * 1. 头部解析正确是否是分包判别条件，分包数据合理性判断需要上层保证。<br/>
     * 2. 对于分包合并后的数据会做sum校验。<br/>
     * 3. 本函数不支持多线程调用。
     *
     * @param segment 单包数据
     * @return 合并后的包，若已有的分包不足以组成一个完整的包则返回null，若合并出现异常，则丢弃所有已有的相同ID分包并返回null
     */
    public static byte[] merge(SegData segment) {
        BleLog.log("[Merge] seg msg:" + segment.getMsgId() + "; seg index:" + segment.getSegIndex()
                + "; seg count:" + segment.getSegCount());

        byte[] mergedData = null;

        // 合并
        List<SegData> mergeVector = pendingSegments.get(segment.getMsgId());
        // The first segment of a message id creates its list; the map's insertion order then
        // records which message began arriving earliest.
        if (mergeVector == null) {
            mergeVector = new ArrayList<>();
            pendingSegments.put(segment.getMsgId(), mergeVector);
        }

        // put to pending list
        mergeVector.add(segment);

        // 是否齐包
        if (segment.getSegCount() == mergeVector.size()) {
            // sort 使各分包段按segIndex从小到大
            Collections.sort(mergeVector);

            List<byte[]> dataList = new ArrayList<>();
            boolean invalid = false;
            for (SegData seg : mergeVector) {
                if (null == seg) {
                    continue;
                }

                byte[] data = seg.getSegData();
                if (null == data) {
                    continue;
                }

                // A body whose length differs from its header's size byte invalidates the whole
                // message: its list is dropped and null is returned before the eviction step runs.
                if (data.length != seg.getSegDataSize()) {
                    invalid = true;
                    break;
                }
                dataList.add(data);
            }

            if (invalid) {
                pendingSegments.remove(segment.getMsgId());
                return null;
            }

            // combine
            mergedData = ByteArrayUtils.combine(dataList);
            pendingSegments.remove(segment.getMsgId());
        }

        // 清除达到缓存窗口的最早保存的未完整分包序列
        Iterator<Map.Entry<Integer, List<SegData>>> iterator = pendingSegments.entrySet().iterator();
        if (iterator.hasNext()) {
            Integer firstKey = iterator.next().getKey();
            if ((segment.getMsgId() + MSG_ID_RANGE - firstKey.intValue()) % MSG_ID_RANGE >= CACHE_WINDOW) {
                BleLog.log(String.format("[Merge] remove first cache," +
                                " current msgId:%s, first msgId:%s",
                        segment.getMsgId(), firstKey));
                iterator.remove();
            }
        }

        // 完整包校验
        if (null != mergedData) {
            // The last byte is the checksum written by split: the signed sum of the other bytes,
            // as an absolute value, modulo 256. For example, bytes -3, 1 followed by 2 give a sum
            // of -2, and |-2| % 256 = 2, which matches. A mismatch returns null after the list is
            // already removed; a one-byte result skips the check.
            if (mergedData.length > 1) {
                int sum = 0;
                for (int i = 0; i < mergedData.length - 1; i++) {
                    sum += (int) mergedData[i];
                }

                int checkSum = ByteConvert.toUnsigned(mergedData[mergedData.length - 1]);

                BleLog.log(String.format("[Merge] calculate sum:%s, check sum:%s",
                        (Math.abs(sum) % BYTE_RANGE),
                        checkSum));

                if ((Math.abs(sum) % BYTE_RANGE) != checkSum) {
                    BleLog.log("[Merge] invalid data, check sum is incorrect");
                    return null;
                }
            }
        }
        return mergedData;
    }

    /**
     * decode data
     *
     * @param data data to be decoded
     * @return null if segment is not finished
     */
    public static synchronized byte[] decode(byte[] data) {
        if (null == data) {
            return null;
        }

        long start = System.currentTimeMillis();

        // parse head
        byte[] header = ByteArrayUtils.subBytes(data, 0, HEADER_SIZE);
        // Packets shorter than the header are ignored without touching pendingSegments.
        if (null == header || header.length < HEADER_SIZE) {
            return null;
        }
        // Each header byte is read as unsigned, so ids, counts and sizes range from 0 to 255.
        int version = ByteConvert.toUnsigned(header[0]);
        int msgId = ByteConvert.toUnsigned(header[1]);
        int segCount = ByteConvert.toUnsigned(header[2]);
        int segIndex = ByteConvert.toUnsigned(header[3]);
        int segDataSize = ByteConvert.toUnsigned(header[4]);


        //parse body
        byte[] segData = ByteArrayUtils.subBytes(data, HEADER_SIZE, data.length - HEADER_SIZE);

        SegData segment = new SegData(version, msgId, segCount, segIndex, segDataSize, segData);
        byte[] merged = merge(segment);

        BleLog.log("[Merge] cost:" + (System.currentTimeMillis() - start));

        return merged;
    }

    /**
     * split origin data to list of byte array
     *
     * @param payload origin data, usually un-encoded
     * @return list o byte array after split
     */
    public synchronized static List<byte[]> split(byte[] payload) {
        long start = System.currentTimeMillis();

        if (null == payload) {
            return new ArrayList<>();
        }

        if (0 == payload.length) {
            return new ArrayList<>();
        }

        // The wrap happens before use, so an id of 256 is never stamped.
        if (msgSeq >= MAX_SEGMENT_COUNT) {
            msgSeq = 0;
        }

        // add packet check sum
        int sum = 0;
        // The checksum sums signed byte values, matching the check in merge.
        for (byte b : payload) {
            sum += (int) b;
        }

        BleLog.log("[Split] check sum:" + (Math.abs(sum) % BYTE_RANGE));

        // Appends byte [3] of intToBytes of the checksum, the same extraction used for every
        // header byte below.
        payload = ByteArrayUtils.concat(payload, new byte[]{
                ByteConvert.intToBytes(Math.abs(sum) % BYTE_RANGE)[3]});

        List<byte[]> packets = new ArrayList<>();

        // For example, 20 payload bytes plus the checksum make 21; remain = 6, so segCount = 2,
        // with segment 0 covering offsets 0 to 14 and segment 1 starting at 15.
        int remain = payload.length % SEGMENT_SIZE;
        int segCount = (payload.length / SEGMENT_SIZE) + (remain > 0 ? 1 : 0);

        // 1 byte for segment count
        if (segCount >= MAX_SEGMENT_COUNT) {
            throw new IllegalArgumentException("Data size too large");
        }

        int segIndex;
        for (segIndex = 0; segIndex < segCount; segIndex++) {
            // 1 byte for version
            byte version = ByteConvert.intToBytes(VERSION)[3];

            // 1 byte for datagram id
            byte datagramId = ByteConvert.intToBytes(msgSeq)[3];

            // 1 byte for segment count
            byte segmentCount = ByteConvert.intToBytes(segCount)[3];

            // 1 byte for segment no
            byte segmentNo = ByteConvert.intToBytes(segIndex)[3];

            // 15 byte for segment data
            byte[] segmentData = ByteArrayUtils.subBytes(payload, segIndex * SEGMENT_SIZE, SEGMENT_SIZE);

            // 1 byte for segment data size
            byte segmentDataSize = ByteConvert.intToBytes(segmentData.length)[3];

            byte[] segmentHeader = new byte[]{
                    version, datagramId, segmentCount, segmentNo, segmentDataSize
            };

            List<byte[]> toCombine = new ArrayList<>();
            toCombine.add(segmentHeader);
            toCombine.add(segmentData);

            byte[] combinedPack = ByteArrayUtils.combine(toCombine);
            // A null combine returns null at once, without advancing msgSeq.
            if (null == combinedPack) {
                return null;
            }

            packets.add(combinedPack);
        }
        // Incremented once per message, so all of that message's segments share one id.
        msgSeq++;

        BleLog.log("[Split] cost:" + (System.currentTimeMillis() - start));
        return packets;
    }
}
