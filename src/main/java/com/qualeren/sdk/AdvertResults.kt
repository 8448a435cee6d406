package com.qualeren.sdk

/**
 * The adverts currently eligible for display.
 */
data class AdvertResults(val adverts: List<Advert>)
