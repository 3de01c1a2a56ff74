/*
 * Holds a mutable copy of a platform Person: name, icon, URI, key, and the bot and important
 * flags. PersonConverter copies every field across in both directions. On the way in it turns the
 * platform Icon into an IconCompat, and on the way out it turns it back into an Icon.
 */
package redact;

import android.app.Person;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonCompat {
    public IconCompat icon;
    public CharSequence name;
    public String uri;
    /**
     * Until they are set, key is null and both flags are false.
     */
    public String key = null;
    public boolean bot = false;
    public boolean important = false;

    public static final class PersonConverter {
        public static PersonCompat fromPerson(Person person) {
            IconCompat iconCompat;
            CharSequence name = person.getName();
            Icon icon = person.getIcon();
            // A person without an icon leaves icon null, and toPerson then passes null to setIcon.
            if (icon != null) {
                icon.getClass();
                int type = icon.getType();
                // Type 2 is rebuilt from its package and id. Types 4 and 6 keep only the icon's URI
                // as a string. Any other type wraps the platform Icon itself under type -1.
                if (type != 2) {
                    if (type != 4) {
                        if (type != 6) {
                            iconCompat = IconCompat.createFromIcon(icon);
                        } else {
                            Uri iconUri = icon.getUri();
                            // Throws NullPointerException if the icon has no URI, before toString
                            // is reached.
                            iconUri.getClass();
                            String uri = iconUri.toString();
                            uri.getClass();
                            iconCompat = IconCompat.createWithAdaptiveBitmapContentUri(uri);
                        }
                    } else {
                        Uri iconUri = icon.getUri();
                        iconUri.getClass();
                        String uri = iconUri.toString();
                        uri.getClass();
                        iconCompat = IconCompat.createWithContentUri(uri);
                    }
                } else {
                    // The resource form carries only the package and id; no Resources object is
                    // passed.
                    iconCompat = IconCompat.createWithResource(null, icon.getResPackage(), icon.getResId());
                }
            } else {
                iconCompat = null;
            }
            String personUri = person.getUri();
            String key = person.getKey();
            boolean isBot = person.isBot();
            boolean isImportant = person.isImportant();
            PersonCompat personCompat = new PersonCompat();
            personCompat.name = name;
            personCompat.icon = iconCompat;
            personCompat.uri = personUri;
            personCompat.key = key;
            personCompat.bot = isBot;
            personCompat.important = isImportant;
            return personCompat;
        }

        public static Person toPerson(PersonCompat personCompat) {
            IconCompat iconCompat = personCompat.icon;
            Person.Builder builder = new Person.Builder().setName(personCompat.name);
            // toIcon is called with a null context.
            builder.setIcon(iconCompat != null ? iconCompat.toIcon(null) : null);
            // Every field read in fromPerson is written back here, so a round trip keeps the name,
            // URI, key and flags; the icon passes through IconCompat in both directions.
            return builder.setUri(personCompat.uri).setKey(personCompat.key).setBot(personCompat.bot).setImportant(personCompat.important).build();
        }
    }
}
