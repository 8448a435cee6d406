package servers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the theme file server (assets.example), which can't be had here.
 * {@code GET /themes/ID/theme.zip} answers the theme's archive, zipped from the files of
 * stubs/servers/data/assets.example/themes/ID/theme/ (its KBThemes.json and images), stored
 * uncompressed in name order with a fixed time, so that the same files give the same bytes and
 * the checksum the synced theme row carries. Other paths (icons, previews) are plain data files.
 */
public final class ThemeFileServer implements StubServers.Handler {
    public static final String HOST = "assets.example";

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        String path = request.getRequestUrl().encodedPath();
        File dir = new File(servers.data, HOST + path.replaceFirst("\\.zip$", ""));
        if (!path.startsWith("/themes/") || !path.endsWith("/theme.zip") || !dir.isDirectory()) {
            return null;
        }
        return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(zip(dir)));
    }

    /** The files of dir as one archive. */
    static byte[] zip(File dir) throws IOException {
        File[] files = dir.listFiles(File::isFile);
        Arrays.sort(files);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : files) {
                byte[] content = Files.readAllBytes(file.toPath());
                CRC32 crc = new CRC32();
                crc.update(content);
                ZipEntry entry = new ZipEntry(file.getName());
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(content.length);
                entry.setCrc(crc.getValue());
                entry.setTimeLocal(LocalDateTime.of(2024, 1, 1, 0, 0));
                zip.putNextEntry(entry);
                zip.write(content);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
