package dmc;

/**
 * One pushed DMC message: its id, type and decoded body.
 */
public class DmcMessage<T> {
    public String msgId;
    public int msgType;
    /**
     * The body as decoded; the caller chooses T.
     */
    public T msgBody;

    public DmcMessage(String msgId, int msgType, T msgBody) {
        this.msgId = msgId;
        this.msgType = msgType;
        this.msgBody = msgBody;
    }
}
