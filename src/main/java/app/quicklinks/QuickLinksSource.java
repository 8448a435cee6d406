/*
 * Holds a Flow derived from the quick-links repository's quickLinksLiveData, captured once at
 * construction. The repository comes from CursorUtils.binding, so that binding must be set before
 * any instance is created, or construction ends in an exception.
 */
package app.quicklinks;

import app.databinding2.JalbedorTextBinding;
import app.proxy.CursorUtils;
import app.util.Intrinsics;

import com.bumptech.glide.c_2;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;

import kotlinx.coroutines.flow.Flow;

import inject.ContextHolder;

public final class QuickLinksSource implements FixtureTab {
    public final Flow quickLinks;

    public QuickLinksSource() {
        JalbedorTextBinding jalbedorTextBinding = CursorUtils.binding;
        if (jalbedorTextBinding != null) {
            this.quickLinks = c_2.r(((QuickLinksRepository) ((ContextHolder) jalbedorTextBinding.bottomError).get()).quickLinksLiveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }
}
