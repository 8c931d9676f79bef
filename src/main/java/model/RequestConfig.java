package model;

/**
 * How a route request is sent: its timeout and retries.
 */
public class RequestConfig {
    public int timeoutMs = 10000;
    public int retryCount;
}
