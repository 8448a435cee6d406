/*
 * Rereads the JSON data files on each request, then picks GIFs by path (word match for search,
 * listed ids for posts, all for featured), trims them to the limit and builds each result with
 * media on this host; other paths fall back to the data files.
 */
package servers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the GIF service (tenor.googleapis.com, v2 API as TenorApi calls it): categories,
 * search, featured and posts are computed from stubs/servers/data/tenor.googleapis.com/gifs.json
 * and categories.json; each GIF's media is the plain placeholder file media/ID.gif on this host.
 * The API key is not checked.
 */
public final class GifServer implements StubServers.Handler {

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        String path = request.getRequestUrl().encodedPath();
        File dir = new File(servers.data, StubServers.host(request));
        List<Map<String, Object>> gifs = read(new File(dir, "gifs.json"));
        String base = "https://" + StubServers.host(request) + "/media/";
        Map<String, Object> answer = new LinkedHashMap<>();
        switch (path) {
            case "/v2/categories": {
                List<Object> tags = new ArrayList<>();
                for (Map<String, Object> category : read(new File(dir, "categories.json"))) {
                    String term = (String) category.get("searchterm");
                    List<Map<String, Object>> found = matching(gifs, term);
                    Map<String, Object> tag = new LinkedHashMap<>(category);
                    tag.put("path", "/v2/search?q=" + term);
                    tag.put("image", found.isEmpty() ? "" : base + found.get(0).get("id") + ".gif");
                    tags.add(tag);
                }
                answer.put("tags", tags);
                break;
            }
            case "/v2/search":
            case "/v2/featured":
            case "/v2/posts": {
                List<Map<String, Object>> found;
                if (path.equals("/v2/search")) {
                    found = matching(gifs, String.valueOf(request.getRequestUrl().queryParameter("q")));
                } else if (path.equals("/v2/posts")) {
                    List<String> ids = List.of(String.valueOf(request.getRequestUrl().queryParameter("ids")).split(","));
                    found = new ArrayList<>();
                    for (Map<String, Object> gif : gifs) {
                        if (ids.contains(gif.get("id"))) {
                            found.add(gif);
                        }
                    }
                } else {
                    found = gifs;
                }
                String limit = request.getRequestUrl().queryParameter("limit");
                if (limit != null && found.size() > Integer.parseInt(limit)) {
                    found = found.subList(0, Integer.parseInt(limit));
                }
                List<Object> results = new ArrayList<>();
                for (Map<String, Object> gif : found) {
                    Map<String, Object> format = new LinkedHashMap<>();
                    format.put("url", base + gif.get("id") + ".gif");
                    format.put("dims", gif.get("dims"));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", gif.get("id"));
                    item.put("title", gif.get("title"));
                    item.put("content_description", gif.get("title"));
                    item.put("created", gif.get("created"));
                    // Both gif and tinygif get the same format map, so the tiny rendition is the
                    // same file and size, unlike the real service, which serves a smaller tinygif.
                    item.put("media_formats", Map.of("gif", format, "tinygif", format));
                    results.add(item);
                }
                answer.put("results", results);
                // "next" is always empty, so a client never gets a further page, unlike the real
                // service, which returns a position token for paging.
                answer.put("next", "");
                break;
            }
            case "/v2/registershare":
                break;
            default:
                return null;
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(JSON.toJson(answer));
    }

    /** The GIFs whose title or tags hold every word of {@code query} (case ignored). */
    private static List<Map<String, Object>> matching(List<Map<String, Object>> gifs, String query) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> gif : gifs) {
            String text = (gif.get("title") + " " + gif.get("tags")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(gif);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> read(File file) throws IOException {
        return (List<Map<String, Object>>) JSON.fromJson(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
