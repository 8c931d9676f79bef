/*
 * Defines toggle lookup by name, with or without a default value.
 */
package apollo.toggle;

import com.didichuxing.apollo.sdk.IToggle;

public interface ToggleProvider {
    IToggle getToggle(String name);
    IToggle getToggleOrDefault(String name, boolean defaultValue);
}
