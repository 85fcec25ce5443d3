package unnamed;

public final class StringProviderFactory implements gq3 {
    public final tt2 module;

    public StringProviderFactory(tt2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // module.g() is called on every get(), and nothing is cached here.
        String stringProvider = module.g();
        mq3.b(stringProvider, "Cannot return null from a non-@Nullable @Provides method");
        return stringProvider;
    }
}
