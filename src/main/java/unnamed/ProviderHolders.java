package unnamed;

public abstract class ProviderHolders {
    public static final LazyHolder firstHolder = new LazyHolder(FirstHolderDefault.INSTANCE);
    public static final LazyProvider secondHolder = new LazyProvider(SecondHolderDefault.INSTANCE);

    static {
        // The lazy value created at class load is not stored.
        ContextHelpers.createLazy(new SupplierFactory(16));
    }

    public static final LocalProviderKey thirdHolder = new LocalProviderKey(new SupplierFactory(17));
}
