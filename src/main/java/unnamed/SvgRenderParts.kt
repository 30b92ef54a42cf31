package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SizeF
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.caverock.androidsvg.PreserveAspectRatio
import com.caverock.androidsvg.SVG
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Stack
import kotlin.math.roundToInt

// What renderSvg (RenderSvg.kt) is handed, and the AndroidSVG 1.4 pieces it runs. renderSvg holds
// SVG.renderToCanvas(canvas, RenderOptions) inlined (RenderOptions.css, SVGAndroidRenderer.renderDocument);
// the renderer, its state, SVG.Box, the root element, the CSS parser and rules are package-private in
// AndroidSVG, so each class below holds the library's own object and reaches its members by reflection.

/** The bitmap a document is drawn into, and the canvas that draws on it. */
class BitmapCanvas(val bitmap: Bitmap) {
    val canvas = Canvas(bitmap)
}

/** What renderSvg draws: the document, which elements the tint colours, and who takes the drawn bitmap. */
interface SvgTintState {
    val elements: List<Element>
    val tintedIds: Set<String>
    val colors: ColorScheme
    val documentLoader: DocumentLoader

    /** The CSS selector that picks [element] out of the document. */
    fun selectorFor(element: Element): String

    /** Called on the main thread once [target] holds the drawn document. */
    fun onRendered(target: BitmapCanvas, height: Float, width: Float, transform: ViewTransform, timeoutMillis: Long)

    interface Element {
        val id: String
    }

    fun interface DocumentLoader {
        fun load(): SVG
    }
}

/** A pan and zoom of the document: x and y in document widths, factor the zoom. */
interface ViewTransform {
    val x: Float
    val y: Float
    val factor: Float

    fun withAspectRatio(aspectRatio: Float, offset: Float): ViewTransform
}

/** The colour as CSS `rgba()`, which AndroidSVG's CSS parser reads. */
internal fun Color.toCssColor(): String =
    "rgba(${(red * 255).roundToInt()}, ${(green * 255).roundToInt()}, ${(blue * 255).roundToInt()}, $alpha)"

private fun svgClass(name: String): Class<*> = Class.forName("com.caverock.androidsvg.$name")

private fun Class<*>.field(name: String): Field =
    generateSequence(this) { it.superclass }.firstNotNullOf { type -> type.declaredFields.find { it.name == name } }
        .apply { isAccessible = true }

private fun Class<*>.method(name: String, vararg types: Class<*>): Method =
    generateSequence(this) { it.superclass }
        .firstNotNullOf { type -> runCatching { type.getDeclaredMethod(name, *types) }.getOrNull() }
        .apply { isAccessible = true }

private fun <T> Class<T>.make(types: List<Class<*>>, vararg args: Any?): Any =
    getDeclaredConstructor(*types.toTypedArray()).apply { isAccessible = true }.newInstance(*args)!!

/** [Method.invoke] that throws what the method threw, not the reflection wrapper around it. */
internal fun Method.call(target: Any?, vararg args: Any?): Any? =
    try {
        invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }

/** An object of a package-private AndroidSVG class: [raw] is the library's own instance. */
internal open class SvgPart(@JvmField val raw: Any) {
    @Suppress("UNCHECKED_CAST")
    protected fun <T> read(name: String): T = raw.javaClass.field(name).get(raw) as T

    protected fun write(name: String, value: Any?) = raw.javaClass.field(name).set(raw, value)

    protected fun call(name: String, types: List<Class<*>>, vararg args: Any?): Any? =
        raw.javaClass.method(name, *types.toTypedArray()).call(raw, *args)
}

private val rendererClass = svgClass("SVGAndroidRenderer")
private val stateClass = svgClass("SVGAndroidRenderer\$RendererState")
private val boxClass = svgClass("SVG\$Box")
private val styleClass = svgClass("SVG\$Style")

/** SVGAndroidRenderer as SVG.renderToCanvas makes it, at SVG's default 96 dpi; the canvas is set after. */
internal class SvgRenderer : SvgPart(rendererClass.make(listOf(Canvas::class.java, Float::class.java), null, 96f)) {
    var canvas: Canvas?
        get() = read("canvas")
        set(value) = write("canvas", value)
    var document: SVG?
        get() = read("document")
        set(value) = write("document", value)
    var state: RendererState
        get() = RendererState(read<Any>("state"))
        set(value) = write("state", value.raw)
    var stateStack: Stack<RendererState>
        get() = RendererStateStack(read("stateStack"))
        set(value) = write("stateStack", Stack<Any>().apply { value.forEach { push(it.raw) } })
    var matrixStack: Stack<Any>
        get() = read("matrixStack")
        set(value) = write("matrixStack", value)
    var parentStack: Stack<Any>
        get() = read("parentStack")
        set(value) = write("parentStack", value)

    fun updateStyle(state: RendererState, style: Any) {
        call("updateStyle", listOf(stateClass, styleClass), state.raw, style)
    }

    fun statePush() {
        call("statePush", emptyList())
    }

    fun statePop() {
        call("statePop", emptyList())
    }

    fun render(root: SvgRoot, viewPort: SvgBox, viewBox: SvgBox?, positioning: PreserveAspectRatio?) {
        val types = listOf(svgClass("SVG\$Svg"), boxClass, boxClass, PreserveAspectRatio::class.java)
        call("render", types, root.raw, viewPort.raw, viewBox?.raw, positioning)
    }
}

/** The renderer's state stack seen as RendererStates: a push lands in the library's own stack. */
private class RendererStateStack(private val raw: Stack<Any>) : Stack<RendererState>() {
    override fun push(item: RendererState): RendererState = item.also { raw.push(it.raw) }
}

/** SVGAndroidRenderer.RendererState; made without the outer renderer, which its constructors only store. */
internal class RendererState(raw: Any) : SvgPart(raw) {
    constructor() : this(stateClass.make(listOf(rendererClass), null))
    constructor(from: RendererState) : this(stateClass.make(listOf(rendererClass, stateClass), null, from.raw))

    var viewPort: SvgBox?
        get() = read<Any?>("viewPort")?.let(::SvgBox)
        set(value) = write("viewPort", value?.raw)
    var spacePreserve: Boolean
        get() = read("spacePreserve")
        set(value) = write("spacePreserve", value)
}

/** SVG.Box: minX, minY, width, height. */
internal class SvgBox(raw: Any) : SvgPart(raw) {
    constructor(minX: Float, minY: Float, width: Float, height: Float) :
        this(boxClass.make(List(4) { Float::class.java }, minX, minY, width, height))
    constructor(from: SvgBox) : this(boxClass.make(listOf(boxClass), from.raw))

    var width: Float
        get() = read("width")
        set(value) = write("width", value)
    var height: Float
        get() = read("height")
        set(value) = write("height", value)
}

/** The document's root `<svg>` element (SVG.Svg). */
internal class SvgRoot(raw: Any) : SvgPart(raw) {
    val spacePreserve: Boolean? get() = read("spacePreserve")
    val width: SvgLength? get() = read<Any?>("width")?.let(::SvgLength)
    val height: SvgLength? get() = read<Any?>("height")?.let(::SvgLength)
}

/** SVG.Length. */
internal class SvgLength(raw: Any) : SvgPart(raw) {
    fun floatValue(renderer: SvgRenderer, size: Float): Float =
        call("floatValue", listOf(rendererClass, Float::class.java), renderer.raw, size) as Float
}

/** SVG.Style. */
internal object SvgStyle {
    fun getDefaultStyle(): Any = styleClass.method("getDefaultStyle").call(null)!!
}

internal val SVG.rootElement: SvgRoot? get() = SVG::class.java.field("rootElement").get(this)?.let(::SvgRoot)

internal val SVG.cssRules: CssRuleset get() = CssRuleset(SVG::class.java.field("cssRules").get(this)!!)

/** The document's width and height, as getDocumentWidth/getDocumentHeight give them. */
internal fun SVG.documentSize() = SizeF(documentWidth, documentHeight)

private val sourceClass = svgClass("CSSParser\$Source")
private val scannerClass = svgClass("CSSParser\$CSSTextScanner")

/** A CSSParser.Source as renderSvg numbers it: 1 Document, 2 RenderOptions. */
private fun sourceNumber(source: Any?) = (source as Enum<*>).ordinal + 1

/** CSSParser for rules of one source (see [sourceNumber]). */
internal class CssParser(source: Int) :
    SvgPart(svgClass("CSSParser").make(listOf(sourceClass), sourceClass.enumConstants[source - 1])) {
    fun parseRuleset(scanner: CssTextScanner) = CssRuleset(call("parseRuleset", listOf(scannerClass), scanner.raw)!!)
}

/** CSSParser.CSSTextScanner over a style sheet's text. */
internal class CssTextScanner(text: String) : SvgPart(scannerClass.make(listOf(String::class.java), text)) {
    fun skipWhitespace() {
        call("skipWhitespace", emptyList())
    }
}

/** CSSParser.Ruleset. */
internal class CssRuleset(raw: Any) : SvgPart(raw) {
    /** The rules in the library's own list (null while empty); removing one removes it from the ruleset. */
    val rules: MutableList<CssRule>? get() = read<MutableList<Any>?>("rules")?.let(::CssRuleList)

    fun addAll(rules: CssRuleset) {
        call("addAll", listOf(raw.javaClass), rules.raw)
    }
}

/** CSSParser.Rule; [source] as numbered by [sourceNumber]. */
internal class CssRule(raw: Any) : SvgPart(raw) {
    val source: Int get() = sourceNumber(read("source"))
}

private class CssRuleList(private val raw: MutableList<Any>) : AbstractMutableList<CssRule>() {
    override val size get() = raw.size
    override fun get(index: Int) = CssRule(raw[index])
    override fun set(index: Int, element: CssRule) = CssRule(raw.set(index, element.raw))
    override fun add(index: Int, element: CssRule) = raw.add(index, element.raw)
    override fun removeAt(index: Int) = CssRule(raw.removeAt(index))
}
