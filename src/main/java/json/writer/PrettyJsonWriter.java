/*
 * Writer with pretty-printed layout: writeSpace emits a real space, beginBlock raises indentLevel,
 * dedent lowers it, and endBlock writes a newline followed by prettyPrintIndent repeated
 * indentLevel times.
 */
package json.writer;

import h.TextOutput;
import hp.JsonConfig;

public final class PrettyJsonWriter extends JsonWriter {
    public int indentLevel;

    public final JsonConfig config;

    public PrettyJsonWriter(TextOutput output, JsonConfig json) {
        super(output);
        this.config = json;
    }

    @Override
    public void writeSpace() {
        this.writeChar(' ');
    }

    @Override
    public void dedent() {
        --this.indentLevel;
    }

    @Override
    public void beginBlock() {
        super.beginBlock();
        ++this.indentLevel;
    }

    @Override
    public void endBlock() {
        super.endBlock();
        this.writeString("\n");

        // With indentLevel 2 and a two-space indent, the new line starts with four spaces.
        for (int i = 0; i < this.indentLevel; ++i) {
            this.writeString(this.config.settings.prettyPrintIndent);
        }

    }
}
