package servers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the live-score service (livescore.example), which can't be had here.
 * {@code GET /fixtures?package=P[&team_id=T]} answers the package's fixtures (those of team T
 * only, home or away, when it is given) and {@code GET /competitions?package=P} its competitions,
 * from the data files stubs/servers/data/livescore.example/P/{fixtures,competitions}.json; a
 * package without them gets 404. {@code /socket} is the live-score WebSocket: a "ping" is answered
 * with a "pong", a "subscribe" (with a "live_id") with "subscribed", and {@link #push} sends a
 * match's update to every socket subscribed to it.
 */
public final class LiveScoreServer implements StubServers.Handler {
    public static final String HOST = "livescore.example";

    /** The open sockets by the live id they subscribed to. */
    private static final Map<Integer, List<WebSocket>> SUBSCRIBED = new ConcurrentHashMap<>();

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/socket")) {
            return new MockResponse().withWebSocketUpgrade(new Socket());
        }
        String packageName = url.queryParameter("package");
        if (!"GET".equals(request.getMethod()) || packageName == null || !(path.equals("/fixtures") || path.equals("/competitions"))) {
            return null;
        }
        MockResponse file = servers.file(HOST, packageName + path + ".json");
        String team = url.queryParameter("team_id");
        if (file.getBody() == null || path.equals("/competitions") || team == null) {
            return file.setHeader("Content-Type", "application/json");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement fixture : JsonParser.parseString(file.getBody().readUtf8()).getAsJsonArray()) {
            JsonObject item = fixture.getAsJsonObject();
            if (team.equals(teamId(item, "home_team")) || team.equals(teamId(item, "away_team"))) {
                answer.add(fixture);
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }

    private static String teamId(JsonObject fixture, String side) {
        JsonElement team = fixture.get(side);
        return team == null || !team.isJsonObject() || !team.getAsJsonObject().has("id") ? null : team.getAsJsonObject().get("id").getAsString();
    }

    /** Sends {"type": type, "match": match} to the sockets subscribed to the match's live id; how many got it. */
    public static int push(String type, JsonObject match) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("match", match);
        int sent = 0;
        for (WebSocket socket : SUBSCRIBED.getOrDefault(match.get("live_id").getAsInt(), new ArrayList<>())) {
            sent += socket.send(message.toString()) ? 1 : 0;
        }
        return sent;
    }

    private static final class Socket extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            String type = message.get("type").getAsString();
            if (type.equals("ping")) {
                webSocket.send("{\"type\":\"pong\"}");
            } else if (type.equals("subscribe")) {
                SUBSCRIBED.computeIfAbsent(message.get("live_id").getAsInt(), id -> new CopyOnWriteArrayList<>()).add(webSocket);
                webSocket.send("{\"type\":\"subscribed\"}");
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            SUBSCRIBED.values().forEach(sockets -> sockets.remove(webSocket));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            SUBSCRIBED.values().forEach(sockets -> sockets.remove(webSocket));
        }
    }
}
