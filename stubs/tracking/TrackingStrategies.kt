// Stand-in for the Datadog SDK's RUM user-action tracking set-up (trackInteractions): the tracking
// strategy built from the defaults, the attribute providers and the interaction predicate.
package tracking

import attributes.AttributesProvider
import interactions.DefaultInteractionPredicate

object TrackingStrategies {
    class UserTracking(
        @JvmField val defaults: Any?,
        @JvmField val attributesProviders: Array<AttributesProvider>,
        @JvmField val interactionPredicate: DefaultInteractionPredicate,
    )

    @JvmStatic
    fun userTracking(defaults: Any?, attributesProviders: Array<AttributesProvider>, interactionPredicate: DefaultInteractionPredicate) =
        UserTracking(defaults, attributesProviders, interactionPredicate)
}
