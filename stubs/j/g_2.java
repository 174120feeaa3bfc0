package j;

/** Stand-in for string joining: the string followed by the number. */
public final class g_2 {
    public static String a(String text, int number) {
        return text + number;
    }
}
