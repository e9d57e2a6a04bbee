// Stand-in for androidx.viewbinding:viewbinding (not served): the lookup that the generated bindings call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.Nullable;

public final class ViewBindings {

    private ViewBindings() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Also matches the root view itself, unlike AndroidX, which searches only the root's
        // children.
        return rootView.findViewById(id);
    }
}
