// Stand-in for the Datadog SDK's logs feature: the writer its log events are stored through
// before upload. This stand-in keeps the last events in memory.
package logsfeature

import writers.DataWriter

class LogsFeature {
    @JvmField val dataWriter: DataWriter = DataWriter.InMemory()
}
