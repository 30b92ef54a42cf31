@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.internal.ComposableLambda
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

/** 7: hands the prefetch state its handle provider while the layout is composed; 3, 4 and 10 build lists' items. */
class QuadLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        if (kind == 7) prefetchEffect() else (scope as LazyListScope).screenEntries(kind, first, second, third, fourth)

    private fun prefetchEffect(): DisposableEffectResult {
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

/** 18: the lazy layout's measure step, run in a measure scope over the item content factory; 29: a preset's name. */
class ContentPairLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?) -> Any? {
    private val presetName: @Composable () -> Unit = { PresetName(first as ProxyPreset, second as AppColors) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, constraints: Any?): Any? {
        if (kind == 29) return (presetName as Any as ComposableLambda).invoke(scope as Composer, (constraints as Int) and 1)
        scope as SubcomposeMeasureScope
        val measureScope = Class.forName("$LAYOUT.LazyLayoutMeasureScopeImpl")
            .getConstructor(itemContentFactory, SubcomposeMeasureScope::class.java)
            .newInstance(first, scope)
        return (second as (Any?, Any?) -> Any?)(measureScope, constraints)
    }
}
