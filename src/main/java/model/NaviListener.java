package model;

/**
 * Told when a navigation starts and stops.
 */
public interface NaviListener {
}
