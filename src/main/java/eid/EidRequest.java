package eid;

/**
 * What an eID read is started with.
 */
public class EidRequest {
    /**
     * Plain public fields; this class checks none of them.
     */
    public int bizCode;
    public String oneId;
    public String token;
    public int style;
    public String type;
    public int secBizCode;
}
