package servers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the news feed server (social.feed.example), which can't be had here.
 * {@code GET /include/r/CAMPAIGN/?limit=N} answers the campaign's news items newest first (by
 * "created"), at most N of them; the items are the data file
 * stubs/servers/data/social.feed.example/include/r/CAMPAIGN/items.json (a JSON array of
 * {created, text, image_url, url}), and a campaign without one gets 404. Other paths (the items'
 * images) are the host's plain data files.
 */
public final class NewsFeedHandler implements StubServers.Handler {
    public static final String HOST = "social.feed.example";

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!"GET".equals(request.getMethod()) || !path.startsWith("/include/") || !path.endsWith("/")) {
            return null;
        }
        MockResponse file = servers.file(HOST, path + "items.json");
        if (file.getBody() == null) {
            return file;
        }
        List<JsonElement> items = new ArrayList<>();
        JsonParser.parseString(file.getBody().readUtf8()).getAsJsonArray().forEach(items::add);
        items.sort(Comparator.comparing((JsonElement item) -> item.getAsJsonObject().get("created").getAsString()).reversed());
        String limit = url.queryParameter("limit");
        JsonArray answer = new JsonArray();
        for (JsonElement item : limit == null ? items : items.subList(0, Math.min(Integer.parseInt(limit), items.size()))) {
            answer.add(item);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }
}
