package extensions

/**
 * The keyboard-activation helper the SDK component provides (ActivationExtensionsImpl): it holds
 * the application context and the pending activation poll.
 */
interface ActivationExtensions
