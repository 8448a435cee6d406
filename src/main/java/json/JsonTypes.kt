package json

// The JSON object and parse-error types the decompiled code names, pointed at Gson.
typealias JsonRecord = com.google.gson.JsonObject
typealias JsonFormatException = com.google.gson.JsonParseException
