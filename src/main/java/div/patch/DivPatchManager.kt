package div.patch

import android.view.View
import com.yandex.div.core.view2.a_2
import creator.ViewCreator
import divview.DivItemBinder
import app.talsara.StateIdHelper

/**
 * Manager for building patched views.
 */
internal open class DivPatchManager(
    private val divPatchCache: DivPatchCache,
    private val divViewCreator: ViewCreator<DivItemBinder>,
) {

    /**
     * Builds list of views for patch passed to the [context].
     * `null` is returned if patch with `id` can't be found.
     */
    open fun buildPatchedViews(context: a_2, id: String): List<View>? {
        // A null from the cache makes this return null, not an empty list.
        val patchedDivs = divPatchCache.getPatches(context.a().dataTag, id) ?: return null
        return patchedDivs.map {
            // Views are built in patch order, and every one uses the context's current state id.
            divViewCreator.get().buildView(
                it,
                context,
                StateIdHelper.parse(context.a().currentStateId)
            )
        }
    }
}
