package colors;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Inflates a &lt;selector&gt; color state list whose start tag the parser is on (androidx core). */
public final class ColorListParser {
    private ColorListParser() {
    }

    public static ColorStateList parse(Resources res, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme);
    }
}
