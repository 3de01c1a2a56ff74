/*
 * Scrapes a Quora user id and form key out of page bodies fetched with a session cookie, by
 * finding a fixed marker and cutting up to the next quote; getFormKey needs the id that getUserId
 * returns.
 */
package redact

import java.io.IOException
import java.io.StringWriter
import java.io.UncheckedIOException
import org.apache.commons.text.StringEscapeUtils

class QuoraRepositoryImpl(private val service: QuoraService) : QuoraRepository {

    override suspend fun getUserId(cookie: String): String {
        val str = service.getProfilePage(cookie).string()
        val newStr =
            str.substring(str.indexOf("profileUrl\\\":\\\"/profile/") + "profileUrl\\\":\\\"/profile/".length)
        // The id ends at the next escaped quote, and doubled backslashes are collapsed before Java
        // unescaping.
        val escaped = newStr.substring(0 until newStr.indexOf("\\\"")).replace("\\\\", "\\")
        // unescape Java escape sequences in the extracted id
        val unescaper = StringEscapeUtils.UNESCAPE_JAVA
        val userId: String
        try {
            val writer = StringWriter(escaped.length * 2)
            unescaper.translate(escaped, writer)
            userId = writer.toString()
        } catch (e: IOException) {
            throw UncheckedIOException(e)
        }
        return userId
    }

    override suspend fun getFormKey(cookie: String, userId: String): String {
        val str = service.getFormKeyPage(cookie, userId).string()
        val formKeyStr = str.substring(str.indexOf("{\"formkey\": \"") + "{\"formkey\": \"".length)
        // The key runs up to the quote and comma that close its JSON value.
        val formKey = formKeyStr.substring(0 until formKeyStr.indexOf("\", "))
        AppLog.debug("getFormKey extracted")
        return formKey
    }
}
