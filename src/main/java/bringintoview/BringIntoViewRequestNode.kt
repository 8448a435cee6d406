package bringintoview

class BringIntoViewRequestNode : BringIntoViewChildNode() {

    var requester: BringIntoViewRegistry? = null

    // Removes this node from the requester's list and adds it again.
    override fun Y() {
        val r = requester
        if (r is BringIntoViewRegistry) {
            r.requests.k(this)
        }
        if (r is BringIntoViewRegistry) {
            r.requests.b(this)
        }
        requester = r
    }

    /**
     * Removes this node from the requester's list but keeps requester set, so Y can add it back
     * later.
     */
    override fun Z() {
        val r = requester
        if (r is BringIntoViewRegistry) {
            r.requests.k(this)
        }
    }
}
