package m1;

/** Stand-in for the log tag maker: Android's log tags are at most 23 characters. */
public final class i_2 {
    public static String e(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
