package consent

/** Stands for a monitoring SDK's tracking consent. */
enum class ConsentState { GRANTED, NOT_GRANTED, PENDING }
