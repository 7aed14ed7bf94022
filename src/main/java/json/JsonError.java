package json;

import com.google.gson.JsonParseException;

public class JsonError extends JsonParseException {

    public JsonError(String message) {
        super(message);
    }
}
