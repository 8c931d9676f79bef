/*
 * Declares a store that loads and saves byte arrays by name; either call may throw any exception.
 */
package app.navi;

public interface DataStore {

    byte[] load(String name) throws Exception;

    byte[] save(String name, byte[] bytes) throws Exception;
}
