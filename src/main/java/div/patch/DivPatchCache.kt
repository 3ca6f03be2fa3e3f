package div.patch

import androidx.collection.ArrayMap
import divmodel.DivItem
import tag.DataTag

/**
 * Cache for patches.
 */
internal open class DivPatchCache {

    /**
     * Holds one patch per tag, and getPatch gives null for a tag that has none.
     */
    private val patchesByTag = ArrayMap<DataTag, DivPatch>()

    /**
     * Returns the patch stored for [tag] or `null` if there is none.
     */
    open fun getPatch(tag: DataTag): DivPatch? {
        return patchesByTag[tag]
    }

    /**
     * Looks up the patch for [tag]; no div list is kept for [id], so `null` is returned.
     */
    open fun getPatches(tag: DataTag, id: String): List<DivItem>? {
        patchesByTag[tag]
        return null
    }
}
