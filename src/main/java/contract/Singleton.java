package contract;

/**
 * Marks a type that has one instance.
 */
public interface Singleton {
}
