package dev.redact.core.data.entity.dto;

import redact.sg0;
import redact.tt0;
import redact.ze3;

public enum ClientIcons {
    @ze3(value = "attachment")
    Attachment("attachment"),
    @ze3(value = "stats")
    Stats("stats"),
    @ze3(value = "home")
    Home("home"),
    @ze3(value = "check")
    Check("check"),
    @ze3(value = "pause")
    Pause("pause"),
    @ze3(value = "play")
    Play("play"),
    @ze3(value = "exclamation")
    Exclamation("exclamation"),
    @ze3(value = "logs")
    Logs("logs"),
    @ze3(value = "tweet")
    Tweet("tweet"),
    @ze3(value = "retweet")
    Retweet("retweet"),
    @ze3(value = "like")
    Like("like"),
    @ze3(value = "grayLike")
    GrayLike("grayLike"),
    @ze3(value = "blurb")
    Blurb("blurb"),
    @ze3(value = "link")
    Link("link"),
    @ze3(value = "photo")
    Photo("photo"),
    @ze3(value = "video")
    Video("video"),
    @ze3(value = "clip")
    Clip("clip"),
    @ze3(value = "thumbs-up")
    ThumbsUp("thumbs-up"),
    @ze3(value = "pencil")
    Pencil("pencil"),
    @ze3(value = "location")
    Location("location"),
    @ze3(value = "emoji-happy")
    EmojiHappy("emoji-happy"),
    @ze3(value = "tinder_verified")
    TinderVerified("tinder_verified"),
    @ze3(value = "tinder_superlike")
    TinderSuperlike("tinder_superlike"),
    @ze3(value = "tinder_boost")
    TinderBoost("tinder_boost"),
    @ze3(value = "imap")
    Mail("imap"),
    @ze3(value = "ms-teams")
    MSTeams("ms-teams"),
    @ze3(value = "user")
    User("user"),
    @ze3(value = "user-group")
    UserGroup("user-group"),
    @ze3(value = "music-note")
    MusicNote("music-note"),
    @ze3(value = "location-marker")
    LocationMarker("location-marker"),
    @ze3(value = "gift")
    Gift("gift"),
    @ze3(value = "cash")
    Cash("cash"),
    @ze3(value = "document-add")
    DocumentAdd("document-add"),
    @ze3(value = "microphone")
    Microphone("microphone"),
    @ze3(value = "collection")
    Collection("collection"),
    @ze3(value = "list")
    List("list"),
    @ze3(value = "hashtag")
    Hashtag("hashtag"),
    ;

    /**
     * Built once from values() when the class loads, so constants added later are picked up
     * without further changes.
     */
    private static final tt0 $ENTRIES = sg0.i(values());

    private final String value;

    ClientIcons(String value) {
        this.value = value;
    }

    public static tt0<ClientIcons> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
