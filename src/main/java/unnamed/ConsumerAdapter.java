package unnamed;

public final class ConsumerAdapter implements ObjectConsumer {
    public final EventData target;

    public ConsumerAdapter(EventData target) {
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        ((EventReceiver) object).onEvent(target);
    }
}
