/*
 * Builds a user-agent string from fixed name/version pairs, joined once in the constructor,
 * followed by whatever entries the shared registry holds at call time, all separated by single
 * spaces.
 */
package redact;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UserAgentProvider implements UserAgentSource {
   public final String userAgentBase;
   public final InstanceHolder registry;

   public UserAgentProvider(Set<ComponentVersion> versions, InstanceHolder registry) {
      String base = joinAgents(versions);
      this.userAgentBase = base;
      this.registry = registry;
   }

   /**
    * Each entry becomes name/version, with one space between entries and none at the end. An empty
    * set gives an empty string, and {a 1, b 2} gives "a/1 b/2".
    */
   public static String joinAgents(Set<ComponentVersion> versions) {
      StringBuilder builder = new StringBuilder();
      Iterator<ComponentVersion> iterator = versions.iterator();

      while(iterator.hasNext()) {
         ComponentVersion version = iterator.next();
         builder.append(version.getName());
         builder.append('/');
         builder.append(version.getVersion());
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   @Override
   public final String getUserAgent() {
      InstanceHolder holder = this.registry;
      Set current;
      // Copying under the registry's own lock gives a stable snapshot while other threads may be
      // changing it.
      synchronized(holder.registry) {
         current = Collections.unmodifiableSet(new LinkedHashSet(holder.registry));
      }

      if (current.isEmpty()) {
         return this.userAgentBase;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(this.userAgentBase);
         builder.append(' ');
         Set latest;
         // The registry is copied a second time rather than reusing the first snapshot, so entries
         // added in between appear. The emptiness test used the earlier copy.
         synchronized(holder.registry) {
            latest = Collections.unmodifiableSet(new LinkedHashSet(holder.registry));
         }

         builder.append(joinAgents(latest));
         return builder.toString();
      }
   }
}
