/*
 * Adapts a stored EventData into a callback: invoke casts its argument to EventReceiver and passes
 * it the target, throwing ClassCastException for any other object.
 */
package unnamed;

public final class ConsumerAdapter implements ListenerEvent {
    public final EventData target;

    public ConsumerAdapter(EventData target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object object) {
        ((EventReceiver) object).onEvent(target);
    }
}
