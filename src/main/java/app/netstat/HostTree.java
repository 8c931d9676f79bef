package app.netstat;

/**
 * The hosts a call went through, as a tree from the first host to its redirects.
 */
public class HostTree {
}
