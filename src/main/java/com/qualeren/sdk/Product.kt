package com.qualeren.sdk

/**
 * A product search result.
 */
data class Product(
    val id: String,
    @JvmField val score: Double,
    val name: String?,
    val shortName: String?,
    val sector: String?,
    val price: String?,
    val link: MochaLink,
    val offerLabel: String?,
    override val rank: Int,
    val rootDomain: String?,
    val site: String?,
    val thumbnail: String?,
    val logo: String?,
) : SearchResult
