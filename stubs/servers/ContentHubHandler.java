package servers;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the social hub's content server (api.content-hub.example), which can't be had here.
 * {@code GET /all/CAMPAIGN/}, {@code /include/TYPES/CAMPAIGN/} or {@code /exclude/TYPES/CAMPAIGN/}
 * (TYPES: network names joined by ",") answers the campaign's items of those types, from the data
 * file stubs/servers/data/api.content-hub.example/CAMPAIGN/items.json (a JSON array of
 * {type, created, text, imageUrl, url, youtubeId, youtubeTitle, youtubeThumbnails}), with
 * {@code Cache-Control: public, max-age=}{@link #MAX_AGE}; a campaign without one gets 404.
 */
public final class ContentHubHandler implements StubServers.Handler {
    public static final String HOST = "api.content-hub.example";
    public static final int MAX_AGE = 600;

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        List<String> path = request.getRequestUrl().pathSegments();
        boolean all = path.size() == 3 && path.get(0).equals("all");
        boolean filtered = path.size() == 4 && (path.get(0).equals("include") || path.get(0).equals("exclude"));
        if (!"GET".equals(request.getMethod()) || !(all || filtered)) {
            return null;
        }
        MockResponse file = servers.file(HOST, path.get(path.size() - 2) + "/items.json");
        if (file.getBody() == null) {
            return file;
        }
        List<String> types = filtered ? Arrays.asList(path.get(1).split(",")) : null;
        JsonArray answer = new JsonArray();
        for (JsonElement item : JsonParser.parseString(file.getBody().readUtf8()).getAsJsonArray()) {
            if (types == null || types.contains(item.getAsJsonObject().get("type").getAsString()) == path.get(0).equals("include")) {
                answer.add(item);
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setHeader("Cache-Control", "public, max-age=" + MAX_AGE).setBody(answer.toString());
    }
}
