/*
 * A dependency-injection factory whose get returns module.g(), throwing with the given message if
 * that value is null.
 */
package unnamed;

public final class StringProviderFactory implements Factory {
    public final tt2 module;

    public StringProviderFactory(tt2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(
                module.g(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
