package servers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the model file servers (assets.models.example, cdn.example), which can't be had
 * here. A model's folder, e.g. data/assets.models.example/models/en/nwp/, holds its version file
 * (versions-N.txt, the newest version on its first line) and one folder per version; a request for
 * VERSION.zip answers that version's folder as a zip of its files. Other paths are the host's
 * plain data files.
 */
public final class ModelFilesHandler implements StubServers.Handler {
    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        String path = request.getRequestUrl().encodedPath();
        File folder = new File(new File(servers.data, StubServers.host(request)), path.substring(0, path.length() - 4));
        if (!path.endsWith(".zip") || !folder.isDirectory()) {
            return null;
        }
        Buffer zip = new Buffer();
        try (ZipOutputStream out = new ZipOutputStream(zip.outputStream())) {
            for (File file : folder.listFiles()) {
                out.putNextEntry(new ZipEntry(file.getName()));
                out.write(Files.readAllBytes(file.toPath()));
                out.closeEntry();
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/zip").setBody(zip);
    }
}
