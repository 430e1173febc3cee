/*
 * Turns one JSON value into a Date. It first checks for a run of digits, then tries two text
 * formats in order, and fails with JsonParseException if none applies.
 */
package kr.cysalix.android.services.networks.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the API's dates: epoch seconds, or text in ISO 8601 or "yyyy-MM-dd HH:mm:ss" form.
 */
public class DateTypeDeserializer implements JsonDeserializer<Date> {
    private static final String[] FORMATS = {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss"};

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        // Digits only are read as epoch seconds and multiplied by 1000: "1500000000" becomes
        // 1500000000000 ms. A leading sign such as "-5" does not match, so it goes on to the text
        // formats.
        if (value.matches("\\d+")) {
            return new Date(Long.parseLong(value) * 1000L);
        }
        for (String format : FORMATS) {
            // A new SimpleDateFormat is built for each attempt because instances are not
            // thread-safe. On ParseException the next format is tried.
            try {
                return new SimpleDateFormat(format, Locale.US).parse(value);
            } catch (ParseException ignored) {
            }
        }
        // Reached only after both formats have failed, so the bad text is named in the message.
        throw new JsonParseException("Unparseable date: " + value);
    }
}
