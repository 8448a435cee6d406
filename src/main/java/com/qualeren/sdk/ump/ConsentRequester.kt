package com.qualeren.sdk.ump

/** Marks the part of the consent SDK that requests consent and shows the consent form. */
interface ConsentRequester
