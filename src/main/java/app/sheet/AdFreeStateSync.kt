/*
 * Emits the shared CloseState instance on the owner's upgrade events flow.
 */
package app.sheet

class AdFreeStateSync(private val owner: UpgradeManager) {

    suspend fun sync() {
        owner.upgradeEvents.emit(CloseState.instance)
    }
}
