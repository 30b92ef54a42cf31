/*
 * Rebuilds two steps of text selection adjustment. LineLambda finds the line that holds an offset.
 * AdjustedAnchorLambda reads that line through a Lazy and passes it to the library's
 * snapToWordBoundary, which it calls by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout

// The selection lambdas below are private in the library; these are the same steps
class LineLambda(private val offset: Int, @Suppress("unused") private val kind: Int, private val info: SelectableInfo) : () -> Int {
    /**
     * Asks the selectable's text layout result which line holds offset.
     */
    override fun invoke(): Int = info.textLayoutResult.getLineForOffset(offset)
}

class AdjustedAnchorLambda(
    private val info: SelectableInfo,
    private val offset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayout,
    private val currentLine: Lazy<Int>,
) : () -> Selection.AnchorInfo {
    /**
     * Method.invoke gets null as its receiver because the target is a top-level function. The two
     * flags tell it whether the start handle is the one being adjusted and whether the handles
     * have crossed.
     */
    override fun invoke(): Selection.AnchorInfo = snapToWordBoundary.invoke(
        null, info, currentLine.value, offset, otherOffset, layout.isStartHandle, layout.crossStatus == CrossStatus.CROSSED,
    ) as Selection.AnchorInfo

    private companion object {
        /**
         * Looked up once, when the companion is first used; if the class or method cannot be
         * found, that first use throws instead of returning an anchor.
         */
        val snapToWordBoundary = Class.forName("androidx.compose.foundation.text.selection.SelectionAdjustmentKt").getDeclaredMethod(
            "snapToWordBoundary", SelectableInfo::class.java, Int::class.java, Int::class.java, Int::class.java,
            Boolean::class.java, Boolean::class.java,
        ).apply { isAccessible = true }
    }
}

fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): Long
}


object AnnotationTags {
    // A string annotation as AnnotatedString keeps it in its ranges
    @JvmStatic
    fun box(value: String): Any = androidx.compose.ui.text.StringAnnotation(value)
}
