/*
 * Maps an axe identifier to the java.lang.reflect.Type constant published as TYPE by the matching
 * runner, loader or handler class, for twenty-three identifiers. Matching is exact and
 * case-sensitive through a string switch. Any other identifier ends in IllegalArgumentException,
 * and a null identifier is rejected before the switch.
 */
package redact;

import java.lang.reflect.Type;

public final class AxeTypeResolver implements TypeResolver {
    @Override
    public final Type resolveType(String axeId) {
        // Must run before the switch, because switching on a null String would throw
        // NullPointerException without naming the parameter.
        Intrinsics.checkNotNullParameter("axeId", axeId);
        Type result;
        // Each case reads a static TYPE field, so the first lookup of an identifier also triggers
        // static initialization of its class if that has not run yet.
        switch (axeId) {
            // Case labels are lower-case; "Spotify" or "SPOTIFY" matches nothing and reaches the
            // throw below.
            case "spotify":
                Type type = SpotifyAuthRunner.TYPE;
                result = SpotifyAuthRunner.TYPE;
                return result;
            case "disqus":
                Type type2 = DisqusAuthRunner.TYPE;
                result = DisqusAuthRunner.TYPE;
                return result;
            case "flickr":
                Type type3 = FlickrProfileLoader.TYPE;
                result = FlickrProfileLoader.TYPE;
                return result;
            case "reddit":
                Type type4 = RedditAuthRunner.TYPE;
                result = RedditAuthRunner.TYPE;
                return result;
            case "twitter":
                Type type5 = TwitterAuthRunner.TYPE;
                result = TwitterAuthRunner.TYPE;
                return result;
            case "tumblr":
                Type type6 = TumblrAuthRunner.TYPE;
                result = TumblrAuthRunner.TYPE;
                return result;
            case "twitch":
                Type type7 = TwitchLoginRunner.TYPE;
                result = TwitchLoginRunner.TYPE;
                return result;
            case "blogger":
                Type type8 = BloggerAuthRunner.TYPE;
                result = BloggerAuthRunner.TYPE;
                return result;
            case "pinterest":
                Type type9 = PinterestLoginFlow.TYPE;
                result = PinterestLoginFlow.TYPE;
                return result;
            case "imdb":
                Type type10 = ImdbAuthRunner.TYPE;
                result = ImdbAuthRunner.TYPE;
                return result;
            case "yelp":
                Type type11 = YelpAuthRunner.TYPE;
                result = YelpAuthRunner.TYPE;
                return result;
            case "instagram":
                Type type12 = InstagramAuthRunner.TYPE;
                result = InstagramAuthRunner.TYPE;
                return result;
            case "gyazo":
                Type type13 = GyazoAuthRunner.TYPE;
                result = GyazoAuthRunner.TYPE;
                return result;
            case "imgur":
                Type type14 = ImgurAuthRunner.TYPE;
                result = ImgurAuthRunner.TYPE;
                return result;
            case "quora":
                Type type15 = QuoraAuthRunner.TYPE;
                result = QuoraAuthRunner.TYPE;
                return result;
            case "skype":
                Type type16 = SkypeLoginWebHandler.TYPE;
                result = SkypeLoginWebHandler.TYPE;
                return result;
            case "slack":
                Type type17 = SlackAuthRunner.TYPE;
                result = SlackAuthRunner.TYPE;
                return result;
            case "steam":
                Type type18 = SteamAuthRunner.TYPE;
                result = SteamAuthRunner.TYPE;
                return result;
            case "facebook":
                Type type19 = FacebookAuthRunner.TYPE;
                result = FacebookAuthRunner.TYPE;
                return result;
            case "deviantart":
                Type type20 = DeviantArtAuthRunner.TYPE;
                result = DeviantArtAuthRunner.TYPE;
                return result;
            case "linkedin":
                Type type21 = LinkedinAuthRunner.TYPE;
                result = LinkedinAuthRunner.TYPE;
                return result;
            // This identifier is the only one with a hyphen: "msteams" or "teams" does not match.
            case "ms-teams":
                Type type22 = MsTeamsAuthRunner.TYPE;
                result = MsTeamsAuthRunner.TYPE;
                return result;
            case "discord":
                Type type23 = DiscordAuthRunner.TYPE;
                result = DiscordAuthRunner.TYPE;
                return result;
            // Unmatched identifiers fall out of the switch to the exception instead of returning
            // null.
            default:
                break;
        }
        throw new IllegalArgumentException("unknown axe type");
    }
}
