/*
 * Gson reads the icon_img key into iconImg, which is null when absent.
 */
package dev.redact.auth.reddit.data.model

import com.google.gson.annotations.SerializedName as Alias

data class RedditUser(
    val name: String,
    @field:Alias("icon_img")
    val iconImg: String?,
)
