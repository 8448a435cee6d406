package servers;

import java.io.IOException;

import com.google.gson.JsonArray;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the online search-suggestions service (suggest.search.example), which can't be had
 * here. {@code GET /complete?q=TEXT} answers OpenSearch suggestions, {@code ["TEXT", [words]]}: the
 * words of the word list stubs/servers/data/suggest.search.example/words.txt (one a line) that
 * start with TEXT, ignoring case, at most 5.
 */
public final class SuggestionsHandler implements StubServers.Handler {
    public static final String HOST = "suggest.search.example";

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        String text = request.getRequestUrl().queryParameter("q");
        if (!"/complete".equals(request.getRequestUrl().encodedPath()) || text == null) {
            return null;
        }
        JsonArray words = new JsonArray();
        for (String word : servers.file(HOST, "words.txt").getBody().readUtf8().split("\n")) {
            if (words.size() < 5 && !word.isEmpty() && word.toLowerCase().startsWith(text.toLowerCase())) {
                words.add(word);
            }
        }
        JsonArray answer = new JsonArray();
        answer.add(text);
        answer.add(words);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }
}
