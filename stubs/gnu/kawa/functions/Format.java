// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (see README): formatToString puts each argument, as
// text, in the place of the next ~A of the format.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int column, String format, Object... args) {
        // Column is ignored here, and directives such as ~% stay as plain text.
        String[] parts = format.split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(args[i - 1]).append(parts[i]);
        }
        return text.toString();
    }
}
