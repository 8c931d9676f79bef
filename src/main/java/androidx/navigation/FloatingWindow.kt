package androidx.navigation

/**
 * Marks destinations that are floating above the current app and represent an separated
 * model that can be forwarded to for completion.
 */
public interface FloatingWindow
