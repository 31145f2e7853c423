package ru.elneren.botapi.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.cfg.EnumFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.function.BiFunction;
import ru.elneren.botapi.model.Attachment;
import ru.elneren.botapi.model.AttachmentRequest;
import ru.elneren.botapi.model.AudioAttachment;
import ru.elneren.botapi.model.BotAddedUpdate;
import ru.elneren.botapi.model.BotRemovedUpdate;
import ru.elneren.botapi.model.BotStartedUpdate;
import ru.elneren.botapi.model.BotStoppedUpdate;
import ru.elneren.botapi.model.Button;
import ru.elneren.botapi.model.CallbackButton;
import ru.elneren.botapi.model.ChatButton;
import ru.elneren.botapi.model.ContactAttachment;
import ru.elneren.botapi.model.FileAttachment;
import ru.elneren.botapi.model.InlineKeyboardAttachment;
import ru.elneren.botapi.model.LinkButton;
import ru.elneren.botapi.model.LocationAttachment;
import ru.elneren.botapi.model.MessageButton;
import ru.elneren.botapi.model.MessageCallbackUpdate;
import ru.elneren.botapi.model.MessageCreatedUpdate;
import ru.elneren.botapi.model.MessageEditedUpdate;
import ru.elneren.botapi.model.MessageRemovedUpdate;
import ru.elneren.botapi.model.OpenAppButton;
import ru.elneren.botapi.model.PhotoAttachment;
import ru.elneren.botapi.model.RequestContactButton;
import ru.elneren.botapi.model.RequestGeoLocationButton;
import ru.elneren.botapi.model.ShareAttachment;
import ru.elneren.botapi.model.StickerAttachment;
import ru.elneren.botapi.model.UnknownAttachment;
import ru.elneren.botapi.model.UnknownAttachmentRequest;
import ru.elneren.botapi.model.UnknownButton;
import ru.elneren.botapi.model.Update;
import ru.elneren.botapi.model.UserAddedUpdate;
import ru.elneren.botapi.model.UserRemovedUpdate;
import ru.elneren.botapi.model.VideoAttachment;

/**
 * {@link MaxSerializer} on Jackson: snake_case names ({@code notifyRecipients} is {@code notify}),
 * lower-case enums, nulls left out, unknown fields skipped. Updates, attachments and buttons are
 * told apart by {@code update_type} and {@code type}; an unknown attachment or button type is kept
 * as {@link UnknownAttachment} or {@link UnknownButton}, an update of unknown type is left out of its
 * list. Failures are {@link UncheckedIOException}.
 */
public final class JacksonMaxSerializer implements MaxSerializer {

    /**
     * Keys are update_type values. Map.of takes at most ten pairs, so an eleventh type needs
     * Map.ofEntries. A name not listed reads as null.
     */
    private static final Map<String, Class<? extends Update>> UPDATES = Map.of(
            "message_created", MessageCreatedUpdate.class,
            "message_callback", MessageCallbackUpdate.class,
            "message_edited", MessageEditedUpdate.class,
            "message_removed", MessageRemovedUpdate.class,
            "bot_added", BotAddedUpdate.class,
            "bot_removed", BotRemovedUpdate.class,
            "bot_started", BotStartedUpdate.class,
            "bot_stopped", BotStoppedUpdate.class,
            "user_added", UserAddedUpdate.class,
            "user_removed", UserRemovedUpdate.class);

    /**
     * Keys are type values, so "image" reads as PhotoAttachment. Any other name becomes
     * UnknownAttachment holding the whole object's JSON.
     */
    private static final Map<String, Class<? extends Attachment>> ATTACHMENTS = Map.of(
            "image", PhotoAttachment.class,
            "video", VideoAttachment.class,
            "audio", AudioAttachment.class,
            "file", FileAttachment.class,
            "sticker", StickerAttachment.class,
            "contact", ContactAttachment.class,
            "inline_keyboard", InlineKeyboardAttachment.class,
            "share", ShareAttachment.class,
            "location", LocationAttachment.class);

    /**
     * Any type not listed becomes UnknownButton with its text (null when text is missing or not a
     * string) and the whole object's JSON.
     */
    private static final Map<String, Class<? extends Button>> BUTTONS = Map.of(
            "callback", CallbackButton.class,
            "link", LinkButton.class,
            "request_contact", RequestContactButton.class,
            "request_geo_location", RequestGeoLocationButton.class,
            "chat", ChatButton.class,
            "open_app", OpenAppButton.class,
            "message", MessageButton.class);

    private final ObjectMapper mapper;

    public JacksonMaxSerializer() {
        // These deserializers are keyed to the exact base types. A field declared as a concrete
        // record type is read without them.
        SimpleModule module = new SimpleModule()
                .addDeserializer(Update.class, byType("update_type", UPDATES, (type, node) -> null))
                .addDeserializer(Attachment.class, byType("type", ATTACHMENTS,
                        (type, node) -> new UnknownAttachment(type, node.toString())))
                .addDeserializer(Button.class, byType("type", BUTTONS,
                        (type, node) -> new UnknownButton(type, node.path("text").textValue(), node.toString())))
                .addSerializer(UnknownAttachmentRequest.class, new JsonSerializer<>() {
                    // This replaces the bean serializer for this class, so the type mixin does not
                    // apply. rawJson is written unchecked and as it is, so it must be one complete
                    // JSON value holding its own type field.
                    @Override
                    public void serialize(UnknownAttachmentRequest value, JsonGenerator generator,
                                          SerializerProvider provider) throws IOException {
                        generator.writeRawValue(value.rawJson());
                    }
                });
        // Names map both ways: userLocale is user_locale, notifyRecipients is notify. Null
        // components are left out on writing, but a primitive false is still written. Enums are
        // written lower-case and read in any case, so "dialog" gives DIALOG. Unknown fields such
        // as avatar_url are skipped. Null elements are dropped from collections on reading, which
        // is how an unknown update, read as null, turns a list of four into three.
        mapper = JsonMapper.builder()
                .propertyNamingStrategy(new PropertyNamingStrategies.SnakeCaseStrategy() {
                    @Override
                    public String translate(String name) {
                        // The rename matches this exact name in every class.
                        return "notifyRecipients".equals(name) ? "notify" : super.translate(name);
                    }
                })
                .serializationInclusion(JsonInclude.Include.NON_NULL)
                .configure(EnumFeature.WRITE_ENUMS_TO_LOWERCASE, true)
                .configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS, true)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .defaultSetterInfo(JsonSetter.Value.forContentNulls(Nulls.SKIP))
                .addMixIn(Update.class, UpdateTypeMixIn.class)
                .addMixIn(AttachmentRequest.class, TypeMixIn.class)
                .addMixIn(Button.class, TypeMixIn.class)
                .addModule(module)
                .build();
    }

    /**
     * Jackson's JsonProcessingException is an IOException, so the cause is kept inside
     * UncheckedIOException.
     */
    @Override
    public <T> String serialize(T value) {
        try {
            return mapper.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <T> T deserialize(String body, Class<T> type) {
        try {
            return mapper.readValue(body, type);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <T> T deserialize(String body, TypeReference<T> typeRef) {
        try {
            // This TypeReference is the package's own. Its getType() is turned into a Jackson type
            // so that generics such as List<Update> survive.
            return mapper.readValue(body, mapper.getTypeFactory().constructType(typeRef.getType()));
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the record that the JSON's {@code property} names; {@code unknown} takes other names. */
    private static <T> JsonDeserializer<T> byType(String property, Map<String, Class<? extends T>> types,
                                                  BiFunction<String, JsonNode, T> unknown) {
        return new JsonDeserializer<>() {
            @Override
            public T deserialize(JsonParser parser, DeserializationContext context) throws IOException {
                // The whole object is buffered as a tree first, since the type field may come
                // after the fields it decides.
                JsonNode node = parser.readValueAsTree();
                // A missing or unlisted type finds nothing in the map and goes to unknown. A
                // non-text value is compared as its text.
                String type = node.path(property).asText();
                Class<? extends T> known = types.get(type);
                if (known != null) {
                    // Reading as the concrete class does not re-enter this deserializer, because
                    // it is registered for the base type only.
                    return context.readTreeAsValue(node, known);
                }
                return unknown.apply(type, node);
            }
        };
    }

    /** Writes {@code type()} as the field {@code type}. */
    private interface TypeMixIn {
        /**
         * When writing, type() becomes the field type, e.g. "callback" for a CallbackButton.
         */
        @JsonProperty("type")
        String type();
    }

    /** Writes {@code updateType()} as the field {@code update_type}. */
    private interface UpdateTypeMixIn {
        @JsonProperty("update_type")
        String updateType();
    }
}
