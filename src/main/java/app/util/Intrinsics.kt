/*
 * Gathers static helpers that other code calls through Intrinsics. They cover null checks,
 * overflow-checked arithmetic, floor division and modulus, reflection type comparison and raw-type
 * lookup, plus app routines for tooltips, keyboard-size setup and SDK startup. Most null-check
 * helpers build their exception, pass it through trimStackTrace with Intrinsics's class name and
 * then throw it, and buildParameterMessage reads the live stack to name the calling method.
 * initializeSdk is guarded by the initialized field and publishes the component to ComponentHolder
 * before anything reads it back. Only then does it start the SDK, rewire the sync-status and
 * analytics live data, and start the startup tasks. The type helpers recurse:
 * getCollectionElementType relies on getRawType2, and typesEqual descends into component and owner
 * types.
 */
package app.util

import collect.ItemList
import collect.SingleItemList
import com.qualeren.keyboard.framework.vibesSyncStatus.internal.SimpleMochaSyncStatus
import triggers.TriggerComponent as TriggerDao
import factories.DefaultFactory
import injection.SyncStatusHolder
import providers.SwitchingProvider
import scoping.Memoizer
import startup.StartupTask
import triggers.TriggerComponentHolder
import workers.TriggerDaoWithWorkController
import wrappers.IndexedFactory
import app.keyboard.components.AnalyticEventLogger
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.datastore.preferences.protobuf.s1_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import async.DispatcherHolder
import async.ScopeHolder
import okio.Buffer.UnsafeCursor as ByteCursor
import buffers.SegmentedBytes
import com.appsflyer.R
import com.calsara.keyboard.features.mainApp.themes.themes.ObserverFunctionWrapper
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.framework.kbconfig.KeyboardConfig
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardLayoutSet
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.MochaSdkConfig
import com.qualeren.sdk.events.internal.data.EventRecord
import com.qualeren.sdk.events.internal.track.EventBucketKey
import com.qualeren.sdk.internal.ActionsLaunchBlock
import com.qualeren.sdk.internal.ImageUtils
import com.qualeren.sdk.internal.SdkFlags
import app.emojipicker.ComponentWrapper
import app.di2.MochaSdkComponent
import app.di2.ComponentHolder
import javareflect.JavaMembers
import mq.a_2
import logging.Logger
import kotlin.reflect.KProperty as PropertyMember
import org.tensorflow.lite.DataType
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl as SimpleParameterizedType
import reflection.TypeResolver
import settings.GlobalSettings
import kotlin.reflect.KMutableProperty as MutablePropertyMember
import sqlutil.PlaceholderUtils
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import app.layout.AnchorView
import tooltip.BottomAnchor
import app.layout.LayoutTargetView
import tooltip.RectAnchor
import tooltip.TooltipLayoutListener
import tooltip.TooltipResizeListener
import tooltip.TooltipStyle
import tooltip.TooltipTextView
import viewsupport.ViewRegistry
import androidx.core.view.ViewCompat as ViewUtils
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet

abstract class Intrinsics {

    companion object {

        @JvmField
        var initialized = false

        @JvmStatic
        fun parameterizedType(c: Class<*>, vararg types: Type): SimpleParameterizedType {
            // A parameterized type needs at least one argument, so a call with none fails here
            // rather than producing a type with an empty argument list.
            if (types.isEmpty()) {
                throw IllegalArgumentException("Missing type arguments for $c")
            }
            // The owner type is always null, so nested generic classes built here carry no
            // enclosing type, and typesEqual compares that null owner too.
            return SimpleParameterizedType(null, c, *types)
        }

        @JvmStatic
        fun checkNotNull(obj: Any?) = checkNotNullObject(obj)

        /**
         * Unlike the other null checks, this overload throws without trimming the stack, so the
         * trace still shows this frame.
         */
        @JvmStatic
        fun checkNotNull(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException("$message must not be null")
            }
        }

        @JvmStatic
        fun fillNulls(fromIndex: Int, toIndex: Int, objArr: Array<Any?>) {
            // toIndex is exclusive. A range where fromIndex is at least toIndex writes nothing,
            // and an index outside the array throws ArrayIndexOutOfBoundsException.
            for (i in fromIndex until toIndex) {
                objArr[i] = null
            }
        }

        @JvmStatic
        fun safeAdd(a: Long, b: Long): Long {
            val result = a + b
            // The first test is negative only when a and b share a sign, and the second is true
            // only when the result's sign differs from a's, which is the only way a sum can wrap.
            // For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws.
            if (a.inv() xor b < 0 && a.inv() xor result >= 0) {
                throw ArithmeticException("Addition overflows a long: $a + $b")
            }
            return result
        }

        @JvmStatic
        fun safeMultiply(a: Int, b: Long): Long {
            // -1 is handled apart because the division check below cannot catch it: Long.MIN_VALUE
            // * -1 wraps back to Long.MIN_VALUE, and dividing by -1 gives Long.MIN_VALUE again, so
            // it would pass. For that one value the method throws instead.
            if (a == -1) {
                if (b == Long.MIN_VALUE) {
                    throw ArithmeticException("Multiplication overflows a long: $b * $a")
                }
                return -b
            }
            if (a == 0) return 0L
            if (a == 1) return b
            val result = b * a
            // Dividing the product back by a recovers b only if no bits were lost. For example, b
            // = 2^62 and a = 4 wrap to 0, and 0 / 4 != b, so it throws.
            if (result / a != b) {
                throw ArithmeticException("Multiplication overflows a long: $b * $a")
            }
            return result
        }

        @JvmStatic
        fun safeMultiplyLong(a: Long, b: Long): Long {
            // The 1 and 0 shortcuts return before the division check, which keeps b = 0 from ever
            // reaching result / b.
            if (b == 1L) return a
            if (a == 1L) return b
            if (a == 0L || b == 0L) return 0L
            val result = a * b
            // The division test misses the two MIN_VALUE × -1 cases, because those wrap to
            // MIN_VALUE and divide back cleanly, so they are listed explicitly.
            if (result / b != a ||
                (a == Long.MIN_VALUE && b == -1L) ||
                (b == Long.MIN_VALUE && a == -1L)
            ) {
                throw ArithmeticException("Multiplication overflows a long: $a * $b")
            }
            return result
        }

        @JvmStatic
        fun safeDecrement(i: Int): Int {
            val decremented = i - 1
            // Both tests hold only when i is negative and i - 1 turns positive, which happens only
            // for Int.MIN_VALUE.
            if (i xor 1 < 0 && i xor decremented < 0) {
                throw ArithmeticException("Subtraction overflows an int: $i - 1")
            }
            return decremented
        }

        @JvmStatic
        fun safeSubtract(a: Long, b: Long): Long {
            val result = a - b
            // Overflow needs operands of opposite sign and a result whose sign differs from a. For
            // example, Long.MIN_VALUE - 1 gives Long.MAX_VALUE and throws.
            if (a xor result < 0 && a xor b < 0) {
                throw ArithmeticException("Subtraction overflows a long: $a - $b")
            }
            return result
        }

        @JvmStatic
        fun toIntExact(value: Long): Int {
            // The bounds are Int.MAX_VALUE and Int.MIN_VALUE, so any long in range converts
            // without losing bits.
            if (value > 2147483647L || value < -2147483648L) {
                throw ArithmeticException("Calculation overflows an int: $value")
            }
            return value.toInt()
        }

        // Drops every stack frame up to and including the last one belonging to the given class.
        @JvmStatic
        fun trimStackTrace(str: String, runtimeException: RuntimeException) {
            // The loop keeps the last matching index, not the first. If no frame matches, useThis
            // stays -1 and the full trace is kept unchanged.
            val stackTrace: Array<StackTraceElement> = runtimeException.stackTrace
            val length: Int = stackTrace.size
            var useThis = -1
            for (i in 0 until length) {
                if (str == stackTrace[i].getClassName()) {
                    useThis = i
                }
            }
            runtimeException.setStackTrace(
                Arrays.copyOfRange(
                    stackTrace, useThis + 1, length
                )
            )
        }

        // Index of the segment that holds the byte at the given position.
        @JvmStatic
        fun findLineIndex(segment: SegmentedBytes, index: Int): Int {
            // Searches for index + 1 in the first size entries of directory, which must be
            // ascending. A hit returns mid; a miss returns the insertion point low. For example,
            // if directory starts [3, 7, 10], index 4 gives key 5 and returns 1, while index 2
            // gives key 3, matches entry 0 and returns 0.
            val key = index + 1
            val size = segment.segments.size
            val directory = segment.directory
            var low = 0
            var high = size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = directory[mid]
                when {
                    midVal < key -> low = mid + 1
                    midVal > key -> high = mid - 1
                    else -> return mid
                }
            }
            // -low - 1 is always negative, so inverting it just yields low, the first entry
            // greater than the key.
            val result = -low - 1
            return if (result < 0) result.inv() else result
        }

        @JvmStatic
        fun stringConcat(obj: Any?, message: String?): String {
            // The message comes first and the object is appended after it. A null on either side
            // renders as the text "null".
            return "$message$obj"
        }

        @JvmStatic
        fun throwUninitialized(property: String?): Nothing {
            // Return type Nothing lets callers put this after ?: to unwrap a nullable value, as
            // initializeSdk does.
            val exception = s1_2("lateinit property $property has not been initialized")
            trimStackTrace(Intrinsics::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun dataTypeName(dataType: DataType): String {
            // The mapping depends on the declaration order of DataType's constants, not their
            // names, so reordering that enum would change the strings returned. Ordinals 2 and 7
            // both map to "byte".
            return when (dataType.ordinal) {
                0 -> "float"
                1 -> "int"
                2, 7 -> "byte"
                3 -> "long"
                4 -> "string"
                5 -> "bool"
                6 -> "short"
                else -> throw IllegalArgumentException("DataType error: DataType $dataType is not supported yet")
            }
        }

        // XORs every byte the cursor can reach with the repeating key.
        @JvmStatic
        fun xorCursor(cursor: ByteCursor, key: ByteArray) {
            // keyIndex carries across segments, so the key continues where the previous segment
            // stopped rather than restarting at each segment.
            val keyLength = key.size
            var keyIndex = 0
            do {
                val data = cursor.data
                var start = cursor.start
                val end = cursor.end
                // A segment without data is skipped, but the key position is left where it was.
                if (data != null) {
                    while (start < end) {
                        val wrapped = keyIndex % keyLength
                        data[start] = (data[start].toInt() xor key[wrapped].toInt()).toByte()
                        start++
                        keyIndex = wrapped + 1
                    }
                }
                val offset = cursor.offset
                // The cursor must be attached to a buffer, or the !! throws NullPointerException.
                val cursorBuffer = cursor.buffer!!
                if (offset == cursorBuffer.size) {
                    throw IllegalStateException("no more bytes")
                }
                val nextOffset = cursor.offset
            } while (cursor.seek(if (nextOffset == -1L) 0L else nextOffset + (cursor.end - cursor.start)) != -1)
        }

        @JvmStatic
        fun createTooltip(context: Context, textRes: Int, onDismiss: Function0<Any?>?, anchor: AnchorView): LayoutTargetView {
            // Builds an anchored overlay holding a rounded text bubble. A RectAnchor additionally
            // gets an arrow image and a position above its rect, and a BottomAnchor gets
            // bottom-centred layout parameters.
            val string: String = context.getString(textRes)
            val layoutTargetView = LayoutTargetView(context, null, 0)
            layoutTargetView.style = TooltipStyle.ANCHORED
            layoutTargetView.setDismiss(onDismiss)
            val themedContext = ThemedContext(context, R.style.Theme_AppCompat)
            val tooltipTextView = TooltipTextView(themedContext, null, 0)
            val radius = ImageUtils.dpToPx(6).toFloat()
            // RoundRectShape takes eight radii, an x and y pair for each corner, so every corner
            // gets the same 6 dp radius. The null inset arguments give a solid shape.
            val fArr = FloatArray(8) { radius }
            val shapeDrawable = ShapeDrawable(RoundRectShape(fArr, null, null))
            // -1 is opaque white as an ARGB int, and -16777216 below is opaque black.
            shapeDrawable.getPaint().setColor(-1)
            tooltipTextView.setBackground(shapeDrawable)
            val padding = ImageUtils.dpToPx(14)
            tooltipTextView.setPadding(padding, padding, padding, padding)
            tooltipTextView.setTextColor(-16777216)
            tooltipTextView.setElevation(ImageUtils.dpToPx(8).toFloat())
            // 17 is Gravity.CENTER, which centres the text in both directions.
            tooltipTextView.setGravity(17)
            tooltipTextView.setText(string)
            val tree = mq.b_2.a
            tree.tag("tooltip")
            tooltipTextView.getText().toString()
            anchor.toString()
            a_2.a()
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
            val layoutParams = FrameLayout.LayoutParams(-2, -2)
            if (anchor is BottomAnchor) {
                // 81 is Gravity.BOTTOM combined with CENTER_HORIZONTAL. The margins keep 10 dp at
                // the sides and 80 dp below, while the top margin is left as it was.
                layoutParams.gravity = 81
                layoutParams.setMargins(
                    ImageUtils.dpToPx(10),
                    layoutParams.topMargin,
                    ImageUtils.dpToPx(10),
                    ImageUtils.dpToPx(80)
                )
            }
            layoutTargetView.addView(tooltipTextView, layoutParams)
            if (anchor is RectAnchor) {
                val bVar = anchor
                val views = ViewRegistry.views
                // Positioning needs real bounds. If the overlay has not been laid out yet, or has
                // a layout pending, the work is deferred to TooltipLayoutListener.
                if (ViewUtils.isLaidOut(layoutTargetView) && !layoutTargetView.isLayoutRequested()) {
                    val f2 = ImageUtils.dpToPx(10)
                    val rect = Rect()
                    layoutTargetView.getGlobalVisibleRect(rect)
                    // The usable width is the visible width minus a 10 dp margin on each side. For
                    // example, a 400 px rect with a 30 px margin leaves 340 px.
                    val width = rect.width() - (f2 * 2)
                    // When the bubble is wider than that, its width is clamped and positioning
                    // waits for the resize to take effect through TooltipResizeListener. Otherwise
                    // it is positioned at once.
                    if (tooltipTextView.getWidth() > width) {
                        val layoutParams2 = tooltipTextView.getLayoutParams()
                        if (layoutParams2 == null) {
                            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        }
                        layoutParams2.width = width
                        tooltipTextView.setLayoutParams(layoutParams2)
                        tooltipTextView.addOnLayoutChangeListener(
                            TooltipResizeListener(
                                layoutTargetView,
                                rect,
                                tooltipTextView,
                                bVar,
                                f2
                            )
                        )
                    } else {
                        LayoutTargetView.positionTooltip(layoutTargetView, rect, tooltipTextView, bVar, f2)
                    }
                } else {
                    layoutTargetView.addOnLayoutChangeListener(
                        TooltipLayoutListener(
                            tooltipTextView,
                            layoutTargetView,
                            bVar
                        )
                    )
                }
                val some_triangle_banana =
                    ImageView(layoutTargetView.getContext())
                some_triangle_banana.setImageResource(
                    com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.drawable.mocha_tooltip_arrow
                )
                some_triangle_banana.setElevation(ImageUtils.dpToPx(8).toFloat())
                layoutTargetView.addView(
                    some_triangle_banana,
                    FrameLayout.LayoutParams(-2, -2)
                )
                // A measure spec of 0 is UNSPECIFIED, so the arrow is measured at its drawable's
                // own size before it has been laid out.
                some_triangle_banana.measure(0, 0)
                val rectF = bVar.rect
                // Centres the arrow horizontally over the anchor rect and, two lines down, places
                // its bottom edge on the rect's top.
                some_triangle_banana.setX(rectF.exactCenterX() - some_triangle_banana.getMeasuredWidth() / 2.0f)
                val arrowHeight = some_triangle_banana.getMeasuredHeight()
                // The arrow height is stored on the overlay, where other code can read it.
                layoutTargetView.arrowHeight = arrowHeight
                some_triangle_banana.setY(rectF.top.toFloat() - arrowHeight)
                tree.tag("tooltip")
                some_triangle_banana.getWidth()
                some_triangle_banana.getHeight()
                a_2.e()
            }
            return layoutTargetView
        }

        // Converts an unsigned 64-bit value to a double.
        @JvmStatic
        fun decodeDouble(value: Long): Double {
            // The top 53 bits convert to a double exactly. Multiplying by 2048 and adding the low
            // 11 bits treats the long as unsigned. For example, -1L yields about
            // 1.8446744073709552E19 rather than -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 2047)
        }

        @JvmStatic
        suspend fun initKeyboardSize(ime: MochaIME) {
            val preferences = PlaceholderUtils.getDefaultPreferences(ime)
            // This runs at most once per install. The flag is written in the same edit as the
            // size, so both persist together.
            if (preferences.getBoolean("pref_initial_keyboard_size_set", false)) {
                return
            }
            // This suspends while the config is fetched. If the fetch throws, nothing is written
            // and the next call tries again.
            val config: KeyboardConfig = ime.keyboardConfigRepository.fetchConfig()
            preferences.edit().putString("pref_keyboard_size", config.keyboardSize)
                .putBoolean("pref_initial_keyboard_size_set", true).apply()
            // Comparing with true makes a null config value count as false.
            GlobalSettings.flagEnabled = safeEquals(config.flagEnabled, true)
            // Mode 0 is Context.MODE_PRIVATE.
            val sharedPreferences = ime.getSharedPreferences("jalbedor_themes", 0)
            val bordered = safeEquals(config.themeBordered, true)
            sharedPreferences.edit().putBoolean("selected-theme-bordered", bordered).apply()
            ime.loadSettings()
            // Cached keyboards and keys are cleared only when a layout set already exists, so
            // keyboards are rebuilt with the new size.
            if (KeyboardSwitcher.instance.keyboardLayoutSet != null) {
                KeyboardLayoutSet.keyboardCache.clear()
                KeyboardLayoutSet.keysCache.clear()
            }
        }

        @JvmStatic
        fun safeEquals(a: Any?, b: Any?): Boolean {
            // Two nulls are equal, a null and a non-null are not, and otherwise the result follows
            // a's equals.
            if (a == null) {
                return b == null
            }
            return a == b
        }

        @JvmStatic
        fun launchWith(root: Function1<Any?, Any?>?) {
            // Launches with no second action.
            launchOn(root, null)
        }

        @JvmStatic
        fun launchOn(root: Function1<Any?, Any?>?, action: Function1<Any?, Any?>?) {
            // root and action travel together in one ActionsLaunchBlock, which is passed along
            // with the shared ScopeHolder scope and DispatcherHolder dispatcher.
            com.bumptech.glide.d_2.L0(ScopeHolder.scope, DispatcherHolder.dispatcher, 0, ActionsLaunchBlock(root, action, null), 2)
            val sdkComponent = SdkFlags.level
        }

        @JvmStatic
        fun checkStateNotNull(obj: Any?, message: String) {
            if (obj == null) {
                // Throws IllegalStateException rather than NullPointerException, which separates
                // this check from the otherwise identical checkNotNullMessage.
                val exception = IllegalStateException("$message must not be null")
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullObject(obj: Any?) {
            if (obj == null) {
                // The exception has no message, so only the trimmed stack shows where the null
                // came from.
                val exception = NullPointerException()
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(obj: Any?, message: String) {
            if (obj == null) {
                val exception = NullPointerException(message)
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullMessage(obj: Any?, message: String) {
            if (obj == null) {
                val exception = NullPointerException("$message must not be null")
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkParameterNotNull(obj: Any?, parameterName: String) {
            if (obj == null) {
                // The message names the calling method, which buildParameterMessage finds on the
                // current thread's stack.
                val exception = NullPointerException(buildParameterMessage(parameterName))
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(obj: Any?, parameterName: String) {
            if (obj == null) {
                val exception = IllegalArgumentException(buildParameterMessage(parameterName))
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun getCollectionElementType(type: Type): Type {
            // Only Collection subtypes are accepted. Anything else throws IllegalArgumentException
            // without a message.
            val rawType = getRawType2(type)
            if (!Collection::class.java.isAssignableFrom(rawType)) {
                throw IllegalArgumentException()
            }
            // Resolves the type's Collection<E> supertype against the concrete type. For example,
            // ArrayList<String> resolves to Collection<String>, which yields String.
            var elementType = TypeResolver.resolve(
                type, rawType,
                TypeResolver.getGenericSupertype(type, rawType, Collection::class.java),
                LinkedHashSet<Any?>()
            )
            // A wildcard such as ? extends Number is narrowed to its first upper bound before the
            // argument is read.
            if (elementType is WildcardType) {
                elementType = elementType.upperBounds[0]
            }
            // When no type argument is left, as with a raw List, the element type falls back to
            // Object.
            return if (elementType is ParameterizedType) {
                elementType.actualTypeArguments[0]
            } else Any::class.java
        }

        @JvmStatic
        fun compareInts(first: Int, second: Int): Int {
            // Returns a negative number, zero or a positive number, and never overflows the way
            // subtracting the two values could.
            return first.compareTo(second)
        }

        @JvmStatic
        fun compareLongs(first: Long, second: Long): Int {
            return first.compareTo(second)
        }

        @JvmStatic
        fun buildParameterMessage(parameterName: String): String {
            // Walks past frames until the first Intrinsics or companion frame, then past all
            // consecutive ones. The next frame is the caller whose class and method are reported.
            val stackTrace = Thread.currentThread().getStackTrace()
            val className = Intrinsics::class.java.name
            val companionName = Intrinsics.Companion::class.java.name
            var i = 0
            while (!stackTrace[i].className.equals(className) && !stackTrace[i].className.equals(companionName)) {
                i++
            }
            while (stackTrace[i].className.equals(className) || stackTrace[i].className.equals(companionName)) {
                i++
            }
            val element = stackTrace[i]
            return "Parameter specified as non-null is null: method ${element.getClassName()}.${element.getMethodName()}, parameter $parameterName"
        }

        @JvmStatic
        fun disableTextSelection(tv: TextView) {
            // post runs the block on the view's UI thread after the current message, once layout
            // may have restored a selection.
            tv.setTextIsSelectable(false)
            tv.post {
                // After layout a selection may have been restored; drop it and keep selection off.
                tv.clearFocus()
                tv.setTextIsSelectable(false)
            }
        }

        @JvmStatic
        fun equalsObjects(a: Any?, b: Any?): Boolean {
            // Gives the same result as safeEquals, with an explicit early false when only b is
            // null.
            if (a == null) {
                return b == null
            }
            if (b == null) {
                return false
            }
            return a == b
        }

        @JvmStatic
        fun typesEqual(a: Type?, b: Type?): Boolean {
            // Identity is checked first, which makes two nulls equal. A null against a non-null
            // falls through to the final false.
            if (a === b) {
                return true
            }
            return if (a is Class<*>) {
                // A class and a generic array type are equal when their components match. For
                // example, String[].class equals a GenericArrayType whose component is String.
                if (b is GenericArrayType) {
                    return typesEqual(a.getComponentType(), b.getGenericComponentType())
                }
                a == b
            } else if (a is ParameterizedType) {
                if (b !is ParameterizedType) {
                    return false
                }
                val pt1: ParameterizedType = a
                val pt2: ParameterizedType = b
                // The two arguments may come from different implementations, so each side's
                // arguments are read through its own accessor before they are compared element by
                // element.
                val actualTypeArguments: Array<out Type> = if (pt1 is SimpleParameterizedType) {
                    pt1.typeArguments
                } else {
                    pt1.actualTypeArguments
                }
                val actualTypeArguments2: Array<out Type> = if (pt2 is SimpleParameterizedType) {
                    pt2.typeArguments
                } else {
                    pt2.actualTypeArguments
                }
                typesEqual(pt1.ownerType, pt2.ownerType) &&
                    pt1.rawType == pt2.rawType &&
                    Arrays.equals(actualTypeArguments, actualTypeArguments2)
            } else if (a is GenericArrayType) {
                return if (b is Class<*>) {
                    typesEqual(b.getComponentType(), a.getGenericComponentType())
                } else if (b !is GenericArrayType) {
                    false
                } else typesEqual(a.getGenericComponentType(), b.getGenericComponentType())
            } else if (a is WildcardType) {
                return if (b !is WildcardType) {
                    false
                } else Arrays.equals(a.getUpperBounds(), b.getUpperBounds()) &&
                    Arrays.equals(a.getLowerBounds(), b.getLowerBounds())
            } else if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                // Type variables match only when they come from the same declaration and share a
                // name.
                return (a.genericDeclaration === b.genericDeclaration) &&
                        (a.name == b.name)
            } else false
        }

        @JvmStatic
        fun floorDivide(dividend: Long, divisor: Long): Long {
            // Uses the dividend's sign to turn truncating division into floor division. With a
            // positive divisor, -7 and 2 give (-6) / 2 - 1 = -4, the floor of -3.5, while 7 and 2
            // give 3.
            val adjustment = if (dividend >= 0) 0 else 1
            return (dividend + adjustment) / divisor - adjustment
        }

        @JvmStatic
        fun floorMod(value: Int, modulus: Int): Int {
            // Adding the modulus lifts a negative remainder into range. For example, -7 and 3 give
            // (-1 + 3) % 3 = 2, whereas -7 % 3 is -1.
            return (value % modulus + modulus) % modulus
        }

        @JvmStatic
        fun floorModLong(modulus: Int, value: Long): Int {
            // The arithmetic is done in long, so a large value does not wrap. The result fits in
            // an int because it lies below modulus.
            val longModulus = modulus.toLong()
            return (((value % longModulus) + longModulus) % longModulus).toInt()
        }

        @JvmStatic
        fun buildKeyboardPackage(name: String): String {
            // Appends name to a fixed package prefix, with no check on name.
            return "com.qualeren.keyboard_$name"
        }

        @JvmStatic
        fun getRawType2(type: Type?): Class<*> {
            return when (type) {
                is Class<*> -> {
                    return type
                }
                is ParameterizedType -> {
                    return type.rawType as Class<*>
                }
                is GenericArrayType -> {
                    // A zero-length array of the component's raw class supplies the matching array
                    // class. For example, List<String>[] yields List[].
                    java.lang.reflect.Array.newInstance(getRawType2(type.genericComponentType), 0).javaClass
                }
                is TypeVariable<*> -> {
                    // A type variable has no single raw class here, so it maps to Object.
                    Any::class.java
                }
                is WildcardType -> {
                    val upperBounds = type.getUpperBounds()
                    getRawType2(upperBounds[0])
                }
                else -> {
                    // A null type reports "null" as its type name in the exception.
                    val typeName = if (type == null) "null" else type.javaClass.getName()
                    throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $typeName")
                }
            }
        }

        @JvmStatic
        fun initializeSdk(context: Context, config: MochaSdkConfig) {
            if (initialized) {
                return
            }
            initialized = true
            com.bumptech.glide.d_2.w()
            val applicationContext = context.applicationContext!!
            // The app context and config are kept on this wrapper, but only mochaSdkComponent
            // below is published.
            val componentBuilder = ComponentWrapper(null as Any?)
            componentBuilder.context = applicationContext
            componentBuilder.config = config
            val mochaSdkComponent = MochaSdkComponent(ComponentHolder(), applicationContext, config)
            // The component is published to ComponentHolder before MochaSdk.start and
            // the lookups below, which fail through throwUninitialized when the component is
            // absent.
            ComponentHolder.component = mochaSdkComponent
            // The same component is published to AppScope as well.
            app.scope.AppScope.privateInstance = mochaSdkComponent
            com.bumptech.glide.d_2.w()
            val privateInstance = ComponentHolder.component
            if (privateInstance != null) {
                GlobalSettings.componentWrapper = ComponentWrapper(privateInstance, 0)

                if (privateInstance != null) {
                    // The trigger component points to itself and to the published component, and
                    // its providers are memoized, so each one builds its value once.
                    val triggerDao = TriggerDao()
                    triggerDao.self = triggerDao
                    triggerDao.parent = privateInstance
                    triggerDao.defaultProvider = Memoizer.provider(DefaultFactory.instance)
                    val switchingProvider = SwitchingProvider(privateInstance, 4)
                    triggerDao.switchingProvider = switchingProvider
                    triggerDao.wrappedProvider = Memoizer.provider(IndexedFactory(switchingProvider, 11))
                    // The component is stored before initialized is set to true, so a reader that
                    // sees the flag also finds the component.
                    TriggerComponentHolder.component = triggerDao
                    TriggerComponentHolder.initialized = true
                    app.keyboard.KeyboardComponentFactory.initialize(privateInstance)
                    // MochaSdk.start runs only after the trigger component and keyboard factory
                    // are in place.
                    MochaSdk.start(applicationContext, config)
                    // Each lookup goes back through ComponentHolder and throws through
                    // throwUninitialized if the component has been cleared.
                    val sdkComponent: MochaSdkComponent = ComponentHolder.component ?: throwUninitialized("component")
                    val mochaSdkImpl = sdkComponent.syncStatusProvider.get() as SyncStatusHolder
                    val simpleMochaSyncStatus = mochaSdkImpl.primarySyncStatus as SimpleMochaSyncStatus
                    val syncStatusLiveData = MochaSdk.syncStatusLiveData()
                    val state = simpleMochaSyncStatus.state
                    // Each state source is removed before it is added, so it is registered only
                    // once. The lambda copies each emitted value into the shared sync-status live
                    // data.
                    syncStatusLiveData.removeSource(state)
                    MochaSdk.syncStatusLiveData().addSource(state) { syncStatusLiveData.value = it }
                    val simpleMochaSyncStatus2 = mochaSdkImpl.secondarySyncStatus as SimpleMochaSyncStatus
                    val syncStatusLiveData2 = MochaSdk.syncStatusLiveData()
                    val state2 = simpleMochaSyncStatus2.state
                    syncStatusLiveData2.removeSource(state2)
                    MochaSdk.syncStatusLiveData().addSource(state2) { syncStatusLiveData2.value = it }
                    val analyticsComponent: MochaSdkComponent = ComponentHolder.component ?: throwUninitialized("component")
                    val rtc = analyticsComponent.analyticsTracker()
                    val analytics = MochaSdk.Analytics().analyticEventLiveData()
                    val analyticEventLogger = AnalyticEventLogger(rtc)
                    // observeForever has no lifecycle owner, so analytic events keep reaching the
                    // logger until the observer is removed explicitly.
                    analytics.observeForever(ObserverFunctionWrapper(1, analyticEventLogger))
                    val mochaSdkComponent2: MochaSdkComponent = ComponentHolder.component ?: throwUninitialized("component")
                    // The trigger component is wrapped lazily, so it is not built until the work
                    // controller first asks for it.
                    val triggerDaoWithWorkController = Memoizer.lazy(mochaSdkComponent2.triggerDaoProvider)
                    val workerController = TriggerDaoWithWorkController(triggerDaoWithWorkController, mochaSdkComponent2.workController)
                    val marker = ItemList.marker
                    val triggerCriteriaDataSource = SingleItemList(workerController)
                    // The list holds only the work controller, so this loop starts exactly one
                    // startup task.
                    val physical_example_tab = (triggerCriteriaDataSource as Iterable<StartupTask>).iterator()
                    while (physical_example_tab.hasNext()) {
                        val nextToCheck = physical_example_tab.next()
                        nextToCheck.start()
                    }
                    return
                }
                // Both throwUninitialized calls are reached only when the published component has
                // been cleared before it is read back.
                throwUninitialized("privateInstance")
            }
            throwUninitialized("privateInstance")
        }

        @JvmStatic
        fun isAccessibleMember(member: PropertyMember<*>): Boolean {
            // Returns false as soon as any Java field, getter or (for a mutable property) setter
            // exists and does not have its accessible flag set. A member with no Java counterpart
            // is skipped.
            if (member is MutablePropertyMember<*>) {
                val javaField = JavaMembers.javaField(member)
                if (javaField != null && !javaField.isAccessible) {
                    return false
                }
                val getter = JavaMembers.javaMethod(member.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                val setter = JavaMembers.javaMethod(member.setter)
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else {
                val javaField = JavaMembers.javaField(member)
                if (javaField != null && !javaField.isAccessible) {
                    return false
                }
                val getter = JavaMembers.javaMethod(member.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun createTrackEvent(record: EventRecord, key: String): EventBucketKey {
            val dateFormat = EventBucketKey.DATE_FORMAT
            // The timestamp is reduced to a string in DATE_FORMAT, so records whose times format
            // to the same text share that part of the key.
            val date: String = dateFormat.format(record.timestamp.getZonedDateTime())
            return EventBucketKey(
                key,
                date,
                record.campaignId,
                record.userId
            )
        }

        @JvmStatic
        fun newLinkedHashMapWithCapacity(expectedSize: Int): LinkedHashMap<Any?, Any?> {
            // Sizes below 3 get one extra slot. Larger sizes are divided by the default 0.75 load
            // factor, so that many entries fit without a resize. For example, 12 gives 17, and
            // sizes from 2^30 up are capped at Int.MAX_VALUE.
            val capacity: Int = if (expectedSize < 3) {
                // A negative size below -1 gives a negative capacity, which LinkedHashMap rejects
                // with IllegalArgumentException.
                expectedSize + 1
            } else if (expectedSize < 0x40000000) {
                (expectedSize / 0.75f + 1.0f).toInt()
            } else {
                Int.MAX_VALUE
            }
            return LinkedHashMap(capacity)
        }

        // The names the Java callers use for the checks above.
        @JvmStatic
        fun checkNotNullParameter(obj: Any?, parameterName: String) = checkParameterNotNull(obj, parameterName)

        /**
         * Throws NullPointerException with the "must not be null" message.
         */
        @JvmStatic
        fun checkNotNullExpressionValue(obj: Any?, expression: String) = checkNotNullMessage(obj, expression)

        /**
         * Has the same message as checkNotNullExpressionValue but throws IllegalStateException.
         */
        @JvmStatic
        fun checkExpressionValueIsNotNull(obj: Any?, expression: String) = checkStateNotNull(obj, expression)

        /**
         * Null-tolerant equality; see equalsObjects.
         */
        @JvmStatic
        fun areEqual(a: Any?, b: Any?): Boolean = equalsObjects(a, b)

        @JvmStatic
        fun throwUninitializedPropertyAccessException(property: String?): Nothing = throwUninitialized(property)

        @JvmStatic
        fun throwUninitializedProperty(property: String?): Nothing = throwUninitialized(property)
    }

    /**
     * Both hooks are empty and open, and subclasses override only the callbacks they need.
     */
    open fun onAttach(fragmentManager: FragmentManager?, fragment: Fragment?, context: Context?) {
    }

    open fun onViewCreated(
        fragmentManager: FragmentManager?,
        fragment: Fragment?,
        view: View?
    ) {
    }
}
