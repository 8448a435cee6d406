package app.datastore

/** Stands in for a preferences data store's owner: [name] names its file under filesDir/datastore/. */
class DataStoreHolder(@JvmField val name: String)
