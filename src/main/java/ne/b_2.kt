package ne

/** Gson's SerializedName, under the name the models annotate their properties with. */
typealias b_2 = com.google.gson.annotations.SerializedName
