package c.b.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson under its obfuscated name; hands on to the real Gson.
 */
public class i {
    private final Gson gson = new Gson();

    /** Object to JSON. */
    public String f(Object src) {
        return this.gson.toJson(src);
    }

    /** JSON back to an object of the given type. */
    public <T> T b(String json, Type type) {
        return this.gson.fromJson(json, type);
    }
}
