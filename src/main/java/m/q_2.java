package m;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The file opener a Glide file-loader factory hands to its loaders (FileLoader.FileOpener), under
 * the name the code calls: each call goes on to the factory's own opener.
 */
public final class q_2 implements k6.m_2 {
    public final k6.m_2 opener;

    public q_2(k6.m_2 opener) {
        this.opener = opener;
    }

    @Override
    public Object r(File file) throws FileNotFoundException {
        return opener.r(file);
    }

    @Override
    public void e(Object data) throws IOException {
        opener.e(data);
    }

    @Override
    public Class a() {
        return opener.a();
    }
}
