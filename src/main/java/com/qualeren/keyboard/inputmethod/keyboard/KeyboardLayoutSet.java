/*
 * Turns a field mode, a width in pixels, a number-row choice and a space-key label into laid-out
 * keyboards. Each layer is described as rows of key specs holding a code, a label and a relative
 * weight; a row builder converts the weights into pixel positions and stacks the rows downward by
 * a fixed key height. The finished keyboard is stored in a static map under its id plus the space
 * label, and single keys are shared through a second static map so rebuilds can reuse them.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the keyboards of one field: QWERTY letters (plain and shifted), symbols, and the phone
 * and number pads. Built keyboards and keys are cached until the caches are cleared (a size or
 * theme change).
 */
public final class KeyboardLayoutSet {
    /**
     * Both maps are static, so every layout set shares them; keysCache is only touched from build,
     * which runs under the keyboardCache lock.
     */
    public static final HashMap<String, Keyboard> keyboardCache = new HashMap<>();
    public static final HashMap<String, Key> keysCache = new HashMap<>();

    /**
     * Converted to pixels once per layout set in the constructor; every row gets this height.
     */
    private static final float KEY_HEIGHT_DP = 54f;

    private static final String[] ALPHA_ROWS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
    private static final String[] SYMBOL_ROWS = {"1234567890", "@#$%&-+()", "*\"':;!?"};
    private static final String NUMBER_ROW = "1234567890";

    public final int mode;
    public final int width;
    public final boolean numberRow;
    public final String spaceLabel;
    private final int mKeyHeight;

    public KeyboardLayoutSet(final Resources res, final int mode, final int width, final boolean numberRow,
            final String spaceLabel) {
        this.mode = mode;
        this.width = width;
        this.numberRow = numberRow;
        // Null becomes an empty label, which also keeps the cache key and the label comparison in
        // row free of null.
        this.spaceLabel = spaceLabel == null ? "" : spaceLabel;
        mKeyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, KEY_HEIGHT_DP,
                res.getDisplayMetrics());
    }

    public Keyboard getKeyboard(final int elementId) {
        final KeyboardId id = new KeyboardId(mode, elementId, width, numberRow);
        // The space label is appended because the id's key leaves it out; without it, sets
        // differing only in that label would return each other's keyboards.
        final String cacheKey = id.cacheKey() + ":" + spaceLabel;
        synchronized (keyboardCache) {
            final Keyboard cached = keyboardCache.get(cacheKey);
            if (cached != null) {
                return cached;
            }
            // Built while the lock is held, so two threads asking for the same missing keyboard
            // build it only once.
            final Keyboard keyboard = build(id);
            keyboardCache.put(cacheKey, keyboard);
            return keyboard;
        }
    }

    private Keyboard build(final KeyboardId id) {
        final RowBuilder rows = new RowBuilder(id);
        switch (id.elementId) {
            case KeyboardId.ELEMENT_PHONE:
                rows.row(new Spec[] {ch('1'), ch('2'), ch('3'), ch('-')});
                rows.row(new Spec[] {ch('4'), ch('5'), ch('6'), ch(',')});
                rows.row(new Spec[] {ch('7'), ch('8'), ch('9'), fn(Constants.CODE_DELETE, "\u232b", 1f)});
                rows.row(new Spec[] {ch('*'), ch('0'), ch('#'), fn(Constants.CODE_ENTER, "\u23ce", 1f)});
                break;
            case KeyboardId.ELEMENT_NUMBER:
                rows.row(new Spec[] {ch('1'), ch('2'), ch('3'), ch('-')});
                rows.row(new Spec[] {ch('4'), ch('5'), ch('6'), ch(',')});
                rows.row(new Spec[] {ch('7'), ch('8'), ch('9'), fn(Constants.CODE_DELETE, "\u232b", 1f)});
                rows.row(new Spec[] {ch('.'), ch('0'), fn(Constants.CODE_SPACE, "\u2423", 1f),
                        fn(Constants.CODE_ENTER, "\u23ce", 1f)});
                break;
            case KeyboardId.ELEMENT_SYMBOLS:
                rows.row(chars(SYMBOL_ROWS[0], false));
                rows.row(chars(SYMBOL_ROWS[1], false));
                // Weights here are 1.5 + 7 + 1.5 = 10 units, matching the grid, so the row spans
                // the full width.
                rows.row(withEnds(new Spec('/', "/", 1.5f), chars(SYMBOL_ROWS[2], false),
                        fn(Constants.CODE_DELETE, "\u232b", 1.5f)));
                rows.row(bottomRow("ABC"));
                break;
            default: {
                final boolean shifted = id.elementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED;
                if (id.numberRow) {
                    rows.row(chars(NUMBER_ROW, false));
                }
                rows.row(chars(ALPHA_ROWS[0], shifted));
                rows.row(chars(ALPHA_ROWS[1], shifted));
                // The same 1.5 + 7 + 1.5 = 10 unit shape as the third symbols row; the shift label
                // differs between plain and shifted so the shifted state shows.
                rows.row(withEnds(fn(Constants.CODE_SHIFT, shifted ? "\u2b06" : "\u21e7", 1.5f),
                        chars(ALPHA_ROWS[2], shifted), fn(Constants.CODE_DELETE, "\u232b", 1.5f)));
                rows.row(bottomRow("?123"));
                break;
            }
        }
        // The height is the builder's final y, one key height per row: four rows, or five when
        // letters have a number row.
        return new Keyboard(id, rows.keys, width, rows.y);
    }

    private Spec[] bottomRow(final String switchLabel) {
        // URL and email fields get '/' here and others ','; email then puts '@' in its place. The
        // weights 1.5 + 1 + 1 + 4 + 1 + 1.5 sum to 10 units.
        final char punctuation = mode == KeyboardId.MODE_URL || mode == KeyboardId.MODE_EMAIL ? '/' : ',';
        return new Spec[] {
                fn(Constants.CODE_SWITCH_ALPHA_SYMBOL, switchLabel, 1.5f),
                fn(Constants.CODE_EMOJI, "\u263a", 1f),
                ch(mode == KeyboardId.MODE_EMAIL ? '@' : punctuation),
                new Spec(Constants.CODE_SPACE, spaceLabel, 4f),
                ch('.'),
                fn(Constants.CODE_ENTER, "\u23ce", 1.5f)};
    }

    private static Spec[] chars(final String chars, final boolean upper) {
        final Spec[] specs = new Spec[chars.length()];
        for (int i = 0; i < chars.length(); i++) {
            final char c = upper ? Character.toUpperCase(chars.charAt(i)) : chars.charAt(i);
            specs[i] = ch(c);
        }
        return specs;
    }

    private static Spec[] withEnds(final Spec first, final Spec[] middle, final Spec last) {
        final Spec[] specs = new Spec[middle.length + 2];
        specs[0] = first;
        System.arraycopy(middle, 0, specs, 1, middle.length);
        specs[specs.length - 1] = last;
        return specs;
    }

    private static Spec ch(final char c) {
        return new Spec(c, String.valueOf(c), 1f);
    }

    private static Spec fn(final int code, final String label, final float weight) {
        return new Spec(code, label, weight);
    }

    private static final class Spec {
        final int code;
        final String label;
        final float weight;

        Spec(final int code, final String label, final float weight) {
            this.code = code;
            this.label = label;
            this.weight = weight;
        }
    }

    /** Lays the rows out one under the other; each row is centred and its keys share a unit width. */
    private final class RowBuilder {
        final KeyboardId id;
        final ArrayList<Key> keys = new ArrayList<>();
        int y;

        RowBuilder(final KeyboardId id) {
            this.id = id;
        }

        void row(final Spec[] specs) {
            // Rows are laid out on a grid of 10 units (4 for the pads), so shorter rows are centred.
            final float units = id.elementId == KeyboardId.ELEMENT_PHONE || id.elementId == KeyboardId.ELEMENT_NUMBER
                    ? 4f : 10f;
            float total = 0;
            for (final Spec s : specs) {
                total += s.weight;
            }
            // Rows narrower than the grid keep the grid's unit and are centred, while wider rows
            // shrink to fit. With width 1080, "asdfghjkl" totals 9 units against 10, so unitWidth
            // is 108 and x starts at (1080 - 972) / 2 = 54.
            final float unitWidth = width / Math.max(units, total);
            float x = (width - unitWidth * total) / 2f;
            for (final Spec s : specs) {
                // Each key is rounded on its own while x stays a float, so rounding does not build
                // up along the row.
                final int keyWidth = Math.round(unitWidth * s.weight);
                // The key's cache key is its id, code and rounded position and leaves out the
                // label, so the check below rebuilds a key whose label changed, such as the space
                // key under a new space label.
                final String keyCacheKey = id.cacheKey() + ":" + s.code + ":" + Math.round(x) + ":" + y;
                Key key = keysCache.get(keyCacheKey);
                if (key == null || !key.mLabel.equals(s.label)) {
                    key = new Key(s.code, s.label, Math.round(x), y, keyWidth, mKeyHeight);
                    keysCache.put(keyCacheKey, key);
                }
                keys.add(key);
                x += unitWidth * s.weight;
            }
            y += mKeyHeight;
        }
    }
}
