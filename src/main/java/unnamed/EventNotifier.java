package unnamed;

/**
 * Passes a specific event to a specific {@link ListenerEvent}, logging any failure.
 */
public final class EventNotifier implements Runnable {
  public final Object event;
  public final ListenerEvent emitter;

  public EventNotifier(ListenerEvent emitter, Object event) {
    this.emitter = emitter;
    this.event = event;
  }

  @Override
  public final void run() {
    // Catching Throwable keeps any failure, errors included, from escaping run(). It is logged
    // twice instead.
    try {
      emitter.invoke(event);
    } catch (Throwable throwable) {
      h80.g().h(throwable, "EventEmitter.notify");
      f11.l("Event emitter exception.", throwable);
    }
  }
}
