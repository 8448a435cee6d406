/*
 * Supplies an input helper whose overridable hooks pass key listeners and input connections
 * through unchanged, plus companion utilities. packConstraints packs minimum and maximum width and
 * height into one Long. It sizes the fields with bitsForSize and records the chosen width size in
 * the low two bits. createConstraints feeds packConstraints a fixed size. restoreState rebuilds a
 * SavedStateHandle from parallel key and value lists in a restored Bundle, or from a default
 * Bundle, and the instance also formats a ListPreference summary.
 */
package app.compat

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import e4.o_2
import h2.a_2
import java.lang.ref.ReferenceQueue
import app.webbridge.q_2
import o3.j_2
import o3.k_2
import o3.l_2

/**
 * Input helper whose hooks do nothing specialized; also hosts constraint packing,
 * saved state restoring and the list preference summary.
 */
open class InputCompatDelegate(
    @JvmField var type: Int
) : o_2 {

    // Types outside the known set fall back to 0; the second argument is not used.
    constructor(type: Int, ignored: Int) : this(
        when (type) {
            in 1..13, 18, in 23..26, 28, 29 -> type
            else -> 0
        }
    )

    /**
     * Empty here, like the other open hooks below, so subclasses override only the ones they need.
     */
    open fun onInit() {}

    /**
     * Returns the listener unchanged; wrapKeyListener routes through it, so overriding this also
     * changes what wrapKeyListener returns.
     */
    open fun filterKeyListener(
        listener: KeyListener?
    ): KeyListener? = listener

    /** Wraps a key listener (number listeners are passed through by the caller). */
    open fun wrapKeyListener(listener: KeyListener?): KeyListener? = filterKeyListener(listener)

    /** Turns the helper's processing on or off; this base helper has none to switch. */
    open fun setEnabled(enabled: Boolean) {}

    open fun onFocusChanged(
        focused: Boolean
    ) {}

    /**
     * Hands back the same connection; attrs is not read in this base class.
     */
    open fun wrapInputConnection(
        inputConnection: InputConnection,
        attrs: EditorInfo
    ): InputConnection = inputConnection

    /**
     * Leaves the text as it is and always returns false in this base class.
     */
    open fun handleSpannable(text: Spannable): Boolean = false

    open fun onRelease() {}

    // Type 16 builds the reference through j_2; other types link a fresh holder to a new reference.
    fun createReference(target: k_2, queue: ReferenceQueue<Any>): l_2 = when (type) {
        16 -> j_2(target, queue).b
        else -> {
            // The holder is made first because the reference constructor takes it, then receives
            // the reference in b, so the two refer to each other.
            val holder = q_2()
            val reference = l_2(target, holder, queue)
            holder.b = reference
            reference
        }
    }

    companion object {

        /**
         * Starts null; nothing in this class assigns or reads it.
         */
        @JvmField
        var defaultInstance: InputCompatDelegate? = null

        @JvmStatic
        fun createConstraints(
            minWidth: Int,
            minHeight: Int
        ): Long {
            // Negative sizes fail here with IllegalArgumentException before any packing.
            require(minWidth >= 0 && minHeight >= 0) {
                "width($minWidth) and height($minHeight) must be >= 0"
            }
            // Passing each minimum again as the maximum yields constraints fixed at exactly
            // minWidth by minHeight.
            return packConstraints(minWidth, minWidth, minHeight, minHeight)
        }

        @JvmStatic
        fun packConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // An unbounded maximum is sized by its minimum instead, so only finite values decide
            // how wide each field is.
            val resolvedMaxHeight = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightFitBits = bitsForSize(resolvedMaxHeight)

            val resolvedMaxWidth = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthFitBits = bitsForSize(resolvedMaxWidth)

            // Width and height bits together must fit in 31 bits.
            if (heightFitBits + widthFitBits > 64 - 33) {
                throw IllegalArgumentException(
                    "Can't represent a width of $resolvedMaxWidth and height of $resolvedMaxHeight in Constraints"
                )
            }

            // The low two bits record which width field size was chosen, e.g. 13 bits gives 3 and
            // 18 gives 1; bitsForSize returns only these four sizes, so the else branch is not
            // reached from here.
            val focus = when (widthFitBits) {
                13 -> 3L
                18 -> 1L
                15 -> 2L
                16 -> 0L
                else -> throw IllegalStateException("Should only have the provided constants.")
            }
            // Maximums are stored plus one so that 0 can stand for Int.MAX_VALUE, e.g. maxWidth
            // 100 is stored as 101.
            val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            val maxHeightValue = if (maxHeight == Int.MAX_VALUE) 0 else maxHeight + 1
            // The bit position of minHeight is looked up in a_2.b by the focus value, and
            // maxHeight sits 31 bits above it.
            val minHeightOffset = a_2.b[focus.toInt()]

            // Worked example: packConstraints(10, 100, 20, 200) sizes both fields at 13 bits and
            // gives focus 3. It then ORs 101 shl 33, 3, 10 shl 2, 20 shl the offset and 201 shl
            // the offset plus 31.
            return (maxWidthValue.toLong() shl 33) or
                    (focus or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl minHeightOffset) or
                    (maxHeightValue.toLong() shl (minHeightOffset + 31))
        }

        /**
         * Returns the number of bits used to store the given size.
         */
        @JvmStatic
        fun bitsForSize(size: Int): Int {
            // Thresholds are exclusive, so 8190 needs 13 bits while 8191 needs 15; sizes of 262143
            // or more throw.
            return when {
                size < 8191 -> 13
                size < 32767 -> 15
                size < 65535 -> 16
                size < 262143 -> 18
                else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            }
        }

        @JvmStatic
        fun restoreState(
            restoredState: Bundle?,
            defaultState: Bundle?
        ): SavedStateHandle = when {
            // Without restored state the defaults are copied into a new map; with neither bundle
            // the handle starts empty.
            restoredState == null -> when {
                defaultState == null -> SavedStateHandle()
                else -> SavedStateHandle(
                    defaultState.keySet().associateWithTo(HashMap<String, Any?>()) { defaultState.get(it) }
                )
            }
            else -> {
                // The class loader is set before reading so the parcelable lists can be
                // unmarshalled.
                restoredState.classLoader = SavedStateHandle::class.java.classLoader!!
                val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
                val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
                // Keys and values are parallel lists, so a missing list or a length mismatch is
                // rejected; defaultState is ignored on this path.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException("Invalid bundle passed as restored state")
                }
                // Each key is cast to String, and if a key repeats, the later value wins.
                SavedStateHandle(
                    keys.indices.associate { keys[it] as String to values[it] }
                )
            }
        }
    }

    /**
     * Casts to ListPreference, so other preference types throw ClassCastException; a null or empty
     * entry shows the not_set string instead.
     */
    override fun a(
        preference: Preference
    ): CharSequence = with(preference as ListPreference) {
        if (entry.isNullOrEmpty()) context.getString(R.string.not_set)
        else entry
    }
}
