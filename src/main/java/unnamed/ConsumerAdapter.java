package unnamed;

public final class ConsumerAdapter implements es1 {
    public final EventData target;

    public ConsumerAdapter(EventData target) {
        this.target = target;
    }

    @Override
    public final void a(Object object) {
        ((EventReceiver) object).onEvent(target);
    }
}
