package servers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the events tracking server (track.events.example): GET /track carries one event
 * report as its query parameters. Each report received is kept, in order, in {@link #batches} and
 * appended as one line of its decoded parameters to target/track-events.txt (setting
 * stub.track.out), where a run reads what was sent.
 */
public final class TrackingHandler implements StubServers.Handler {

    /** The reports received so far, each its parameters in the order sent. */
    public static final List<Map<String, String>> batches = new ArrayList<>();

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        HttpUrl url = request.getRequestUrl();
        if (!"GET".equals(request.getMethod()) || !url.encodedPath().equals("/track")) {
            return null;
        }
        Map<String, String> batch = new LinkedHashMap<>();
        for (int i = 0; i < url.querySize(); i++) {
            batch.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        synchronized (batches) {
            batches.add(batch);
            File out = new File(System.getProperty("stub.track.out", "target/track-events.txt"));
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (Writer writer = new FileWriter(out, true)) {
                writer.write(batch + "\n");
            }
        }
        return new MockResponse().setResponseCode(200);
    }
}
