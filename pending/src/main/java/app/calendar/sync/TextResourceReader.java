/*
 * Reads a UTF-8 text stream into one string and passes it, with a caller-supplied string, through
 * TextTransform.apply. The public static entry point only checks the reader instance and then
 * delegates to the private method, which reads every line, closes the reader on both success and
 * failure, and returns the transformed text.
 */
package app.calendar.sync;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.calendar.data2.DataStoreUpdateKt;
import app.calendar.text.TextTransform;
import kotlin.jvm.internal.Intrinsics;

public final class TextResourceReader {
    public TextResourceReader() {
    }

    public static final String readTextResource(TextResourceReader textResourceReader, String str, InputStream inputStream) throws Exception {
        // Calling getClass on a null reader throws NullPointerException, so a null first argument
        // fails here before the stream is touched.
        textResourceReader.getClass();
        return readTextResource(str, inputStream);
    }

    // Lines are joined without separators before the text is handed to TextTransform.
    private static String readTextResource(String str, InputStream inputStream) throws Exception {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        try {
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                // Two lines "ab" and "cd" yield "abcd", because readLine drops the line
                // terminators.
                sb.append(line);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                // On a read failure, closeFinally gets the reader and the error, and then the same
                // error is rethrown to the caller.
                DataStoreUpdateKt.closeFinally(bufferedReader, error);
                throw rethrown;
            }
        }
        DataStoreUpdateKt.closeFinally(bufferedReader, null);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return TextTransform.apply(str, string);
    }
}
