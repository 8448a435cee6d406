/*
 * Emits CloseState, then opens the configured store URL with campaignId and userId query
 * parameters through the owner's link navigator.
 */
package app.sheet

import app.device2.AnalyticsImpl

class CampaignLinkOpener(private val owner: UpgradeManager) {

    suspend fun open() {
        owner.upgradeEvents.emit(CloseState.instance)
        // With no config or no store URL, no link opens, though CloseState has already been
        // emitted. A missing user ID leaves userId blank.
        val config = owner.configStore.get() as UpgradeConfig? ?: return
        val baseUrl = config.storeUrl ?: return
        val campaignId = owner.mochaSdkConfig.campaignId
        val userId = ((owner.analyticsHolder as AnalyticsHolder).analytics as AnalyticsImpl)
            .preferences.getString("property_" + "user_id", null) ?: ""
        (owner.linkNavigator as LinkNavigatorHolder).linkNavigator.openLink(
            "$baseUrl?campaignId=$campaignId&userId=$userId", true
        )
    }
}
