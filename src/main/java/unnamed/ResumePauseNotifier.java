package unnamed;

import java.util.Set;

/**
 * Will call the {@link ResumePauseListener#onResume} and {@link ResumePauseListener#onPause}
 * methods on every listener.
 */
public final class ResumePauseNotifier extends EventEmitter<ResumePauseListener> {
  public ResumePauseNotifier(Set<ListenerPair<ResumePauseListener>> eventListeners) {
    // The listener set goes to the superclass, and this class keeps no reference of its own.
    super(eventListeners);
  }

  public final void notifyOnResume() {
    notifyListeners(ResumePauseListener::onResume);
  }

  public final void notifyOnPause() {
    notifyListeners(ResumePauseListener::onPause);
  }
}
