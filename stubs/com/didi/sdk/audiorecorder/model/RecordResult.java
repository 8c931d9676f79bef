// Stand-in for the vendor audio-recorder SDK's result of one recording.
package com.didi.sdk.audiorecorder.model;

public class RecordResult {
    private final String orderId;
    private final String recordId;
    private final int sampleRate;
    private final long fileSize;
    private final long voiceLength;
    private final int retryCount;

    public RecordResult(String orderId, String recordId, int sampleRate, long fileSize, long voiceLength, int retryCount) {
        this.orderId = orderId;
        this.recordId = recordId;
        this.sampleRate = sampleRate;
        this.fileSize = fileSize;
        this.voiceLength = voiceLength;
        this.retryCount = retryCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getVoiceLength() {
        return voiceLength;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
