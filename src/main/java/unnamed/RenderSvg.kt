/*
 * Renders an SVG document from a SvgTintState into a bitmap canvas, adding a generated stylesheet
 * that sets path fill, stroke colour and stroke width for the untinted elements. The viewBox comes
 * from the transform fitted to the bitmap's aspect ratio and from the document's own size.
 * Renderer state, stacks and viewport are set up by hand before the render call, and the added
 * rules are removed from the document afterwards. If the coroutine is still active, onRendered
 * then runs on the main dispatcher.
 */
package unnamed

import com.caverock.androidsvg.PreserveAspectRatio
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.renderSvg(
    source: SvgTintState,
    transform: ViewTransform,
    target: BitmapCanvas,
    timeoutMillis: Long
) {
    // 如果 CSS 属性是 tint 中定义的属性，则不写入
    val untintedSelectors = source.elements.filter { it.id !in source.tintedIds }.joinToString(" ") { source.selectorFor(it) }
    // The stroke width scales with the transform, so a factor of 2 gives 6.
    val strokeWidth = 3f * transform.factor
    val hasTinted = source.elements.any { it.id in source.tintedIds }
    // Any tinted element switches the stroke to the primary colour; otherwise the secondary colour
    // is used.
    val strokeColor = if (hasTinted) source.colors.primary else source.colors.secondary
    // Joining the selectors with spaces makes one descendant chain ending in path. With no
    // untinted elements, the selector is just path, because the scanner skips the leading space.
    val cssText =
        "$untintedSelectors path { fill: ${source.colors.primary.toCssColor()}; stroke: ${strokeColor.toCssColor()}; stroke-width: $strokeWidth; }"
    val width = target.bitmap.width.toFloat()
    val height = target.bitmap.height.toFloat()
    val document = source.documentLoader.load()

    val rootElement = document.rootElement
    val documentRules = document.cssRules
    // An empty document throws before anything is drawn to the bitmap.
    if (rootElement == null) {
        throw IllegalArgumentException("SVG document is empty")
    }
    val originWidth = document.documentSize().width
    if (document.rootElement == null) {
        throw IllegalArgumentException("SVG document is empty")
    }
    val originHeight = document.documentSize().height

    // The aspect ratio is height over width, so a 1000x2000 bitmap passes 2.
    val fitted = transform.withAspectRatio(height / width, 0f)
    // A 500-wide document on a 1000-wide bitmap gives a zoom of 0.5, so with factor 1 the viewBox
    // is 250 wide.
    val zoom = originWidth / width
    val scaleFactor = fitted.factor

    // The cleanup loop below removes rules by their source, and it tests that source against this
    // same value, 2.
    val stylesheet = CssParser(2).parseRuleset(CssTextScanner(cssText).apply { skipWhitespace() })

    val viewBox = SvgBox(
        fitted.x * originWidth,
        fitted.y * originWidth,
        originWidth * zoom * scaleFactor,
        originHeight * zoom * scaleFactor
    )

    // Colour 0 clears the bitmap to transparent, so earlier frames do not show through.
    target.canvas.drawColor(0)

    val targetCanvas = target.canvas
    val targetBound =
        SvgBox(0f, 0f, targetCanvas.width.toFloat(), targetCanvas.height.toFloat())

    // Render the document into the target canvas with the extra stylesheet applied
    val renderer = SvgRenderer()
    renderer.canvas = targetCanvas
    renderer.document = document
    val root = document.rootElement
    if (root == null) {
        android.util.Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
    } else {
        val extraRules = stylesheet.rules
        if ((extraRules?.size ?: 0) > 0) {
            // The rules are merged into the document itself so that style resolution during render
            // sees them.
            documentRules.addAll(stylesheet)
        }
        renderer.state = RendererState()
        renderer.stateStack = Stack<RendererState>()
        renderer.updateStyle(renderer.state as RendererState, SvgStyle.getDefaultStyle())
        val state = renderer.state
        state.viewPort = null
        state.spacePreserve = false
        (renderer.stateStack as Stack<RendererState>).push(RendererState(state))
        renderer.matrixStack = Stack<Any>()
        renderer.parentStack = Stack<Any>()
        val inherit = root.spacePreserve
        if (inherit != null) {
            (renderer.state as RendererState).spacePreserve = inherit
        }
        renderer.statePush()
        // The viewport starts as the whole canvas, and the root's width and height, when set,
        // resolve against it.
        val viewPort = SvgBox(targetBound)
        val rootWidth = root.width
        if (rootWidth != null) {
            viewPort.width = rootWidth.floatValue(renderer, viewPort.width)
        }
        val rootHeight = root.height
        if (rootHeight != null) {
            viewPort.height = rootHeight.floatValue(renderer, viewPort.height)
        }
        renderer.render(root, viewPort, viewBox, PreserveAspectRatio.LETTERBOX)
        renderer.statePop()
        // Drop the rules that were added from the extra stylesheet
        val addedRules = stylesheet.rules
        if ((addedRules?.size ?: 0) > 0) {
            val rules = documentRules.rules
            if (rules != null) {
                val iterator = rules.iterator()
                while (iterator.hasNext()) {
                    // Every rule whose source is 2 is removed, not only those from this stylesheet.
                    // This runs after statePop(), so the added rules stay in effect for the whole render pass.
                    if ((iterator.next() as CssRule).source == 2) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    // A cancelled scope skips the callback, while NonCancellable lets a started callback run to
    // the end.
    if (isActive) {
        withContext(NonCancellable + Dispatchers.Main) {
            source.onRendered(target, height, width, fitted, timeoutMillis)
        }
    }
}
