// Stand-in for the effect platform's server (the app's effect host, https://effect.service.example, API
// under /effect/api): v3/effects answers a panel's effects (in the shape the effects SDK's models read:
// each effect's id, resource id, icon and file), here the broadcast's notes in the panel "liveteststamp"
// (any other panel has none); each effect's file is a small zip built here from the note (its
// content.json), served by its path.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class EffectEndpoints {

    private static final String HOST = "https://effect.service.example";
    /** The notes of the panel "liveteststamp": effect id, resource id, text. */
    private static final String[][] NOTES = {
            {"8101", "101", "Tonight!"},
            {"8102", "102", "Cooking"},
            {"8103", "103", "Q&A time"},
    };

    private EffectEndpoints() {
    }

    /** Registers the endpoints and the notes' files; LocalServer must be started. */
    public static void register() {
        LocalServer.register("/effect/api/v3/effects", call -> panel(call.query.get("panel")));
        for (String[] note : NOTES) {
            LocalServer.registerFile("/effect/files/" + note[0] + ".zip", zip(note[2]));
        }
    }

    private static byte[] zip(String text) {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("content.json"));
            out.write(("{\"text\":\"" + text + "\"}").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return zip.toByteArray();
    }

    private static String panel(String panel) {
        JsonArray effects = new JsonArray();
        for (String[] note : "liveteststamp".equals(panel) ? NOTES : new String[0][]) {
            JsonObject effect = new JsonObject();
            effect.addProperty("id", note[0]);
            effect.addProperty("resourceId", note[1]);
            effect.add("iconUrl", url(HOST + "/effect/icons/" + note[0] + ".png"));
            effect.add("fileUrl", url(HOST + "/effect/files/" + note[0] + ".zip"));
            effects.add(effect);
        }
        JsonObject data = new JsonObject();
        data.add("allCategoryEffects", effects);
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", 0);
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer.toString();
    }

    private static JsonObject url(String url) {
        JsonArray list = new JsonArray();
        list.add(url);
        JsonObject model = new JsonObject();
        model.add("urlList", list);
        return model;
    }
}
