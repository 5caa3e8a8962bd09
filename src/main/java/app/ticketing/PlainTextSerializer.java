/*
 * Reads and writes Text values as JSON for kotlinx.serialization, handling only plain text,
 * markdown, and plain or markdown text wrapped with a colour string. Decoding reads the whole
 * JsonElement and branches on its shape. For an object, the first key found in the order "text",
 * "markdown", "styled" decides whether it builds Text.Plain, Text.Markdown or a coloured one
 * through TextViewKt.withColorString. Encoding maps the same kinds onto a TextByType and writes it
 * with TextByType's own serializer, so the output is an object even though getDescriptor reports
 * the built-in String descriptor.
 */
package app.ticketing;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TypeCastException;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class PlainTextSerializer implements KSerializer<Object> {
    public static final PlainTextSerializer INSTANCE = new PlainTextSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped KSerializer call; a value that is not a Text fails this cast with
        // ClassCastException.
        serialize(encoder, (Text) value);
    }

    // Accepts a {"text"}, {"markdown"} or {"styled"} object; a bare string is read as plain text.
    @Override
    public Text deserialize(Decoder decoder) {
        // Decoding the raw JsonElement first lets the method branch on the input's shape instead
        // of on one fixed schema.
        JsonElement element = decoder.decodeSerializableValue(JsonElement.Companion.serializer());
        if (element instanceof JsonArray) {
            throw new TypeCastException("Invalid text data type");
        }
        if (element instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) element;
            String content = null;
            Text text;
            // Keys are tried in order, so an object holding both "text" and "markdown" becomes
            // Text.Plain. A non-primitive value under the chosen key throws from getJsonPrimitive.
            // {"text": null} gives Text.Plain("") because getContentOrNull yields null for JSON
            // null.
            if (jsonObject.containsKey("text")) {
                JsonElement textElement = jsonObject.get("text");
                if (textElement != null) {
                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(textElement);
                    if (primitive != null) {
                        content = JsonElementKt.getContentOrNull(primitive);
                    }
                }
                text = new Text.Plain(content != null ? content : "");
            } else if (jsonObject.containsKey("markdown")) {
                JsonElement markdownElement = jsonObject.get("markdown");
                if (markdownElement != null) {
                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(markdownElement);
                    if (primitive != null) {
                        content = primitive.getContent();
                    }
                }
                text = new Text.Markdown(content != null ? content : "");
            } else {
                // An object with none of the three keys, such as {}, is rejected here.
                if (!jsonObject.containsKey("styled")) {
                    throw new IllegalArgumentException("Invalid text data format");
                }
                JsonElement styledElement = jsonObject.get("styled");
                JsonObject styledObject;
                if (styledElement != null) {
                    // getJsonObject throws if "styled" holds anything other than an object, for
                    // example a string.
                    styledObject = JsonElementKt.getJsonObject(styledElement);
                } else {
                    styledObject = null;
                }
                if (styledObject == null) {
                    throw new IllegalArgumentException("styled object should not be null");
                }
                JsonElement colorElement = styledObject.get("color");
                JsonPrimitive colorPrimitive;
                String color;
                // A missing color leaves the text unwrapped; any primitive that is present, string
                // or not, is used through its content.
                if (colorElement != null && (colorPrimitive = JsonElementKt.getJsonPrimitive(colorElement)) != null) {
                    color = colorPrimitive.getContent();
                } else {
                    color = null;
                }
                // is_markdown is read from inside "styled".
                JsonElement isMarkdownElement = styledObject.get("is_markdown");
                JsonPrimitive isMarkdownPrimitive;
                String markdown;
                // Boolean.parseBoolean accepts "true" in any letter case, so both true and "TRUE"
                // pick markdown, while a missing flag, false or any other value falls through to
                // the plain branch. Example:
                // {"styled":{"text":"Hi","is_markdown":true,"color":"c1"}} becomes
                // Text.Markdown("Hi") wrapped by withColorString with "c1".
                if (isMarkdownElement != null
                        && (isMarkdownPrimitive = JsonElementKt.getJsonPrimitive(isMarkdownElement)) != null
                        && (markdown = isMarkdownPrimitive.getContent()) != null
                        && Boolean.parseBoolean(markdown)) {
                    JsonElement styledTextElement = styledObject.get("text");
                    if (styledTextElement != null) {
                        JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(styledTextElement);
                        if (primitive != null) {
                            content = primitive.getContent();
                        }
                    }
                    text = new Text.Markdown(content != null ? content : "");
                    if (color != null) {
                        text = TextViewKt.withColorString(text, color);
                    }
                } else {
                    // A missing "text" inside "styled" yields an empty string, not an error.
                    JsonElement styledTextElement = styledObject.get("text");
                    if (styledTextElement != null) {
                        JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(styledTextElement);
                        if (primitive != null) {
                            content = primitive.getContent();
                        }
                    }
                    text = new Text.Plain(content != null ? content : "");
                    if (color != null) {
                        text = TextViewKt.withColorString(text, color);
                    }
                }
            }
            return text;
        }
        // JsonElement is sealed over arrays, objects and primitives, so this throw is reached only
        // by a type outside those three.
        if (!(element instanceof JsonPrimitive)) {
            throw new NoWhenBranchMatchedException();
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        // JSON null, numbers and booleans are primitives that are not strings, so they throw
        // IllegalArgumentException here; only a quoted string is accepted.
        if (!primitive.isString()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new Text.Plain(primitive.getContent());
    }

    public void serialize(Encoder encoder, Text value) {
        // Every accepted kind is written through this TextByType serializer rather than as a bare
        // string.
        KSerializer serializer = TextByType.Companion.serializer();
        TextByType simpleText;
        if (value instanceof Text.Plain) {
            // A plain value goes in the first TextByType argument and a markdown value in the
            // second, with the other slots passed as null.
            simpleText = new TextByType(((Text.Plain) value).getValue(), null, null, 6, null);
        } else if (value instanceof Text.Markdown) {
            simpleText = new TextByType(null, ((Text.Markdown) value).getMarkdown(), null, 5, null);
        } else {
            // The listed kinds are refused with TypeCastException; any Text type that is neither
            // listed nor WithColor ends at NoWhenBranchMatchedException instead.
            if (value instanceof Text.FormatMarkdownLink || value instanceof Text.Joined || value instanceof Text.MarkdownRes
                    || value instanceof Text.Plural || value instanceof Text.ResourceTitle || value instanceof Text.ResourceTitle
                    || value instanceof Text.Joined || value instanceof Text.Formatted || value instanceof Text.Dynamic) {
                throw new TypeCastException("We support only `Text.Plain` or `Text.Markdown` for this serializer");
            }
            if (!(value instanceof Text.WithColor)) {
                throw new NoWhenBranchMatchedException();
            }
            Text.WithColor colored = (Text.WithColor) value;
            Text inner = colored.getWrapped();
            // Only one level of wrapping is handled. A WithColor around anything but Plain or
            // Markdown, including another WithColor, throws TypeCastException.
            if (inner instanceof Text.Markdown) {
                simpleText = new TextByType(null, null,
                        new StyledText(true, ((Text.Markdown) colored.getWrapped()).getMarkdown(), colored.getColorString()), 3, null);
            } else {
                if (!(inner instanceof Text.Plain)) {
                    throw new TypeCastException("We support only `Text.Plain` or `Text.Markdown` for this serializer");
                }
                // The first StyledText argument is the markdown flag, so a colored plain
                // text is written with it cleared.
                simpleText = new TextByType(null, null,
                        new StyledText(false, ((Text.Plain) colored.getWrapped()).getValue(), colored.getColorString()), 3, null);
            }
        }
        encoder.encodeSerializableValue(serializer, simpleText);
    }
}
