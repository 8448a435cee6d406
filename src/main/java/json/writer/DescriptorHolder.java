package json.writer;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFunctionReference;
import ep.Descriptor;
import gp.SerialCache;

public final class DescriptorHolder {
    public boolean flag;

    public final SerialCache cache;

    public DescriptorHolder(final Descriptor descriptor) {
        super();
        // The cache is built from the given descriptor and a callback that is bound to this
        // holder.
        this.cache = new SerialCache(descriptor, new ThemesFunctionReference(this, 9));
    }
}
