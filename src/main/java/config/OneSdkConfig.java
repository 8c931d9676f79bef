package config;

/**
 * The safety SDK's start-up configuration.
 */
public class OneSdkConfig {
}
