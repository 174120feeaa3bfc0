/*
 * Animatable float property that applies one alpha to every current child of a ViewGroup, keeping
 * the value in a view tag.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import galratec.atfal.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Float get(ViewGroup viewGroup) {
        Float value = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Before any set there is no tag, so 1 (opaque) is reported.
        return value != null ? value : Float.valueOf(1.0f);
    }

    @Override
    public final void set(ViewGroup viewGroup, Float alpha) {
        float floatValue = alpha.floatValue();
        // Children added after this call keep their own alpha.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, floatValue);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
