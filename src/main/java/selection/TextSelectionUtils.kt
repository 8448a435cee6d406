/*
 * Replaces the URL spans that Linkify finds with click spans, which pass the address to an opener
 * the caller supplies.
 */
package selection

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

/** Turns the web addresses in a chat text into coloured links opened through the app's opener. */
object TextSelectionUtils {

    @JvmStatic
    fun setupLinks(textView: TextView, linkColor: Int, openLink: (String) -> Any?) {
        val spannable = SpannableString(textView.text ?: "")
        // addLinks answers false when it finds no web address, and then the view's text and link
        // colour stay as they were.
        if (!Linkify.addLinks(spannable, Linkify.WEB_URLS)) {
            return
        }
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // The address is read before removeSpan, and the new span keeps the same start and
            // end, so exactly the linked characters stay clickable.
            val url = span.url
            spannable.removeSpan(span)
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openLink(url)
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        textView.setLinkTextColor(linkColor)
        textView.text = spannable
    }
}
