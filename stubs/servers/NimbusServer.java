package servers;

import java.io.IOException;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.GzipSource;
import okio.Okio;

/**
 * Stand-in for the Nimbus auction (nimbus.ads.example), which can't be had here: {@code POST
 * /rta/v3} with an OpenRTB bid request (gzipped when it says so) answers a placeholder "static"
 * bid built from the request's first impression: its position as the markup, the banner's size;
 * a request whose impression has no position is refused with 400.
 */
public final class NimbusServer implements StubServers.Handler {
    public static final String HOST = "nimbus.ads.example";

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        if (!"/rta/v3".equals(request.getRequestUrl().encodedPath())) {
            return null;
        }
        JsonObject imp = JsonParser.parseString(body(request)).getAsJsonObject().getAsJsonArray("imp").get(0).getAsJsonObject();
        String position = imp.getAsJsonObject("ext").has("position") ? imp.getAsJsonObject("ext").get("position").getAsString() : "";
        if (position.isEmpty()) {
            return new MockResponse().setResponseCode(400).setBody("the request has no ad unit position");
        }
        JsonObject banner = imp.has("banner") ? imp.getAsJsonObject("banner") : new JsonObject();
        JsonObject bid = new JsonObject();
        bid.addProperty("auction_id", UUID.randomUUID().toString());
        bid.addProperty("type", "static");
        bid.addProperty("position", position);
        bid.addProperty("markup", position);
        bid.addProperty("network", "placeholder");
        bid.addProperty("width", banner.has("w") ? banner.get("w").getAsInt() : 0);
        bid.addProperty("height", banner.has("h") ? banner.get("h").getAsInt() : 0);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(bid.toString());
    }

    /** The request's body text, unzipped when it came gzipped. */
    public static String body(RecordedRequest request) throws IOException {
        if (!"gzip".equals(request.getHeader("Content-Encoding"))) {
            return request.getBody().clone().readUtf8();
        }
        return Okio.buffer(new GzipSource(request.getBody().clone())).readUtf8();
    }
}
