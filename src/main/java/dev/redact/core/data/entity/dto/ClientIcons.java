/*
 * Lists the icon names a JSON payload can carry, and each constant holds the exact string Gson
 * reads and writes through its @SerializedName. getValue hands that same string to code working
 * without Gson. getEntries returns the Kotlin EnumEntries list, built once from values() in
 * declaration order. Gson reads a string not listed here as null rather than raising an error.
 */
package dev.redact.core.data.entity.dto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum ClientIcons {
    @SerializedName(value = "attachment")
    Attachment("attachment"),
    @SerializedName(value = "stats")
    Stats("stats"),
    @SerializedName(value = "home")
    Home("home"),
    @SerializedName(value = "check")
    Check("check"),
    @SerializedName(value = "pause")
    Pause("pause"),
    @SerializedName(value = "play")
    Play("play"),
    @SerializedName(value = "exclamation")
    Exclamation("exclamation"),
    @SerializedName(value = "logs")
    Logs("logs"),
    @SerializedName(value = "tweet")
    Tweet("tweet"),
    @SerializedName(value = "retweet")
    Retweet("retweet"),
    @SerializedName(value = "like")
    Like("like"),
    @SerializedName(value = "grayLike")
    GrayLike("grayLike"),
    @SerializedName(value = "blurb")
    Blurb("blurb"),
    @SerializedName(value = "link")
    Link("link"),
    @SerializedName(value = "photo")
    Photo("photo"),
    @SerializedName(value = "video")
    Video("video"),
    @SerializedName(value = "clip")
    Clip("clip"),
    /**
     * The wire string differs from the constant name, so valueOf("thumbs-up") throws while Gson
     * maps it to ThumbsUp; match raw strings against getValue, not against the name.
     */
    @SerializedName(value = "thumbs-up")
    ThumbsUp("thumbs-up"),
    @SerializedName(value = "pencil")
    Pencil("pencil"),
    @SerializedName(value = "location")
    Location("location"),
    @SerializedName(value = "emoji-happy")
    EmojiHappy("emoji-happy"),
    @SerializedName(value = "tinder_verified")
    TinderVerified("tinder_verified"),
    @SerializedName(value = "tinder_superlike")
    TinderSuperlike("tinder_superlike"),
    @SerializedName(value = "tinder_boost")
    TinderBoost("tinder_boost"),
    /**
     * Mail is stored as "imap", so code matching on the constant name "Mail" will not find the
     * wire form.
     */
    @SerializedName(value = "imap")
    Mail("imap"),
    @SerializedName(value = "ms-teams")
    MSTeams("ms-teams"),
    @SerializedName(value = "user")
    User("user"),
    @SerializedName(value = "user-group")
    UserGroup("user-group"),
    @SerializedName(value = "music-note")
    MusicNote("music-note"),
    @SerializedName(value = "location-marker")
    LocationMarker("location-marker"),
    @SerializedName(value = "gift")
    Gift("gift"),
    @SerializedName(value = "cash")
    Cash("cash"),
    @SerializedName(value = "document-add")
    DocumentAdd("document-add"),
    @SerializedName(value = "microphone")
    Microphone("microphone"),
    @SerializedName(value = "collection")
    Collection("collection"),
    @SerializedName(value = "list")
    List("list"),
    @SerializedName(value = "hashtag")
    Hashtag("hashtag"),
    ;

    /**
     * Static fields initialize after the constants, so values() already holds all of them here.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Equals the annotation string for every constant, which keeps getValue and the JSON form in
     * step.
     */
    private final String value;

    ClientIcons(String value) {
        this.value = value;
    }

    public static EnumEntries<ClientIcons> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
