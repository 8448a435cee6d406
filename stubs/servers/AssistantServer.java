package servers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AI text assistant backend (api.sdk-backend.example/assistant/..., the paths of
 * api.ApiService): no language model can be had here, so each reply is computed from the request's
 * text. A completion ("account" rephrase, spellcheck or translate) answers the text with its words
 * reversed, upper-cased, or tagged with the target language; a chat answers the last user line of
 * the prompt. Answers are {"choices":[{"text":...}]}; a topic is the first words of its first chat
 * line; read-aloud is not offered.
 */
final class AssistantServer implements StubServers.Handler {

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) {
        String path = request.getRequestUrl().encodedPath();
        try {
            if (path.equals("/assistant/completions")) {
                JSONObject body = new JSONObject(request.getBody().clone().readUtf8());
                return choice(complete(body.optString("account"), body.optString("text"), body.optString("language", null)));
            }
            if (path.equals("/assistant/chat")) {
                return choice("You wrote: " + lastUserLine(new JSONObject(request.getBody().clone().readUtf8()).optString("system_prompt")));
            }
            if (path.startsWith("/assistant/topics/")) {
                return json(new JSONObject().put("topic", topic(servers, path.substring("/assistant/topics/".length()))));
            }
            if (path.equals("/assistant/read-aloud")) {
                return json(new JSONObject().put("available", false));
            }
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
        }
        return null;
    }

    static String complete(String account, String text, String language) {
        switch (account) {
            case "rephrase":
                List<String> words = new ArrayList<>(List.of(text.trim().split("\\s+")));
                Collections.reverse(words);
                return String.join(" ", words);
            case "spellcheck":
                return text.toUpperCase(Locale.ROOT);
            case "translate":
                return "[" + language + "] " + text;
            default:
                return text;
        }
    }

    private static String lastUserLine(String prompt) {
        String last = "";
        for (String line : prompt.split("\n")) {
            if (line.startsWith("user: ")) {
                last = line.substring("user: ".length());
            }
        }
        return last;
    }

    /** The first three words of the topic's first chat line, or null when it had no chat yet. */
    private static Object topic(StubServers servers, String topicId) throws JSONException {
        for (RecordedRequest sent : servers.requestsTo("api.sdk-backend.example")) {
            if (sent.getRequestUrl().encodedPath().equals("/assistant/chat")) {
                JSONObject body = new JSONObject(sent.getBody().clone().readUtf8());
                if (topicId.equals(body.optString("topic_id"))) {
                    String[] words = lastUserLine(body.optString("system_prompt").split("\n")[0]).split("\\s+");
                    return String.join(" ", List.of(words).subList(0, Math.min(3, words.length)));
                }
            }
        }
        return JSONObject.NULL;
    }

    private static MockResponse choice(String text) throws JSONException {
        return json(new JSONObject().put("choices", new JSONArray().put(new JSONObject().put("text", text))));
    }

    private static MockResponse json(JSONObject answer) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }
}
