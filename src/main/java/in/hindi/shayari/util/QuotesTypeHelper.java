package in.hindi.shayari.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Holds in listType the Type of a List of String, for reading the stored quotes back from JSON.
 */
public class QuotesTypeHelper {
    /**
     * The anonymous subclass keeps the generic argument, which List.class alone would lose.
     */
    public final Type listType = new TypeToken<List<String>>() {
    }.getType();

    public QuotesTypeHelper(Context context) {
    }
}
