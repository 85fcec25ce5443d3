/*
 * Supplies a map of headers, with DEFAULT built from an unconfigured LazyHeaders.Builder.
 */
package unnamed;

import java.util.Map;

public interface Headers {
  Map<String, String> getHeaders();

  Headers DEFAULT = new LazyHeaders.Builder().build();
}
