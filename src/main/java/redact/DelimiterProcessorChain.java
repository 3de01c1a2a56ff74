/*
 * Groups several DelimiterProcessors for the same delimiter character and picks one by length.
 * addProcessor keeps the list sorted by descending minimum length and rejects equal minimums.
 * getDelimiterUse and processDelimiter use the first processor whose minimum fits, and fall back
 * to the first, longest one when none fits.
 */
package redact;

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Delimiter processor for multiple chained delimiter processors.
 */
public final class DelimiterProcessorChain implements DelimiterProcessor
{

  public final char delimiter;

  public final LinkedList<DelimiterProcessor> processors = new LinkedList<>();

  public int minLength = 0;

  public DelimiterProcessorChain(char delimiter)
  {
    this.delimiter = delimiter;
  }

  @Override
  public char getDelimiterChar()
  {
    return delimiter;
  }

  @Override
  public int getDelimiterUse(DelimiterRun opener, DelimiterRun closer)
  {
    // Example: with minimums 3, 2 and 1 and an opener run of length 2, the minimum-3 processor is
    // skipped and the minimum-2 one decides. getFirst throws if no processor was added.
    int len = opener.length;
    for (DelimiterProcessor p : processors)
    {
      if (p.getMinLength() <= len)
      {
        return p.getDelimiterUse(opener, closer);
      }
    }
    // may have multiple processors but length is too low,
    // that's why we return the first
    return processors.getFirst().getDelimiterUse(opener, closer);
  }

  @Override
  public void processDelimiter(LiteralNode opener, LiteralNode closer, int delimiterUse)
  {
    // Here the selection is by the delimiter count being consumed, not by the opener's length.
    for (DelimiterProcessor p : processors)
    {
      if (p.getMinLength() <= delimiterUse)
      {
        p.processDelimiter(opener, closer, delimiterUse);
        return;
      }
    }
    processors.getFirst().processDelimiter(opener, closer, delimiterUse);
  }

  @Override
  public int getMinLength()
  {
    return minLength;
  }

  @Override
  public char getDelimiter()
  {
    return delimiter;
  }

  public void addProcessor(DelimiterProcessor processor)
  {
    int minLen = processor.getMinLength();
    ListIterator<DelimiterProcessor> iterator = processors.listIterator();
    while (iterator.hasNext())
    {
      DelimiterProcessor p = iterator.next();
      int pLen = p.getMinLength();
      // Inserts before the first processor with a smaller minimum, which keeps the descending
      // order; previous() steps back so that add places it before p.
      if (minLen > pLen)
      {
        iterator.previous();
        iterator.add(processor);
        return;
      }
      else if (minLen == pLen)
      {
        throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + delimiter + "' and minimum length " + minLen);
      }
    }
    processors.add(processor);
    // Only an append can lower the smallest minimum, so minLength always equals the last
    // processor's minimum.
    this.minLength = minLen;
  }
}
