package unnamed;

import java.util.Set;

/**
 * Will call the {@link gt1#e} and {@link gt1#b} methods on
 * every listener.
 */
public final class ResumePauseNotifier extends cs1<gt1> {
  public ResumePauseNotifier(Set<pt1<gt1>> eventListeners) {
    // The listener set goes to the superclass, and this class keeps no reference of its own.
    super(eventListeners);
  }

  public final void notifyOnResume() {
    u0(gt1::e);
  }

  public final void notifyOnPause() {
    u0(gt1::b);
  }
}
