/*
 * Creates the TagFormBinder for a TagFormFragment. object must be a TagFormFragment or the cast
 * throws, and inner is passed on as the source.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;

public final class TagFormFragment_ViewBinder implements butterknife.internal.ViewBinder {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, Object object, Object inner) {
        TagFormFragment fragment = (TagFormFragment) object;
        return new TagFormBinder<TagFormFragment>(fragment, finder, inner);
    }
}
