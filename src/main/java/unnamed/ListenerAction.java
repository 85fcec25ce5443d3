package unnamed;

/**
 * Implementation of {@link ListenerEvent} to deliver event to
 * {@link ol0}.
 */
public final class ListenerAction implements ListenerEvent {

  public final yx0 target;

  public ListenerAction(yx0 target) {
    this.target = target;
  }

  /**
   * Listeners must be ol0 instances, or the cast throws ClassCastException.
   */
  @Override
  public final void invoke(Object listener) {
    ((ol0) listener).G(target);
  }
}
