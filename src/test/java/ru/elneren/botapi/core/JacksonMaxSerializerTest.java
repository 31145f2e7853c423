package ru.elneren.botapi.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.UncheckedIOException;
import java.util.List;
import org.junit.jupiter.api.Test;
import ru.elneren.botapi.model.BotStartedUpdate;
import ru.elneren.botapi.model.BotStoppedUpdate;
import ru.elneren.botapi.model.ButtonIntent;
import ru.elneren.botapi.model.Callback;
import ru.elneren.botapi.model.CallbackButton;
import ru.elneren.botapi.model.ChatType;
import ru.elneren.botapi.model.ImageAttachmentRequest;
import ru.elneren.botapi.model.InlineKeyboardAttachment;
import ru.elneren.botapi.model.InlineKeyboardAttachmentRequest;
import ru.elneren.botapi.model.Message;
import ru.elneren.botapi.model.MessageCallbackUpdate;
import ru.elneren.botapi.model.MessageCreatedUpdate;
import ru.elneren.botapi.model.MessageRecipient;
import ru.elneren.botapi.model.MessageRemovedUpdate;
import ru.elneren.botapi.model.NewMessageBody;
import ru.elneren.botapi.model.PhotoAttachment;
import ru.elneren.botapi.model.PhotoAttachmentRequestPayload;
import ru.elneren.botapi.model.TextFormat;
import ru.elneren.botapi.model.UnknownAttachment;
import ru.elneren.botapi.model.UnknownAttachmentRequest;
import ru.elneren.botapi.model.UnknownButton;
import ru.elneren.botapi.model.Update;
import ru.elneren.botapi.model.UpdateList;
import ru.elneren.botapi.model.User;

class JacksonMaxSerializerTest {

    /**
     * A plain mapper, used only to compare JSON as trees so that key order and spacing don't
     * matter.
     */
    private static final ObjectMapper TREES = new ObjectMapper();
    /**
     * The callback user below has no is_bot yet equals ANNA, so a missing is_bot reads as false.
     */
    private static final User ANNA = new User(7, "Anna", null, null, null, false, 1700000000000L);

    private final MaxSerializer serializer = new JacksonMaxSerializer();

    @Test
    void readsUpdateListWithKnownAndUnknownTypes() throws Exception {
        // The body holds one of each fallback case: a skipped field (avatar_url), an unknown
        // button (wallet), an unknown attachment (poll) and an unknown update
        // (chat_title_changed).
        String body = """
                {"updates": [
                  {"update_type": "message_created", "timestamp": 10, "user_locale": "ru",
                   "message": {"sender": {"user_id": 7, "name": "Anna", "is_bot": false,
                                          "last_activity_time": 1700000000000, "avatar_url": "skipped"},
                               "recipient": {"chat_id": 100, "chat_type": "dialog"},
                               "timestamp": 9,
                               "body": {"mid": "mid.1", "seq": 5, "text": "hello", "attachments": [
                                 {"type": "image", "payload": {"photo_id": 3, "token": "t3", "url": "https://i/3"}},
                                 {"type": "inline_keyboard", "payload": {"buttons": [[
                                   {"type": "callback", "text": "Yes", "payload": "yes", "intent": "positive"},
                                   {"type": "wallet", "text": "Pay", "amount": 5}]]}},
                                 {"type": "poll", "payload": {"question": "Why?"}}]}}},
                  {"update_type": "message_callback", "timestamp": 11,
                   "callback": {"timestamp": 11, "callback_id": "cb1", "payload": "yes",
                                "user": {"user_id": 7, "name": "Anna", "last_activity_time": 1700000000000}}},
                  {"update_type": "bot_started", "timestamp": 12, "chat_id": 100, "payload": "ref",
                   "user": {"user_id": 7, "name": "Anna", "is_bot": false, "last_activity_time": 1700000000000}},
                  {"update_type": "chat_title_changed", "timestamp": 13, "chat_id": 100, "title": "New"}
                ], "marker": 42}
                """;

        UpdateList list = serializer.deserialize(body, UpdateList.class);

        assertEquals(42L, list.marker());
        MessageCreatedUpdate created = assertInstanceOf(MessageCreatedUpdate.class, list.updates().get(0));
        Message message = created.message();
        assertEquals("ru", created.userLocale());
        assertEquals(ANNA, message.sender());
        assertEquals(new MessageRecipient(100L, ChatType.DIALOG), message.recipient());
        assertEquals("hello", message.body().text());
        assertEquals(new PhotoAttachment(new PhotoAttachment.PhotoPayload(3, "t3", "https://i/3")),
                message.body().attachments().get(0));
        var keyboard = assertInstanceOf(InlineKeyboardAttachment.class, message.body().attachments().get(1));
        var row = keyboard.payload().buttons().get(0);
        // "positive" reads as POSITIVE through case-insensitive enums.
        assertEquals(new CallbackButton("Yes", "yes", ButtonIntent.POSITIVE), row.get(0));
        UnknownButton wallet = assertInstanceOf(UnknownButton.class, row.get(1));
        assertEquals("wallet", wallet.type());
        assertEquals("Pay", wallet.text());
        // rawJson is the node re-written compactly, so it is compared as a tree and not as the
        // input text.
        assertEquals(TREES.readTree("{\"type\": \"wallet\", \"text\": \"Pay\", \"amount\": 5}"),
                TREES.readTree(wallet.rawJson()));
        UnknownAttachment poll = assertInstanceOf(UnknownAttachment.class, message.body().attachments().get(2));
        assertEquals("poll", poll.type());
        assertEquals(TREES.readTree("{\"type\": \"poll\", \"payload\": {\"question\": \"Why?\"}}"),
                TREES.readTree(poll.rawJson()));
        // Fields absent from the JSON come back as null.
        assertEquals(new MessageCallbackUpdate(11, new Callback(11, "cb1", "yes", ANNA), null, null),
                list.updates().get(1));
        assertEquals(new BotStartedUpdate(12, 100, ANNA, "ref", null), list.updates().get(2));
        // Four updates go in and three come out: the unknown one is dropped, not kept as a null
        // element.
        assertEquals(3, list.updates().size());
    }

    @Test
    void writesNewMessageBodyAsApiJson() throws Exception {
        // The null components, including those of the photo payload, must be absent from the
        // output. The false must appear as notify.
        NewMessageBody body = new NewMessageBody("Hi", List.of(
                new ImageAttachmentRequest(new PhotoAttachmentRequestPayload(null, "https://i/p.png", null)),
                new InlineKeyboardAttachmentRequest(new InlineKeyboardAttachment.KeyboardPayload(
                        List.of(List.of(new CallbackButton("Yes", "yes", ButtonIntent.POSITIVE))))),
                new UnknownAttachmentRequest("poll", "{\"type\": \"poll\", \"payload\": {\"question\": \"Why?\"}}")),
                null, false, TextFormat.MARKDOWN);

        String json = serializer.serialize(body);

        assertEquals(TREES.readTree("""
                {"text": "Hi", "notify": false, "format": "markdown", "attachments": [
                  {"type": "image", "payload": {"url": "https://i/p.png"}},
                  {"type": "inline_keyboard", "payload": {"buttons": [[
                    {"type": "callback", "text": "Yes", "payload": "yes", "intent": "positive"}]]}},
                  {"type": "poll", "payload": {"question": "Why?"}}]}
                """), TREES.readTree(json));
    }

    @Test
    void readsGenericListThroughTypeReference() {
        String body = """
                [{"update_type": "bot_stopped", "timestamp": 1, "chat_id": 100,
                  "user": {"user_id": 7, "name": "Anna", "last_activity_time": 1700000000000}},
                 {"update_type": "dialog_muted", "timestamp": 2, "chat_id": 100},
                 {"update_type": "message_removed", "timestamp": 2, "message_id": "mid.1", "chat_id": 100, "user_id": 7}]
                """;

        // The anonymous subclass keeps List<Update>, so each element goes through the update_type
        // lookup.
        List<Update> updates = serializer.deserialize(body, new TypeReference<List<Update>>() {});

        // dialog_muted is unknown and drops out, leaving two.
        assertEquals(List.of(new BotStoppedUpdate(1, 100, ANNA), new MessageRemovedUpdate(2, "mid.1", 100, 7)),
                updates);
    }

    @Test
    void failsUncheckedKeepingTheCause() {
        UncheckedIOException broken = assertThrows(UncheckedIOException.class,
                () -> serializer.deserialize("{\"updates\": [", UpdateList.class));
        // Malformed JSON keeps Jackson's IOException as the cause.
        assertInstanceOf(java.io.IOException.class, broken.getCause());

        UncheckedIOException refused = assertThrows(UncheckedIOException.class, () -> serializer.deserialize(
                "{\"update_type\": \"message_created\", \"timestamp\": 1}", Update.class));
        // A known type without its message fails in the record's constructor. Jackson wraps that
        // error, so the test checks the root cause.
        assertEquals("message must not be null", rootCause(refused).getMessage());

        // At top level, an unknown update gives null rather than an error.
        assertNull(serializer.deserialize("{\"update_type\": \"dialog_muted\", \"timestamp\": 1}", Update.class));
    }

    private static Throwable rootCause(Throwable error) {
        // The recursion ends at the first throwable with no cause.
        return error.getCause() == null ? error : rootCause(error.getCause());
    }
}
