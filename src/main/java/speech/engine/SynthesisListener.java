/*
 * Callback that receives each synthesized data chunk with its size.
 */
package speech.engine;

/**
 * 设置该引擎处理数据后的 listener
 */
public interface SynthesisListener {
    int onData(byte[] data, int size);
}
