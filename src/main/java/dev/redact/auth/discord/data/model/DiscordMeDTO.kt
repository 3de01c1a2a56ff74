/*
 * Maps a current-user JSON response onto Kotlin properties, with the SerializedName alias linking
 * snake_case JSON keys to camelCase names.
 */
package dev.redact.auth.discord.data.model

import com.google.gson.annotations.SerializedName as Alias

/**
 * Only publicFlags and phone are declared nullable; every other property is typed non-null.
 */
data class DiscordMeDTO(
    val id: String,
    val username: String,
    val avatar: String,
    val discriminator: String,
    @Alias("public_flags")
    val publicFlags: Int?,
    val flags: Int,
    val locale: String,
    @Alias("nsfw_allowed")
    val nsfwAllowed: Boolean,
    @Alias("mfa_enabled")
    val mfaEnabled: Boolean,
    @Alias("premium_type")
    val premiumType: Int,
    val email: String,

    val verified: Boolean,
    val phone: String?
)
