/*
 * Implements ToggleProvider by forwarding each lookup to the static Apollo SDK getToggle calls,
 * passing the name and any default through unchanged.
 */
package apollo.toggle;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class ApolloToggleProvider implements ToggleProvider {
    public ApolloToggleProvider() {
    }

    @Override
    public IToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    @Override
    public IToggle getToggleOrDefault(String name, boolean defaultValue) {
        return Apollo.getToggle(name, defaultValue);
    }
}
