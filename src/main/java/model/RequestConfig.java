package model;

/**
 * How a route request is sent: its timeout and retries.
 */
public class RequestConfig {
}
