// Stand-in for the vendor navigation SDK's (obfuscated) navigator logger: the app's
// nav.model.NavLogger under the SDK's name.
package e0;

public interface NavLogger extends nav.model.NavLogger {
}
