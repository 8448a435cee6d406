package impl;

/** The SDK's own core implementation, as the log dispatcher recognises the registered core. */
public class CoreImpl {
}
