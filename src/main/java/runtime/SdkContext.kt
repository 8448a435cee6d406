package runtime

/** Stands for a monitoring SDK's context snapshot handed to its features. */
open class SdkContext
