/*
 * Part of the stand-in for the app's backend (see StandInServer): the dictionaries and the
 * province/city/county tree, a fixed catalogue shipped in meta.json beside this file.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

final class MetaModule implements StandInServer.Module {
    /** Read from the project root, where tests and the start command run. */
    static final String DATA = "stubs/server/standin/meta.json";

    @Override
    public void install(StandInServer server) {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA), StandardCharsets.UTF_8)) {
            data = StandInServer.GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
        Map<String, JsonObject> dictionaries = new HashMap<>();
        for (JsonElement dictionary : data.getAsJsonArray("dictionaries")) {
            dictionaries.put(dictionary.getAsJsonObject().get("queryDictName").getAsString(), dictionary.getAsJsonObject());
        }
        JsonArray areas = data.getAsJsonArray("areas");

        // Answers each requested dictionary, in the order asked, under the name exactly as asked;
        // names it does not know are left out.
        server.open("api/meta/getAppMetaData", call -> {
            JsonArray answer = new JsonArray();
            JsonArray types = call.body.has("types") ? call.body.getAsJsonArray("types") : new JsonArray();
            for (JsonElement type : types) {
                String name = type.getAsJsonObject().get("queryDictName").getAsString();
                if (dictionaries.containsKey(name)) {
                    answer.add(dictionaries.get(name));
                }
            }
            return answer;
        });
        server.open("api/meta/queryProviceList", call -> areas);
        server.open("api/meta/queryProvinceList", call -> areas);
    }
}
