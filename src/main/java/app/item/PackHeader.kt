/*
 * Wraps a pack as a named item whose title is the pack's name with its first character uppercased.
 */
package app.item

import com.qualeren.sdk.Pack

class PackHeader(val pack: Pack) : NamedItem(
    pack.name.replaceFirstChar { it.uppercase() }
)
