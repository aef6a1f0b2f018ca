package CustomView;

/** Joins a label and its value into one text. */
public final class LabelTextFormatter {

    public static String format(String label, String value) {
        return label + value;
    }

    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder(initial);
    }

    public static StringBuilder newStringBuilder(String initial) {
        return new StringBuilder(initial);
    }
}
