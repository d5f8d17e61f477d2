package app.shayari.data.types;

import android.content.Context;

import in.hindi.shayari.util.QuotesTypeHelper;

/**
 * The same Type of a List of String, under the name MyApplication uses.
 */
public class StringListType extends QuotesTypeHelper {

    /**
     * Only passes the context on; listType comes from QuotesTypeHelper unchanged.
     */
    public StringListType(Context context) {
        super(context);
    }
}
