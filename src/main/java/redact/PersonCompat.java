package redact;

import android.app.Person;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Plain holder mirroring android.app.Person. key starts null and both flags start false until a
 * conversion sets them.
 */
public final class PersonCompat {
    public IconCompat icon;
    public CharSequence name;
    public String uri;
    public String key = null;
    public boolean bot = false;
    public boolean important = false;

    public static final class PersonConverter {
        /**
         * A null person fails on the first getter. A person without an icon yields a null icon
         * here.
         */
        public static PersonCompat fromPerson(Person person) {
            IconCompat iconCompat;
            CharSequence name = person.getName();
            Icon icon = person.getIcon();
            if (icon != null) {
                PorterDuff.Mode mode = IconCompat.k;
                icon.getClass();
                int type = IconCompat.a.c(icon);
                // Type 2 is rebuilt through IconCompat.b. Types 4 and 6 keep only the icon's URI
                // as a string. Any other type wraps the platform Icon itself under type -1.
                if (type != 2) {
                    if (type != 4) {
                        if (type != 6) {
                            iconCompat = new IconCompat(-1);
                            iconCompat.b_3 = icon;
                        } else {
                            Uri iconUri = IconCompat.a.d(icon);
                            // getClass() on a null URI throws NullPointerException, so a URI-typed
                            // icon without a URI fails here instead of storing null.
                            iconUri.getClass();
                            String uri = iconUri.toString();
                            uri.getClass();
                            iconCompat = new IconCompat(6);
                            iconCompat.b_3 = uri;
                        }
                    } else {
                        Uri iconUri = IconCompat.a.d(icon);
                        iconUri.getClass();
                        String uri = iconUri.toString();
                        uri.getClass();
                        iconCompat = new IconCompat(4);
                        iconCompat.b_3 = uri;
                    }
                } else {
                    iconCompat = IconCompat.b(null, IconCompat.a.b(icon), IconCompat.a.a(icon));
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

        /**
         * Inverse of fromPerson. A null icon is passed to the builder as null rather than skipped.
         */
        public static Person toPerson(PersonCompat personCompat) {
            IconCompat iconCompat = personCompat.icon;
            Person.Builder builder = new Person.Builder().setName(personCompat.name);
            builder.setIcon(iconCompat != null ? IconCompat.a.f(iconCompat, null) : null);
            return builder.setUri(personCompat.uri).setKey(personCompat.key).setBot(personCompat.bot).setImportant(personCompat.important).build();
        }
    }
}
