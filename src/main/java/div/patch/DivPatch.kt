package div.patch

/** A patch of a div tree: the divs that replace the div of each id. */
class DivPatch(val changes: Map<String, List<divmodel.DivItem>>)
