@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

// The lazy layout body (ComposeScreenLambda kind 0) is a copy of the library's; these reach the
// library's internal classes and members it uses, which Kotlin code outside the library cannot name.
private const val LAYOUT = "androidx.compose.foundation.lazy.layout"

private val itemContentFactory: Class<*> = Class.forName("$LAYOUT.LazyLayoutItemContentFactory")

object LazyLayouts {
    /** LazyLayoutItemReusePolicy(factory), factory being a LazyLayoutItemContentFactory. */
    @JvmStatic
    fun reusePolicy(factory: Any): SubcomposeSlotReusePolicy =
        Class.forName("$LAYOUT.LazyLayoutItemReusePolicy").getConstructor(itemContentFactory)
            .apply { isAccessible = true }.newInstance(factory) as SubcomposeSlotReusePolicy

    /** The scheduler the library uses under Robolectric, or null on a device. */
    @JvmStatic
    fun robolectricScheduler(): PrefetchScheduler? =
        Class.forName("$LAYOUT.PrefetchScheduler_androidKt").getDeclaredField("RobolectricImpl")
            .apply { isAccessible = true }.get(null) as PrefetchScheduler?
}

/** 7: hands the prefetch state its handle provider while the layout is composed. */
class QuadLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("unused") private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val state = first as LazyLayoutPrefetchState
        val provider = Class.forName("$LAYOUT.PrefetchHandleProvider").getConstructor(
            itemContentFactory, SubcomposeLayoutState::class.java, PrefetchScheduler::class.java,
        ).newInstance(second, third, fourth)
        val setter = state.javaClass.methods.first { it.name.startsWith("setPrefetchHandleProvider") }
        setter.invoke(state, provider)
        return object : DisposableEffectResult {
            override fun dispose() {
                setter.invoke(state, null)
            }
        }
    }
}

/** 18: the lazy layout's measure step, run in a measure scope over the item content factory. */
class ContentPairLambda(
    @Suppress("unused") private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (SubcomposeMeasureScope, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Any?): Any? {
        val measureScope = Class.forName("$LAYOUT.LazyLayoutMeasureScopeImpl")
            .getConstructor(itemContentFactory, SubcomposeMeasureScope::class.java)
            .newInstance(first, scope)
        return (second as (Any?, Any?) -> Any?)(measureScope, constraints)
    }
}
