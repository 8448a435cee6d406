package databinding

/** The chat bubble row binding (mocha_jalbedor_text_item_view), under the name the adapter uses. */
typealias MochaTappaTextItemViewBinding = app.databinding2.ItemView
