package app.sheet

import app.device2.AnalyticsImpl

class CampaignLinkOpener(private val owner: UpgradeManager) {

    suspend fun open() {
        owner.upgradeEvents.emit(CloseState.instance)
        // Stops here without a loaded config or url, after the close event was already sent.
        val config = owner.configStore.current() as LoadState? ?: return
        val baseUrl = config.url ?: return
        val campaignId = owner.campaignConfig.campaignId
        // A missing stored user id still opens the link, with userId left empty.
        val userId = ((owner.analyticsHolder as AnalyticsHolderImpl).analytics as AnalyticsImpl)
            .preferences.getString("property_" + "user_id", null) ?: ""
        (owner.linkNavigator as LinkNavigatorImpl).linkNavigator.open(
            "$baseUrl?campaignId=$campaignId&userId=$userId", true
        )
    }
}
