package filter;

import android.text.TextUtils;

/**
 * Rewrites words the embedded engine reads wrongly. The list holds entries split by ";", each
 * "word=replacement"; an entry without "=" removes the word.
 */
public class BadCaseFilter {

    public static String filter(String badCaseList, String text) {
        if (TextUtils.isEmpty(badCaseList) || text == null) {
            return text;
        }
        // Entries apply in order, so "ab=x;x=y" turns "ab" into "y".
        for (String entry : badCaseList.split(";")) {
            int eq = entry.indexOf('=');
            String word = eq < 0 ? entry : entry.substring(0, eq);
            // Empty entries, such as ";;" or "=x", are skipped.
            if (!word.isEmpty()) {
                text = text.replace(word, eq < 0 ? "" : entry.substring(eq + 1));
            }
        }
        return text;
    }
}
