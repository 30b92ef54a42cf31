package unnamed

import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.renderSvg(
    source: SvgTintState,
    scale: ViewTransform,
    target: Modifier2,
    timeoutMillis: Long
) {
    // 如果 CSS 属性是 tint 中定义的属性，则不写入
    val varFilter = source.elements.filter { it.id !in source.tintedIds }.joinToString(" ") { source.selectorFor(it) }
    // The stroke grows with the transform, so factor 2 gives a width of 6.
    val strokeWidth = 3f * scale.factor
    val hasTinted = source.elements.any { it.id in source.tintedIds }
    // The primary colour is used for strokes as soon as any element is tinted.
    val strokeColor = if (hasTinted) source.colors.primary else source.colors.secondary
    val cssText =
        "$varFilter path { fill: ${source.colors.primary.toCssColor()}; stroke: ${strokeColor.toCssColor()}; stroke-width: $strokeWidth; }"
    val width = target.bitmap.width.toFloat()
    val height = target.bitmap.height.toFloat()
    val model = source.documentLoader.load()

    val rootElement = model.a
    val documentRules = model.b
    // A document without a root element is rejected before any drawing.
    if (rootElement == null) {
        throw IllegalArgumentException("SVG document is empty")
    }
    val originWidth = model.a().d
    if (model.a == null) {
        throw IllegalArgumentException("SVG document is empty")
    }
    val originHeight = model.a().e

    val scaleTr = scale.withAspectRatio(height / width, 0f)
    // The bitmap width sets the viewBox scale. For example, originWidth 1000 and a 500px bitmap
    // give zoom 2, so the viewBox width is 1000 * 2 * scaleFactor.
    val zoom = originWidth / width
    val scaleFactor = scaleTr.factor

    val stylesheet = gr(2).f(tq(cssText).apply { L() })

    val viewBox = bt1(
        scaleTr.x * originWidth,
        scaleTr.y * originWidth,
        originWidth * zoom * scaleFactor,
        originHeight * zoom * scaleFactor
    )

    target.canvas.drawColor(0)

    val targetCanvas = target.canvas
    val targetBound =
        bt1(0f, 0f, targetCanvas.width.toFloat(), targetCanvas.height.toFloat())

    // Render the document into the target canvas with the extra stylesheet applied
    val renderer = io2()
    renderer.a = targetCanvas
    renderer.b = model
    val root = model.a
    if (root == null) {
        io.sentry.android.core.p0.p("SVGAndroidRenderer", "Nothing to render. Document is empty.")
    } else {
        val extraRules = stylesheet.b
        // Rules are merged only when the stylesheet produced any; the same size check guards the
        // removal below.
        if ((extraRules?.size ?: 0) > 0) {
            documentRules.b(stylesheet)
        }
        renderer.c = go2()
        renderer.d = Stack<go2>()
        renderer.Y(renderer.c as go2, an2.a())
        val state = renderer.c as go2
        state.f = null
        state.h = false
        (renderer.d as Stack<go2>).push(go2(state))
        renderer.f = Stack<Any>()
        renderer.e = Stack<Any>()
        val inherit = root.d
        if (inherit != null) {
            (renderer.c as go2).h = inherit
        }
        renderer.V()
        val viewPort = bt1(targetBound)
        val rootWidth = root.r
        if (rootWidth != null) {
            viewPort.d = rootWidth.b(renderer, viewPort.d)
        }
        val rootHeight = root.s
        if (rootHeight != null) {
            viewPort.e = rootHeight.b(renderer, viewPort.e)
        }
        renderer.L(root, viewPort, viewBox, ab2.c)
        renderer.U()
        // Drop the rules that were added from the extra stylesheet
        val addedRules = stylesheet.b
        if ((addedRules?.size ?: 0) > 0) {
            val rules = documentRules.b
            if (rules != null) {
                val iterator = rules.iterator()
                while (iterator.hasNext()) {
                    // Every rule whose c equals 2 is removed, not only those from this stylesheet.
                    // This runs after U(), so the added rules stay in effect for the whole L pass.
                    if ((iterator.next() as cr).c == 2) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    // If the coroutine was cancelled, onRendered is never called.
    if (isActive) {
        withContext(yx1.i + Dispatchers.Main) {
            source.onRendered(target, height, width, scaleTr, timeoutMillis)
        }
    }
}
