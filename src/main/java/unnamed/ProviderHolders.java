/*
 * Declares three static composition locals; two default to fixed singletons and the third to a
 * SupplierFactory with selector 17.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import kotlin.LazyKt;

public abstract class ProviderHolders {
    public static final StaticProvidableCompositionLocal firstHolder = new StaticProvidableCompositionLocal(FirstHolderDefault.INSTANCE);
    public static final StaticProvidableCompositionLocal secondHolder = new StaticProvidableCompositionLocal(SecondHolderDefault.INSTANCE);

    static {
        LazyKt.lazy(new SupplierFactory(16));
    }

    /**
     * Static initializers run in textual order, so this field is set after the block above.
     */
    public static final StaticProvidableCompositionLocal thirdHolder = new StaticProvidableCompositionLocal(new SupplierFactory(17));
}
