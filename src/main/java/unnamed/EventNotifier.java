package unnamed;

/**
 * Passes a specific event to a specific {@link es1}, logging any failure.
 */
public final class EventNotifier implements Runnable {
  public final Object event;
  public final es1 emitter;

  public EventNotifier(es1 emitter, Object event) {
    this.emitter = emitter;
    this.event = event;
  }

  @Override
  public final void run() {
    // Catching Throwable keeps any failure, errors included, from escaping run(). It is logged
    // twice instead.
    try {
      emitter.a(event);
    } catch (Throwable throwable) {
      h80.g().h(throwable, "EventEmitter.notify");
      f11.l("Event emitter exception.", throwable);
    }
  }
}
