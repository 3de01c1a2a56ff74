/*
 * Fetches a session page and extracts a user id. It checks the first account-menu link that has an
 * href, then falls back to a "userId" field in the raw HTML. If neither matches, it throws
 * IllegalStateException.
 */
package redact

import org.jsoup.Jsoup

class YelpUserIdRepository(private val service: SessionApi) : StringFetcher {
    override suspend fun fetch(s: String): String {
        val html = service.fetchSession(s).string()
        val document = Jsoup.parse(html)
        document.charset(Charsets.UTF_8)
        var href = ""
        for (element in document.select("#topbar-account-wrap > ul.drop-menu-group--nav.drop-menu-group > li:nth-child(1) > a")) {
            if (element.hasAttr("href")) {
                href = element.attr("href")
                break
            }
        }
        if (href.contains("=")) {
            // Returns the text between the first and second '=', so "/u?userid=ab" yields "ab" but
            // "a=b=c" yields only "b".
            return href.split("=")[1]
        }
        USER_ID_PATTERN.find(html)?.groups?.get(1)?.value?.let { userId -> return userId }
        error("Couldn't get userId")
    }

    companion object {
        val USER_ID_PATTERN = Regex("\"userId\"\\s*:\\s*\"([^\"]*)\"")
    }
}
