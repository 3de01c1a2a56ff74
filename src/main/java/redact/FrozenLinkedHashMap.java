/*
 * Insertion-ordered map whose put, putAll, remove and clear throw UnsupportedOperationException
 * once the mutable flag is false; EMPTY has the flag cleared in a static initializer. put and
 * putAll refuse null keys and values before storing anything. equals compares byte[] values by
 * content, and hashCode hashes byte[] keys and values by content, so maps holding equal arrays
 * compare and hash alike.
 */
package redact;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * {@code LinkedHashMap} that rejects mutation once it is no longer mutable; the shared empty instance is frozen.
 */
public final class FrozenLinkedHashMap<K, V> extends LinkedHashMap<K, V>
{
   public static final FrozenLinkedHashMap<?, ?> EMPTY = new FrozenLinkedHashMap<>();
   static
   {
      EMPTY.mutable = false;
   }
   /**
    * Public and non-final, so any caller can flip it; both constructors start it at true.
    */
   public boolean mutable;

   /**
    * A copy starts out mutable, so put, putAll, remove and clear work on it.
    */
   public FrozenLinkedHashMap(Map<K, V> other)
   {
      super(other);
      this.mutable = true;
   }

   public FrozenLinkedHashMap()
   {
      super();
      this.mutable = true;
   }

   public final void checkMutable()
   {
      if (!mutable) {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public void clear()
   {
      checkMutable();
      super.clear();
   }

   @Override
   public Set<Map.Entry<K, V>> entrySet()
   {
      // An empty map returns the immutable empty set instead of its own view.
      return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
   }

   @Override
   public boolean equals(Object object)
   {
      if (!(object instanceof Map)) {
         return false;
      }
      Map<?, ?> m = (Map<?, ?>) object;
      if (this == m) {
         return true;
      }

      if (size() != m.size()) {
         return false;
      }

      for (Map.Entry<K, V> entry : entrySet()) {
         if (!m.containsKey(entry.getKey())) {
            return false;
         }
         V thisValue = entry.getValue();
         Object thatValue = m.get(entry.getKey());
         // Arrays use identity equals, so byte[] pairs go through Arrays.equals instead.
         if (thisValue instanceof byte[] && thatValue instanceof byte[]) {
            if (!Arrays.equals((byte[]) thisValue, (byte[]) thatValue)) {
               return false;
            }
         } else if (!thisValue.equals(thatValue)) {
            return false;
         }
      }

      return true;
   }

   public static int keyHash(Object key)
   {
      if (key instanceof byte[]) {
         byte[] state = (byte[]) key;
         Charset utf8 = EncodingUtil.UTF8;
         // Seeds h with the length, then folds in each byte as h*31 + b, and maps a result of 0 to
         // 1. For {1, 2} this gives 2, then 63, then 1955; an empty array gives 1.
         int h = state.length;
         for (int i = 0; i < state.length; ++i) {
            h = h * 31 + state[i];
         }
         return h == 0 ? 1 : h;
      }
      else if (key instanceof ProtoEnum) {
         throw new UnsupportedOperationException();
      }
      else
      {
         return key.hashCode();
      }
   }

   @Override
   public int hashCode()
   {
      int result = 0;
      for (Map.Entry<K, V> entry : entrySet()) {
         // Summing the per-entry key XOR value hashes keeps the result independent of iteration
         // order.
         result += keyHash(entry.getKey()) ^ keyHash(entry.getValue());
      }
      return result;
   }

   @Override
   public V put(K key, V value)
   {
      checkMutable();
      Charset utf8 = EncodingUtil.UTF8;
      // getClass() throws NullPointerException on null, which rejects null keys and values.
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   @Override
   public void putAll(Map<? extends K, ? extends V> m)
   {
      checkMutable();
      // Every entry is checked before super.putAll runs, so a single null leaves the map
      // unchanged.
      for (K key : m.keySet()) {
         Charset utf8 = EncodingUtil.UTF8;
         key.getClass();
         m.get(key).getClass();
      }
      super.putAll(m);
   }

   @Override
   public V remove(Object key)
   {
      checkMutable();
      return super.remove(key);
   }
}
