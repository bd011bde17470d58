/*
 * Stand-in for the app's HTTP server (stubs/server), part 2 of 2: the in-memory store behind
 * StubServer. It keeps the accounts, the sessions, the codes and mail sent, the uploaded pictures,
 * and per account the notes, tags, topics and marks with the change counter that the loader's
 * X-Last-Modified cursor counts. Written from the app's callers (data/service, data/auth/task,
 * data/job, data/sync); plain JVM code.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Store {
    /** The app's page size (App.getPageSize()). */
    static final int PAGE_SIZE = 20;

    /** Keys a create must carry (besides "id"), by kind. */
    private static final Map<String, List<String>> REQUIRED = Map.of(
            "notes", List.of("content_type", "client_created_at", "client_updated_at", "odr"),
            "tags", List.of("name", "client_created_at", "client_updated_at"),
            "topics", List.of("content", "client_created_at", "client_updated_at"),
            "marks", List.of("note_id", "tag_id"));
    /** Keys kept from a create, by kind. */
    private static final Map<String, List<String>> FIELDS = Map.of(
            "notes", List.of("id", "topic_id", "parent_id", "content", "content_type",
                    "client_created_at", "client_updated_at", "completed_at", "odr"),
            "tags", List.of("id", "name", "client_created_at", "client_updated_at"),
            "topics", List.of("id", "content", "client_created_at", "client_updated_at"),
            "marks", List.of("id", "note_id", "tag_id"));
    /** Keys an update may change, by kind (marks are never updated). */
    private static final Map<String, List<String>> UPDATABLE = Map.of(
            "notes", List.of("content", "completed_at", "topic_id", "odr", "client_updated_at"),
            "tags", List.of("name", "client_updated_at"),
            "topics", List.of("content", "client_updated_at"));
    private static final Pattern DATA_URI = Pattern.compile("data:image/([A-Za-z0-9]+);base64,(.*)", Pattern.DOTALL);

    /** One account. */
    static final class User {
        final String id = UUID.randomUUID().toString();
        String email;
        String password;
        /** The address an e-mail change waits to confirm, and its code. */
        String pendingEmail;
        String emailCode;
        /** kind ("notes", "tags", "topics", "marks") -> id -> item, destroyed ones included. */
        final Map<String, Map<String, Item>> items = new HashMap<>();

        User(String email, String password) {
            this.email = email;
            this.password = password;
            for (String kind : FIELDS.keySet()) {
                items.put(kind, new LinkedHashMap<>());
            }
        }
    }

    /** One note, tag, topic or mark, as the app reads it, with who changed it when. */
    static final class Item {
        final JsonObject data = new JsonObject();
        long createdSeq, updatedSeq, destroyedSeq;
        String createdBy, updatedBy, destroyedBy;

        boolean alive() {
            return destroyedSeq == 0;
        }

        String get(String key) {
            JsonElement value = data.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** e-mail -> account. */
    final Map<String, User> users = new HashMap<>();
    /** X-Token -> account. */
    final Map<String, User> sessions = new HashMap<>();
    /** e-mail -> forgot-password code. */
    final Map<String, String> resetCodes = new HashMap<>();
    /** address -> the last code mailed to it. */
    final Map<String, String> lastCodes = new HashMap<>();
    /** Every mail sent, oldest first. */
    final List<String> mails = new ArrayList<>();
    /** Uploaded pictures by file name. */
    final Map<String, byte[]> pictures = new HashMap<>();
    /** Change counter: each change of a note, tag, topic or mark counts one. */
    long seq;

    String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** Prints the mail on the console and keeps it and its code. */
    String mail(String to, String subject) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        String text = "To: " + to + " | Subject: " + subject + " | Code: " + code;
        System.out.println("[mail] " + text);
        mails.add(text);
        lastCodes.put(to, code);
        return code;
    }

    static JsonObject error(String field, String code, String resource) {
        JsonObject error = new JsonObject();
        error.addProperty("field", field);
        error.addProperty("code", code);
        error.addProperty("resource", resource);
        return error;
    }

    static JsonArray errors(JsonObject... errors) {
        JsonArray array = new JsonArray();
        for (JsonObject error : errors) {
            array.add(error);
        }
        return array;
    }

    static JsonObject idObject(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        return object;
    }

    private static String string(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private void touch(Item item, String client) {
        item.updatedSeq = ++seq;
        item.updatedBy = client;
    }

    /**
     * Creates one item. Answers {"id"} (and "image" for a picture note) or a list of error maps:
     * an id that exists gives id/taken (user_id/taken for marks, also for a note/tag pair that is
     * already marked).
     */
    JsonElement create(User user, String kind, JsonObject in, String client, String baseUrl) {
        String id = string(in, "id");
        if (id == null || id.isEmpty()) {
            return errors(error("id", "blank", ""));
        }
        Map<String, Item> items = user.items.get(kind);
        boolean taken = items.containsKey(id);
        if (kind.equals("marks")) {
            for (Item mark : items.values()) {
                taken |= mark.alive() && Objects.equals(mark.get("note_id"), string(in, "note_id"))
                        && Objects.equals(mark.get("tag_id"), string(in, "tag_id"));
            }
            if (taken) {
                return errors(error("user_id", "taken", id));
            }
        } else if (taken) {
            return errors(error("id", "taken", id));
        }
        for (String key : REQUIRED.get(kind)) {
            if (string(in, key) == null) {
                return errors(error(key, "blank", id));
            }
        }
        Item item = new Item();
        for (String key : FIELDS.get(kind)) {
            JsonElement value = in.get(key);
            item.data.add(key, value == null ? JsonNull.INSTANCE : value);
        }
        JsonObject answer = idObject(id);
        if (kind.equals("notes")) {
            if (item.get("parent_id") == null) {
                item.data.addProperty("parent_id", "");
            }
            if (item.get("content") == null) {
                item.data.addProperty("content", "");
            }
            if (item.data.get("content_type").getAsInt() == 3) {
                // A picture arrives as a data URI: keep its bytes, serve them, read their size.
                Matcher uri = DATA_URI.matcher(Objects.toString(string(in, "image"), ""));
                BufferedImage image = null;
                byte[] bytes = null;
                try {
                    if (uri.matches()) {
                        bytes = Base64.getMimeDecoder().decode(uri.group(2));
                        image = ImageIO.read(new ByteArrayInputStream(bytes));
                    }
                } catch (Exception e) {
                    image = null;
                }
                if (image == null) {
                    return errors(error("image", "invalid", id));
                }
                String name = "p" + (pictures.size() + 1) + "." + uri.group(1).toLowerCase();
                pictures.put(name, bytes);
                String url = baseUrl + "uploads/" + name;
                item.data.addProperty("content", url);
                item.data.addProperty("image", url);
                item.data.addProperty("width", image.getWidth());
                item.data.addProperty("height", image.getHeight());
                answer.addProperty("image", url);
            }
        }
        item.createdSeq = item.updatedSeq = ++seq;
        item.createdBy = item.updatedBy = client;
        items.put(id, item);
        return answer;
    }

    /** Changes the keys sent of one live item; an unknown id gives id/blank. */
    JsonElement update(User user, String kind, String id, JsonObject in, String client) {
        Item item = id == null ? null : user.items.get(kind).get(id);
        if (item == null || !item.alive()) {
            return errors(error("id", "blank", Objects.toString(id, "")));
        }
        for (String key : UPDATABLE.get(kind)) {
            JsonElement value = in.get(key);
            if (value == null || (key.equals("content") && item.data.has("image"))) {
                continue;
            }
            // A cleared completion or topic comes as "" (or null): it is kept as null.
            boolean cleared = value.isJsonPrimitive() && value.getAsString().isEmpty()
                    && (key.equals("completed_at") || key.equals("topic_id"));
            item.data.add(key, cleared ? JsonNull.INSTANCE : value);
        }
        touch(item, client);
        return idObject(id);
    }

    /**
     * Destroys one live item; an unknown id gives id/blank. A note takes its children and marks
     * with it, a tag its marks, and a topic leaves its notes without a topic.
     */
    JsonElement destroy(User user, String kind, String id, String client) {
        Item item = id == null ? null : user.items.get(kind).get(id);
        if (item == null || !item.alive()) {
            return errors(error("id", "blank", Objects.toString(id, "")));
        }
        item.destroyedSeq = ++seq;
        item.destroyedBy = client;
        for (Map.Entry<String, Item> other : new ArrayList<>(alive(user, "notes").entrySet())) {
            if (kind.equals("notes") && id.equals(other.getValue().get("parent_id"))) {
                destroy(user, "notes", other.getKey(), client);
            } else if (kind.equals("topics") && id.equals(other.getValue().get("topic_id"))) {
                other.getValue().data.add("topic_id", JsonNull.INSTANCE);
                touch(other.getValue(), client);
            }
        }
        String link = kind.equals("notes") ? "note_id" : kind.equals("tags") ? "tag_id" : null;
        for (Map.Entry<String, Item> mark : alive(user, "marks").entrySet()) {
            if (link != null && id.equals(mark.getValue().get(link))) {
                destroy(user, "marks", mark.getKey(), client);
            }
        }
        return idObject(id);
    }

    static Map<String, Item> alive(User user, String kind) {
        Map<String, Item> alive = new LinkedHashMap<>();
        for (Map.Entry<String, Item> entry : user.items.get(kind).entrySet()) {
            if (entry.getValue().alive()) {
                alive.put(entry.getKey(), entry.getValue());
            }
        }
        return alive;
    }

    static JsonArray all(User user, String kind) {
        JsonArray array = new JsonArray();
        for (Item item : alive(user, kind).values()) {
            array.add(item.data);
        }
        return array;
    }

    private static Instant time(Item item, String key) {
        try {
            return OffsetDateTime.parse(item.get(key)).toInstant();
        } catch (RuntimeException e) {
            return Instant.EPOCH;
        }
    }

    private static int odr(Item item) {
        return item.data.get("odr").getAsInt();
    }

    /**
     * One page of root notes after the root `edge` (all notes, those marked with a tag, or those
     * of a topic), in the app's order, each followed at once by its children, theirs and so on.
     */
    JsonArray page(User user, String edge, String tagId, String topicId) {
        Comparator<Item> order = Comparator.comparing((Item n) -> time(n, "client_created_at"))
                .thenComparing(n -> n.get("id")).reversed();
        if (topicId != null) {
            order = Comparator.comparingInt(Store::odr).reversed().thenComparing(order);
        }
        List<String> tagged = new ArrayList<>();
        for (Item mark : alive(user, "marks").values()) {
            if (mark.get("tag_id").equals(tagId)) {
                tagged.add(mark.get("note_id"));
            }
        }
        Item edgeNote = edge == null ? null : user.items.get("notes").get(edge);
        List<Item> roots = new ArrayList<>();
        for (Item note : alive(user, "notes").values()) {
            if (note.get("parent_id").isEmpty()
                    && (tagId == null || tagged.contains(note.get("id")))
                    && (topicId == null || topicId.equals(note.get("topic_id")))
                    && (edge == null || edgeNote != null && order.compare(note, edgeNote) > 0)) {
                roots.add(note);
            }
        }
        roots.sort(order);
        List<Item> notes = new ArrayList<>(roots.subList(0, Math.min(PAGE_SIZE, roots.size())));
        Comparator<Item> childOrder = Comparator.comparingInt(Store::odr)
                .thenComparing(n -> time(n, "client_created_at")).thenComparing(n -> n.get("id"));
        for (int i = 0; i < notes.size(); i++) {
            List<Item> children = new ArrayList<>();
            for (Item note : alive(user, "notes").values()) {
                if (note.get("parent_id").equals(notes.get(i).get("id"))) {
                    children.add(note);
                }
            }
            children.sort(childOrder);
            notes.addAll(i + 1, children);
        }
        JsonArray array = new JsonArray();
        for (Item note : notes) {
            array.add(note.data);
        }
        return array;
    }

    /**
     * The changes after change `time` that another client made: creates, updates (none for
     * marks) and destroys of each kind. An absent or unreadable time counts from the start.
     */
    JsonObject changes(User user, String time, String client) {
        long since;
        try {
            since = Long.parseLong(time);
        } catch (NumberFormatException e) {
            since = 0;
        }
        JsonObject root = new JsonObject();
        for (String kind : Arrays.asList("notes", "tags", "topics", "marks")) {
            JsonArray create = new JsonArray(), update = new JsonArray(), destroy = new JsonArray();
            for (Item item : user.items.get(kind).values()) {
                if (!item.alive()) {
                    if (item.destroyedSeq > since && !Objects.equals(client, item.destroyedBy)) {
                        destroy.add(idObject(item.get("id")));
                    }
                } else if (item.createdSeq > since && !Objects.equals(client, item.createdBy)) {
                    create.add(item.data);
                } else if (item.updatedSeq > since && !Objects.equals(client, item.updatedBy)) {
                    update.add(item.data);
                }
            }
            JsonObject changes = new JsonObject();
            changes.add("create", create);
            if (!kind.equals("marks")) {
                changes.add("update", update);
            }
            changes.add("destroy", destroy);
            root.add(kind, changes);
        }
        return root;
    }
}
