package experiments

/**
 * The A/B test variant an install belongs to; [value] is the name stored and sent with analytics.
 */
enum class TestVariant(val value: String) {
    CONTROL("control");

    companion object {
        /** The variants by their [value]. */
        @JvmField
        val byValue: LinkedHashMap<String, TestVariant> =
            entries.associateByTo(LinkedHashMap()) { it.value }
    }
}
