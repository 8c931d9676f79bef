/*
 * Describes an outgoing request by its path, parameters and method.
 */
package request;

import java.util.Map;

public interface RequestInfo {
    public String getPath();
    public Map<String, String> getParams();
    public String getMethod();
}
