package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetProviderFactory implements gq3 {
    public final pq3<im1> durableEventsReporterExtension;

    /**
     * module is neither stored nor used.
     */
    public SetProviderFactory(uu1 module, pq3<im1> durableEventsReporterExtension) {
        this.durableEventsReporterExtension = durableEventsReporterExtension;
    }

    public static SetProviderFactory create(uu1 module, pq3<im1> durableEventsReporterExtension) {
        return new SetProviderFactory(module, durableEventsReporterExtension);
    }

    @Override
    public final Object get() {
        // Builds a new single-element immutable set on each get(), reading the extension provider
        // every time.
        Set set = Collections.singleton(pt1.a(durableEventsReporterExtension.get(), q41.f));
        mq3.b(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
