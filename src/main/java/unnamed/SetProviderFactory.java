/*
 * A dependency-injection factory whose get builds a one-element immutable set holding a
 * ListenerPair of the provider's current value and q41.f.
 */
package unnamed;

import java.util.Collections;

public final class SetProviderFactory implements Factory {
    public final Provider<im1> durableEventsReporterExtension;

    public SetProviderFactory(uu1 module, Provider<im1> durableEventsReporterExtension) {
        this.durableEventsReporterExtension = durableEventsReporterExtension;
    }

    public static SetProviderFactory create(uu1 module, Provider<im1> durableEventsReporterExtension) {
        return new SetProviderFactory(module, durableEventsReporterExtension);
    }

    @Override
    public final Object get() {
        // A new singleton set is built on every call, so each caller gets a distinct instance.
        return Preconditions.checkNotNull(
                Collections.singleton(ListenerPair.of(durableEventsReporterExtension.get(), q41.f)),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
