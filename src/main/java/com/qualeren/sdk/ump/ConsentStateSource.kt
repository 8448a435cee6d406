package com.qualeren.sdk.ump

/** Marks the part of the consent SDK that publishes the consent state (can ads be requested, are privacy options required). */
interface ConsentStateSource
