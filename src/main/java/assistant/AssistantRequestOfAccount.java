package assistant;

/**
 * An account request of the voice assistant: its type and the product and key it is for.
 */
public class AssistantRequestOfAccount {
    public String requestType;
    public String productId;
    public String accKey;
}
