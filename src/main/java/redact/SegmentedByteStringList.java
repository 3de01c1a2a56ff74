/*
 * A read-only, random-access list over an array of byte sequences, paired with an int-array trie.
 * TrieBuilder writes such a trie into a buffer as a flat run of 32-bit ints. The list answers size
 * and get directly from the array. It screens contains and index lookups for ByteSequence
 * arguments before delegating to the base list. The trie has two node kinds: select nodes branch
 * on one byte, and scan nodes match a run of shared bytes. Child positions are written as negated
 * int offsets, and leaves hold values taken from the indexes list.
 */
package redact;

import java.util.ArrayList;
import okio.Buffer;
import java.util.RandomAccess;

public final class SegmentedByteStringList extends BaseList implements RandomAccess {
   public final ByteSequence[] segments;
   public final int[] trie;

   public SegmentedByteStringList(ByteSequence[] segments, int[] trie) {
      this.segments = segments;
      this.trie = trie;
   }

   @Override
   public final int getSize() {
      return this.segments.length;
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      // Arguments that are not ByteSequence report false without reaching the base implementation.
      if (element instanceof ByteSequence) {
         found = super.contains((ByteSequence)element);
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final Object get(int index) {
      return this.segments[index];
   }

   @Override
   public final int indexOf(Object element) {
      // Arguments that are not ByteSequence report -1, the list convention for "not found".
      if (element instanceof ByteSequence) {
         return super.indexOf((ByteSequence)element);
      } else {
         return -1;
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (element instanceof ByteSequence) {
         return super.lastIndexOf((ByteSequence)element);
      } else {
         return -1;
      }
   }

   public static final class TrieBuilder {
      /**
       * Writes the node for entries fromIndex to toIndex-1 of byteStrings, which share their first
       * byteIndex bytes. nodeOffset is the node's position, in ints, within the whole trie.
       * Entries with the same byte at byteIndex must be adjacent, as in a sorted list, because
       * distinct values are found by comparing neighbours and the first and last entries.
       */
      public static void writeTrie(long nodeOffset, Buffer node, int byteIndex, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
         // Requires a non-empty range in which no entry is shorter than byteIndex.
         if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }

         for(int i = fromIndex; i < toIndex; ++i) {
            if (((ByteSequence)byteStrings.get(i)).size() < byteIndex) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }
         }

         ByteSequence from = (ByteSequence)byteStrings.get(fromIndex);
         ByteSequence to = (ByteSequence)byteStrings.get(toIndex - 1);
         int prefixIndex;
         if (byteIndex == from.size()) {
            // The first entry ends here, so this node also terminates a match
            prefixIndex = ((Number)indexes.get(fromIndex)).intValue();
            ++fromIndex;
            from = (ByteSequence)byteStrings.get(fromIndex);
         } else {
            // -1 marks that no entry ends at this node.
            prefixIndex = -1;
         }

         // The entries are grouped, so equal first and last bytes mean every entry shares this
         // byte and a scan node fits. Differing bytes need a select node.
         if (from.byteAt(byteIndex) != to.byteAt(byteIndex)) {
            // Select node: one branch per distinct byte at this position
            int choiceCount = 1;

            for(int i = fromIndex + 1; i < toIndex; ++i) {
               if (((ByteSequence)byteStrings.get(i - 1)).byteAt(byteIndex) != ((ByteSequence)byteStrings.get(i)).byteAt(byteIndex)) {
                  ++choiceCount;
               }
            }

            long size = node.size();
            long intSize = 4;
            // A select node takes 2 + 2 × choiceCount ints: the count, the prefix index, one byte
            // per choice and one target per choice. Children start right after it. For example,
            // with an empty buffer, nodeOffset 0 and 3 choices, children start at int 8.
            long childNodesOffset = size / intSize + nodeOffset + 2 + choiceCount * 2;
            node.writeInt(choiceCount);
            node.writeInt(prefixIndex);

            for(int i = fromIndex; i < toIndex; ++i) {
               byte value = ((ByteSequence)byteStrings.get(i)).byteAt(byteIndex);
               if (i == fromIndex || value != ((ByteSequence)byteStrings.get(i - 1)).byteAt(byteIndex)) {
                  node.writeInt(value & 255);
               }
            }

            Buffer childNodes = new Buffer();
            int rangeEnd;

            for(; fromIndex < toIndex; fromIndex = rangeEnd) {
               byte value = ((ByteSequence)byteStrings.get(fromIndex)).byteAt(byteIndex);
               int i;
               int rangeStart = i = fromIndex + 1;

               while(true) {
                  if (i >= toIndex) {
                     rangeEnd = toIndex;
                     break;
                  }

                  if (value != ((ByteSequence)byteStrings.get(i)).byteAt(byteIndex)) {
                     rangeEnd = i;
                     break;
                  }

                  ++i;
               }

               // A single entry that ends right after this byte needs no child node, so its index
               // is written directly as the target.
               if (rangeStart == rangeEnd && byteIndex + 1 == ((ByteSequence)byteStrings.get(fromIndex)).size()) {
                  node.writeInt(((Number)indexes.get(fromIndex)).intValue());
               } else {
                  // The target is the negated int position of the child, which will sit at the
                  // current end of childNodes. The first child in the example above is written as
                  // -8.
                  node.writeInt((int)(childNodes.size() / intSize + childNodesOffset) * -1);
                  writeTrie(childNodesOffset, childNodes, byteIndex + 1, byteStrings, fromIndex, rangeEnd, indexes);
               }
            }

            // The children are appended only after the whole node is written, which is where the
            // offsets computed above expect them.
            node.write(childNodes, childNodes.size());
         } else {
            // Scan node: all entries share the following bytes
            int min = Math.min(from.size(), to.size());
            int scanLength = 0;

            for(int i = byteIndex; i < min && from.byteAt(i) == to.byteAt(i); ++i) {
               ++scanLength;
            }

            long size = node.size();
            long intSize = 4;
            // A scan node takes 3 + scanLength ints: the negated length, the prefix index, the
            // bytes, and one target.
            long childNodesOffset = size / intSize + nodeOffset + 2 + scanLength + 1L;
            // The scan length is at least 1 here, so the first int is negative. This is what tells
            // a scan node apart from a select node, whose first int is a positive count.
            node.writeInt(-scanLength);
            node.writeInt(prefixIndex);
            int scanEnd = scanLength + byteIndex;

            for(; byteIndex < scanEnd; ++byteIndex) {
               node.writeInt(from.byteAt(byteIndex) & 255);
            }

            // With one entry left, the scanned bytes must reach its end, or the check fails. Its
            // index is then the target.
            if (fromIndex + 1 == toIndex) {
               if (scanEnd != ((ByteSequence)byteStrings.get(fromIndex)).size()) {
                  throw new IllegalStateException("Check failed.".toString());
               }

               node.writeInt(((Number)indexes.get(fromIndex)).intValue());
            } else {
               Buffer childNodes = new Buffer();
               // childNodes is still empty, so this pointer is just -childNodesOffset.
               node.writeInt((int)(childNodes.size() / intSize + childNodesOffset) * -1);
               writeTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
               node.write(childNodes, childNodes.size());
            }
         }
      }
   }
}
