// Stand-in for the Datadog SDK's view attributes provider (ViewAttributesProvider): adds
// attributes to the RUM action of a tapped view.
package attributes

import android.view.View

interface AttributesProvider {
    fun extractAttributes(view: View, attributes: MutableMap<String, Any?>)
}
