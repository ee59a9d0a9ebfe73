package json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvomex.lib_common.bean.rtm.MessageBean;

/**
 * The room's RTM messages as text: {"msgType": n, "data": ...}. The data of a parsed message is a JSON tree; senders
 * may also put a JSON string in it (the KTV messages do), so fromJson reads either.
 */
public final class JsonConverter {
    public static final Gson encoder = new Gson();

    private JsonConverter() {
    }

    public static String toJson(Object value) {
        return encoder.toJson(value);
    }

    /** The message in the text, or null when the text is not a message. */
    public static MessageBean parseMessage(String text) {
        try {
            return encoder.fromJson(text, MessageBean.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The data of the message as the given type, or null when it holds none of that shape. */
    public static <T> T fromJson(MessageBean<?> message, Class<T> type) {
        if (message == null || message.data == null) {
            return null;
        }
        Object data = message.data;
        if (type.isInstance(data)) {
            return type.cast(data);
        }
        try {
            return encoder.fromJson(data instanceof String ? (String) data : encoder.toJson(data), type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
