package app.wave.stats;

/**
 * 分割点信息
 */

public final class Segment {
    /**
     * 截断点左右对称距离之和
     */
    public int absDiffSum;

    /**
     * 分割点
     */
    public float center;

    /**
     * 是否是正脉冲
     */
    public boolean positive;
}
