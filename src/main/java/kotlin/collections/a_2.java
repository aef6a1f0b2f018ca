package kotlin.collections;

/**
 * A helper that a decompiler left in place of inlined calls. Robolectric loads kotlin.* outside
 * its sandbox, so no Android or library type may appear in this class: b reaches Android's classes
 * through the class loader of the view it gets.
 */
public final class a_2 {

    /** Inflates layoutRes as LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot). */
    @SuppressWarnings("unchecked")
    public static <T> T b(Object parent, int layoutRes, Object root, boolean attachToRoot) {
        try {
            ClassLoader loader = parent.getClass().getClassLoader();
            Class<?> context = Class.forName("android.content.Context", false, loader);
            Class<?> viewGroup = Class.forName("android.view.ViewGroup", false, loader);
            Class<?> layoutInflater = Class.forName("android.view.LayoutInflater", false, loader);
            Object inflater = layoutInflater.getMethod("from", context).invoke(null, viewGroup.getMethod("getContext").invoke(parent));
            return (T) layoutInflater.getMethod("inflate", int.class, viewGroup, boolean.class).invoke(inflater, layoutRes, root, attachToRoot);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the Glide request on unchanged; the caller goes on building it. */
    public static <T> T c(int version, T builder) {
        return builder;
    }
}
