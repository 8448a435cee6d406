package com.qualeren.sdk.ump

/** Marks the consent SDK's controller as a whole. */
interface Ump
