package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import android.content.Context

// The page inputs ComposableScreen captures and hands on to its list content
interface ScreenParams

interface ScreenFilter

interface ScreenScope

interface ScreenHandler

interface ContentShape

/**
 * The list content of the page at [index]. It adds no items.
 */
@Suppress("UNUSED_PARAMETER")
class PageListContent(
    index: Int, filter: ScreenFilter, context: Context, params: ScreenParams, displayMode: DisplayMode,
    first: MutableState<*>, second: MutableState<*>, third: MutableState<*>, fourth: MutableState<*>,
    scope: ScreenScope, handler: ScreenHandler, fifth: MutableState<*>, shape: ContentShape, colors: AppColors,
    onAction: Function3<*, *, *, *>, sixth: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = Unit
}
