/*
 * Packs several unrelated roles into one class with three shared fields, value, index and aux,
 * whose types are fixed by the constructor that sets kind. parseColor builds kind 1 colors, served
 * by isStateful2 and updateStateColor. parseHvcc builds kind 7 codec data. Kind 4 seeks frames
 * through getSeekPoint and findFrame. Kind 6 stores keyed values via put and getValueForKey. Kind
 * 8 filters stack traces. Kind 10 is the path stack behind toPath and grow. Methods cast the
 * fields to one role's types, so each belongs only with instances from the matching constructor.
 */
package ui.gradient;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import frames.AppUtils;

import media.AdResult;
import media.ByteSlice;
import media.SeekMap;
import media.SeekPoint;
import media.SeekTable;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

import app.workdb.DensityUtils;

import app.util.h_2;

import app.bridge.BridgeTask;
import app.bridge.DataBridge2;

import json.writer.AdContainer;

import internal.adapters.MultiAdapter;

import holders.CodeBuffer;

import pools.BoundedPool;

import buffers.FeedItem;
import buffers.NalStartCode;
import buffers.Utf8Decoder;
import buffers.ValueConsumer;

import trace.StackFilter;

import styling.GradientAttrs;

import supply.SourceSupplier;

import parsing.ParserException;

import spans.SparseValue;

import recycling.ObjectPool;

import colors.ColorListParser;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorValue implements SeekMap, StackFilter {
    /**
     * Kind 2: value holds the supplier and aux an ObjectPool whose task is handed this instance.
     */
    public ColorValue(
            SourceSupplier d
    ) {
        this.kind = 2;
        this.aux = ObjectPool.create(
                150,
                new BridgeTask(
                        this,
                        24
                )
        );
        this.value = d;
    }
    /**
     * Kind 8: index 1024 is the trace length at or under which filter returns a trace untouched;
     * the filters in value run in array order and aux trims whatever stays longer.
     */
    public ColorValue(
            StackFilter[] classes
    ) {
        this.kind = 8;
        this.index = 1024;
        this.value = classes;
        this.aux = new BoundedPool(1024, 2);
    }
    /**
     * Kind 6: value is the SparseArray shared by put and getValueForKey, aux must also be a
     * ValueConsumer because put casts it so, and index -1 marks a cursor not yet placed.
     */
    public ColorValue(
            MultiAdapter adiClass
    ) {
        this.kind = 6;
        this.value = new SparseArray();
        this.aux = adiClass;
        this.index = -1;
    }

    /**
     * Only the argument order differs; the (int, SeekTable) constructor does the work.
     */
    public ColorValue(
            SeekTable table,
            int duration
    ) {
        this(duration, table);
    }
    /**
     * Kind 10: value and aux are parallel eight-slot stacks holding a descriptor or key and an
     * element index per slot, with -1 meaning no index yet; index is the top slot, so -1 is an
     * empty stack and toPath prints just $.
     */
    public ColorValue() {
        kind = 10;
        value = new Object[8];
        int[] array = new int[8];
        for (int q = 0; q < 8; q++) {
            array[q] = -1;
        }
        aux = array;
        index = -1;
    }
    /**
     * Kind 4: index is the 16-bit word findFrame matches as a header start, value supplies
     * minFrameSize and totalSamples, and aux is the CodeBuffer whose result findFrame returns for
     * an accepted header.
     */
    public ColorValue(int duration,
            SeekTable table
    ) {
        this.kind = 4;
        this.value = table;
        this.index = duration;
        this.aux = new CodeBuffer(2, 0);
    }

    /**
     * Generic form with index taken from len; parseColor uses it for kind 1.
     */
    public ColorValue(Object value, Object aux, int len, int kind) {
        this.kind = kind;
        this.value = value;
        this.aux = aux;
        this.index = len;
    }


    /**
     * parseHvcc uses this for kind 7: value is the list holding the combined buffer, index the NAL
     * length field size and aux the string from Utf8Decoder.
     */
    public ColorValue(
            Object obj,
            int q,
            Serializable s,
            int kind
    ) {
        this.kind = kind;
        this.value = obj;
        this.index = q;
        this.aux = s;
    }

    @Override
    public final String toString() {
        // Only the kind 10 path stack has a text form of its own; every other kind falls back to
        // Object.toString.
        switch (kind) {
            case 10:
                return toPath();
            default:
                return super.toString();
        }
    }

    /**
     * Both return paths and every exception pass through finally, so the parser from res.getXml is
     * closed in all cases.
     */
    public static ColorValue parseColor(Resources res, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = res.getXml(resId);
        try {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Event codes 2 and 1 are XmlPullParser START_TAG and END_DOCUMENT; reaching the end first
        // means there is no root element, which is rejected.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        switch (name) {
            case "gradient":
                String tagName = parser.getName();
                if (!tagName.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + tagName);
                }
                TypedArray a = DensityUtils.obtainAttributes(res, theme, attrs, GradientAttrs.GRADIENT);
                // Each attribute is read from the TypedArray only when present on the tag, so
                // every missing coordinate, color, type, tile mode or radius counts as 0.
                float f = !DensityUtils.hasAttribute(parser, "startX") ? 0.0f : a.getFloat(8, 0.0f);
                float f2 = !DensityUtils.hasAttribute(parser, "startY") ? 0.0f : a.getFloat(9, 0.0f);
                float f3 = !DensityUtils.hasAttribute(parser, "endX") ? 0.0f : a.getFloat(10, 0.0f);
                float f4 = !DensityUtils.hasAttribute(parser, "endY") ? 0.0f : a.getFloat(11, 0.0f);
                float f5 = !DensityUtils.hasAttribute(parser, "centerX") ? 0.0f : a.getFloat(3, 0.0f);
                float f6 = !DensityUtils.hasAttribute(parser, "centerY") ? 0.0f : a.getFloat(4, 0.0f);
                int i = !DensityUtils.hasAttribute(parser, "type") ? 0 : a.getInt(2, 0);
                int color = !DensityUtils.hasAttribute(parser, "startColor") ? 0 : a.getColor(0, 0);
                // Whether a center color was given picks the three-stop or the two-stop fallback
                // when there are no item children.
                boolean hasAttribute9 = DensityUtils.hasAttribute(parser, "centerColor");
                int color2 = !DensityUtils.hasAttribute(parser, "centerColor") ? 0 : a.getColor(7, 0);
                int color3 = !DensityUtils.hasAttribute(parser, "endColor") ? 0 : a.getColor(1, 0);
                int i2 = !DensityUtils.hasAttribute(parser, "tileMode") ? 0 : a.getInt(6, 0);
                float f7 = !DensityUtils.hasAttribute(parser, "gradientRadius") ? 0.0f : a.getFloat(5, 0.0f);
                a.recycle();
                // depth is one below the gradient tag: the loop ends at the gradient's own end
                // tag, whose depth is smaller, or at end of document, and items nested more deeply
                // than direct children are ignored.
                int depth = parser.getDepth() + 1;
                ArrayList arrayList = new ArrayList(20);
                ArrayList arrayList2 = new ArrayList(20);
                DataBridge2 dataBridge2 = null;
                while (true) {
                    int next = parser.next();
                    if (next == 1) {
                        break;
                    }
                    int depth2 = parser.getDepth();
                    if (depth2 < depth && next == 3) {
                        break;
                    }
                    if (next == 2 && depth2 <= depth && parser.getName().equals("item")) {
                        TypedArray typedArray = DensityUtils.obtainAttributes(res, theme, attrs, GradientAttrs.ITEM);
                        boolean hasValue = typedArray.hasValue(0);
                        boolean hasValue2 = typedArray.hasValue(1);
                        // An item missing either attribute aborts the whole parse rather than
                        // being skipped.
                        if (!hasValue || !hasValue2) {
                            throw new XmlPullParserException((parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!").toString());
                        }
                        int color4 = typedArray.getColor(0, 0);
                        float f8 = typedArray.getFloat(1, 0.0f);
                        typedArray.recycle();
                        // Colors and offsets go into parallel lists at the same position, so entry
                        // m of each forms one stop.
                        arrayList2.add(Integer.valueOf(color4));
                        arrayList.add(Float.valueOf(f8));
                    }
                }
                // Item stops, when any exist, fully replace the startColor, centerColor and
                // endColor attributes.
                if (arrayList2.size() > 0) {
                    DataBridge2 dataBridge22 = new DataBridge2();
                    int size = arrayList2.size();
                    dataBridge22.owner = new int[size];
                    dataBridge22.delegate = new float[size];
                    for (int m = 0; m < size; m++) {
                        ((int[]) dataBridge22.owner)[m] = (Integer) arrayList2.get(m);
                        ((float[]) dataBridge22.delegate)[m] = (Float) arrayList.get(m);
                    }
                    dataBridge2 = dataBridge22;
                }
                // Fallback example: startColor red and endColor blue with no centerColor give
                // colors [red, blue] at offsets [0, 1]; adding centerColor green gives [red,
                // green, blue] at [0, 0.5, 1].
                if (dataBridge2 == null) {
                    if (hasAttribute9) {
                        dataBridge2 = new DataBridge2();
                        dataBridge2.owner = new int[]{color, color2, color3};
                        dataBridge2.delegate = new float[]{0.0f, 0.5f, 1.0f};
                    } else {
                        dataBridge2 = new DataBridge2();
                        dataBridge2.owner = new int[]{color, color3};
                        dataBridge2.delegate = new float[]{0.0f, 1.0f};
                    }
                }
                Shader shader;
                // Type 1 is radial, 2 sweep, and 0 or any other value linear; tileMode 1 maps to
                // REPEAT, 2 to MIRROR and anything else to CLAMP, which the sweep branch does not
                // use.
                switch (i) {
                    default:
                        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                        if (i2 == 1) {
                            tileMode = Shader.TileMode.REPEAT;
                        } else if (i2 == 2) {
                            tileMode = Shader.TileMode.MIRROR;
                        }
                        shader = new LinearGradient(f, f2, f3, f4, (int[]) dataBridge2.owner, (float[]) dataBridge2.delegate, tileMode);
                        break;
                    case 1:
                        // An absent gradientRadius reads as 0, so a radial gradient without a
                        // positive radius is rejected here.
                        if (f7 <= 0.0f) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                        }
                        Shader.TileMode tileMode2 = Shader.TileMode.CLAMP;
                        if (i2 == 1) {
                            tileMode2 = Shader.TileMode.REPEAT;
                        } else if (i2 == 2) {
                            tileMode2 = Shader.TileMode.MIRROR;
                        }
                        shader = new RadialGradient(f5, f6, f7, (int[]) dataBridge2.owner, (float[]) dataBridge2.delegate, tileMode2);
                        break;
                    case 2:
                        shader = new SweepGradient(f5, f6, (int[]) dataBridge2.owner, (float[]) dataBridge2.delegate);
                        break;
                }
                // Kind 1 with a shader: aux stays null, so isStateful2 is false for it.
                return new ColorValue(shader, null, 0, 1);
            case "selector":
                ColorStateList b = ColorListParser.parse(res, parser, attrs, theme);
                // Kind 1 with a color list: value is null and index starts at the list's default
                // color, the value updateStateColor compares against.
                return new ColorValue(null, b, b.getDefaultColor(), 1);
            default:
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
        } finally {
            parser.close();
        }
    }

    /**
     * Reads an HEVC configuration record. After 21 fixed bytes come a byte whose low two bits plus
     * one give the NAL length size and a byte counting arrays. A first pass only measures and a
     * second copies, prefixing each unit with the four-byte start code. For example, one array
     * with units of 10 and 20 bytes needs 14 + 24 = 38 bytes.
     */
    public static ColorValue parseHvcc(FeedItem data) throws ParserException {
        try {
            data.skipBytes(21);
            int lengthSize = (data.readUnsignedByte() & 3) + 1;
            int arrayCount = data.readUnsignedByte();
            // The position after the array count is saved so the second pass can rescan the same
            // arrays.
            int length = data.position;
            int totalLength = 0;
            for (int i = 0; i < arrayCount; i++) {
                data.skipBytes(1);
                int unitCount = data.readUnsignedShort();
                for (int j = 0; j < unitCount; j++) {
                    int unitLength = data.readUnsignedShort();
                    // Each unit needs its own length plus four bytes for the start code.
                    totalLength += unitLength + 4;
                    data.skipBytes(unitLength);
                }
            }
            data.setPosition(length);
            byte[] buffer = new byte[totalLength];
            int offset = 0;
            String str = null;
            for (int i = 0; i < arrayCount; i++) {
                // The top bit of the array header byte is dropped, leaving the unit type.
                int unitType = data.readUnsignedByte() & 127;
                int unitCount = data.readUnsignedShort();
                for (int j = 0; j < unitCount; j++) {
                    int unitLength = data.readUnsignedShort();
                    System.arraycopy(NalStartCode.START_CODE, 0, buffer, offset, 4);
                    int start = offset + 4;
                    System.arraycopy(data.data, data.position, buffer, start, unitLength);
                    // Only the first unit of an array of type 33 goes to Utf8Decoder; if several
                    // such arrays occur, the last one's string is kept.
                    if (unitType == 33 && j == 0) {
                        ByteSlice slice = new ByteSlice(buffer, start, start + unitLength);
                        str = Utf8Decoder.decode(slice);
                    }
                    offset = start + unitLength;
                    data.skipBytes(unitLength);
                }
            }
            // With no units at all, value becomes null rather than a list holding an empty buffer.
            List singletonList = totalLength == 0 ? null : Collections.singletonList(buffer);
            return new ColorValue(singletonList, lengthSize, str, 7);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.create("Error parsing HEVC config", e);
        }
    }


    /**
     * Finds the first accepted frame at the peek position, then the next one at least max(6,
     * minFrameSize) bytes beyond, and compares their sample numbers from findFrame with timeUs.
     * With frames 100 and 200, timeUs 150 gives result 0 at the first frame's offset with time
     * Long.MIN_VALUE + 1. A timeUs of 250 gives -2 with 200 and the second frame's offset. A
     * timeUs of 50 gives -1 with 100 and the original read position.
     */
    @Override
    public final SeekPoint getSeekPoint(AdResult playerId, long timeUs) throws IOException {
        long position = playerId.getPosition();
        long frame = findFrame(playerId);
        long position2 = playerId.getPeekPosition();
        playerId.advancePeekPosition(Math.max(6, ((SeekTable) this.value).minFrameSize));
        long frame2 = findFrame(playerId);
        long position3 = playerId.getPeekPosition();
        boolean isPresent = frame <= timeUs && frame2 > timeUs;
        boolean hasNextFrame = frame2 <= timeUs;
        long time = isPresent
                ? -9223372036854775807L
                : (hasNextFrame ? frame2 : frame);
        long offset = isPresent
                ? position2
                : (hasNextFrame ? position3 : position);
        int duration = isPresent
                ? 0
                : (hasNextFrame ? -2 : -1);
        return new SeekPoint(duration, time, offset);
    }

    /**
     * Traces no longer than index pass unchanged. Otherwise each filter in value is called with
     * the incoming trace, in array order, until a result is no longer than index; a result still
     * over it is trimmed by the BoundedPool in aux.
     */
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        int i = index;
        if (stackTrace.length <= i) {
            return stackTrace;
        }
        StackTraceElement[] stackTrace2 = stackTrace;
        for (StackFilter stackFilter : (StackFilter[]) this.value) {
            if (stackTrace2.length <= i) {
                break;
            }
            stackTrace2 = stackFilter.filter(stackTrace);
        }
        if (stackTrace2.length > i) {
            stackTrace2 = ((BoundedPool) this.aux).trim(stackTrace2);
        }
        return stackTrace2;
    }

    /**
     * Does nothing, so whatever state the fields hold survives a reset.
     */
    @Override
    public final void reset() {
    }

    /**
     * Kind 6 append: keys must not decrease, and the comparison with the last key is passed to
     * d_2.u. An equal key hands the old value to the ValueConsumer in aux, then SparseArray.append
     * replaces it. So put(5, a) then put(5, b) passes a to the consumer and leaves 5 mapped to b.
     */
    public final void put(int keyNanos, SparseValue value) {
        // The first put moves the cursor from -1 to 0, so getValueForKey starts from the first
        // entry.
        if (this.index == -1) {
            com.bumptech.glide.d_2.y(((SparseArray) this.value).size() == 0);
            this.index = 0;
        }
        Object entries = this.value;
        if (((SparseArray) entries).size() > 0) {
            int keyAt = ((SparseArray) entries).keyAt(((SparseArray) entries).size() - 1);
            com.bumptech.glide.d_2.u(keyNanos >= keyAt);
            if (keyAt == keyNanos) {
                Object consumer = this.aux;
                Object current = this.value;
                ((ValueConsumer) consumer).accept(((SparseArray) current).valueAt(((SparseArray) current).size() - 1));
            }
        }
        ((SparseArray) this.value).append(keyNanos, value);
    }

    /**
     * Scans forward from the peek position one byte at a time for a big-endian two-byte word equal
     * to index; for example, bytes 0x12 0x34 form 0x1234. A match peeks up to 14 more bytes into a
     * 16-byte FeedItem, and AppUtils.checkFrameHeader decides whether to accept it. The first
     * accepted header ends the scan with the peek position on it. Once the peek position is within
     * 6 bytes of the input length, it moves to the end and totalSamples is returned.
     */
    public final long findFrame(AdResult extractorInput) throws IOException {
        SeekTable seekTable = (SeekTable) this.value;
        int marker = this.index;
        CodeBuffer codeBuffer = (CodeBuffer) this.aux;
        while (true) {
            if (extractorInput.getPeekPosition() >= extractorInput.getLength() - 6) {
                break;
            }
            long peekStart = extractorInput.getPeekPosition();
            boolean found = false;
            byte[] bytes = new byte[2];
            extractorInput.peekFully(0, bytes, 2);
            int header = ((bytes[0] & 255) << 8) | (bytes[1] & 255);
            if (header == marker) {
                FeedItem feedItem = new FeedItem(16);
                System.arraycopy(bytes, 0, feedItem.data, 0, 2);
                byte[] buffer = feedItem.data;
                int filled = 0;
                while (filled < 14) {
                    // peek may return fewer bytes than asked, so the loop keeps asking until 14
                    // are filled or -1 signals end of input.
                    int count = extractorInput.peek(filled + 2, buffer, 14 - filled);
                    if (count == -1) {
                        break;
                    }
                    filled += count;
                }
                feedItem.setLimit(filled);
                extractorInput.resetPeekPosition();
                // Resetting to the read position and advancing by peekStart minus it puts the peek
                // position back on the candidate start, undoing the bytes just peeked.
                extractorInput.advancePeekPosition((int) (peekStart - extractorInput.getPosition()));
                if (AppUtils.checkFrameHeader(feedItem, seekTable, header, codeBuffer)) {
                    found = true;
                }
            } else {
                // The same rewind for a non-matching word, so the one-byte step below starts from
                // peekStart.
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition((int) (peekStart - extractorInput.getPosition()));
            }
            if (found) {
                break;
            }
            extractorInput.advancePeekPosition(1);
        }
        // Being short of the limit here means the loop broke on an accepted header rather than
        // running out of input.
        if (extractorInput.getPeekPosition() < extractorInput.getLength() - 6) {
            return ((CodeBuffer) this.aux).result;
        }
        extractorInput.advancePeekPosition((int) (extractorInput.getLength() - extractorInput.getPeekPosition()));
        return seekTable.totalSamples;
    }



    /**
     * Kind 6 lookup that keeps its cursor in index between calls. It steps back while key is below
     * the cursor's key, then forward while the next key is at most key. It returns the value of
     * the largest key not above key, or of the first entry when key is below them all. With keys
     * 0, 10, 20 and the cursor at 2, key 12 steps back to 1, stops since 20 > 12, and returns the
     * value for 10.
     */
    public final Object getValueForKey(int key) {
        int index = this.index;
        if (index == -1) {
            this.index = 0;
        }
        while (true) {
            int i = this.index;
            if (i > 0 && key < ((SparseArray) value).keyAt(i)) {
                this.index--;
            } else {
                while (this.index < ((SparseArray) value).size() - 1 && key >= ((SparseArray) value).keyAt(this.index + 1)) {
                    this.index++;
                }
                return ((SparseArray) value).valueAt(this.index);
            }
        }
    }
    /**
     * Builds the text from the root $ by visiting each slot from the bottom up to the top one at
     * index, reading each slot's element index from aux at the same position.
     */
    public final String toPath() {
        StringBuilder builder = new StringBuilder("$");
        int count = index + 1;
        for (int i = 0; i < count; i++) {
            Object element = ((Object[]) this.value)[i];
            if (element instanceof SerialDescriptor) {
                SerialDescriptor dataInstance = (SerialDescriptor) element;
                // When h_2.b holds for the descriptor's kind and StructureKind.LIST, the slot prints as
                // [i], or nothing while its aux entry is -1. Other hosts print .name for a
                // non-negative index, so if elementName(1) is items, that host followed by a list
                // at 2 gives $.items[2].
                if (h_2.b(dataInstance.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (((int[]) this.aux)[i] != -1) {
                        builder.append("[");
                        builder.append(((int[]) this.aux)[i]);
                        builder.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) this.aux)[i];
                    if (elementIndex >= 0) {
                        builder.append(".");
                        builder.append(dataInstance.getElementName(elementIndex));
                    }
                }
            } else if (element != AdContainer.SENTINEL) {
                // A slot holding anything other than AdContainer.SENTINEL prints via its toString
                // in bracket-quote form, so key abc appends ['abc']; SENTINEL slots add nothing.
                builder.append("['");
                builder.append(element);
                builder.append("']");
            }
        }
        String name = builder.toString();
        h_2.h(name, "StringBuilder().apply(builderAction).toString()");
        return name;
    }


    /**
     * True only for a selector-built kind 1: no shader in value, and a ColorStateList in aux that
     * reports itself stateful.
     */
    public final boolean isStateful2() {
        ColorStateList colorStateList;
        return ((Shader) this.value) == null && (colorStateList = (ColorStateList) this.aux) != null && colorStateList.isStateful();
    }

    /**
     * The state's color, or the list's default when no entry matches, replaces the stored one in
     * index. The result tells whether it changed, so two calls in a row with the same state never
     * both return true.
     */
    public final boolean updateStateColor(int[] state) {
        if (!isStateful2()) {
            return false;
        }
        ColorStateList colorStateList = (ColorStateList) this.aux;
        int colorForState = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
        if (colorForState == index) {
            return false;
        }
        index = colorForState;
        return true;
    }


    /**
     * Kind 10: both stacks are copied to twice index, keeping slots and their element indexes
     * aligned; for example, index 8 gives 16. New value slots are null and new aux slots 0, not
     * the -1 the constructor uses.
     */
    public final void grow() {
        int i = index * 2;
        Object[] grownValues = Arrays.copyOf((Object[]) this.value, i);
        h_2.h(grownValues, "copyOf(this, newSize)");
        this.value = grownValues;
        int[] grownIndices = Arrays.copyOf((int[]) this.aux, i);
        h_2.h(grownIndices, "copyOf(this, newSize)");
        this.aux = grownIndices;
    }


    /**
     * Role data: the Shader for kind 1, the SeekTable for 4, the SparseArray for 6, the unit list
     * for 7, the filter array for 8, the path stack for 10.
     */
    public Object value;
    /**
     * The current color for kind 1, header word for 4, cursor for 6, length size for 7, length
     * threshold for 8, and top slot for 10.
     */
    public int index;
    /**
     * Companion data: the ColorStateList for 1, the CodeBuffer for 4, the consumer for 6, the
     * decoded string for 7, the trimming pool for 8, the element indexes for 10.
     */
    public Object aux;

    // Selects the role of this instance and thereby how value, index and aux are used.
    public int kind;
}
