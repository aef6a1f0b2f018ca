package kotlin.collections;

/**
 * A helper that a decompiler left in place of an inlined call. Robolectric loads kotlin.* outside
 * its sandbox, so no Android or library type may appear in its signatures.
 */
public final class a_2 {

    /** Hands the Glide request on unchanged; the caller goes on building it. */
    public static <T> T c(int version, T builder) {
        return builder;
    }
}
