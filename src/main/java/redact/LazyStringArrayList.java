/*
 * A list whose elements are stored as String, ArrayCollection or byte[] and handed out as UTF-8
 * decoded Strings. get decodes the stored element and replaces it with the String only when the
 * bytes are valid UTF-8. Invalid bytes are therefore decoded again on every read, and their raw
 * form stays available through getRaw and getUnderlyingElements. Mutators check ensureIsMutable
 * first; add, remove, addAll and clear also bump modCount.
 */
package redact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtobufList} which holds String, ArrayCollection or byte[] elements
 * and hands them out as Strings.
 */
public final class LazyStringArrayList extends AbstractFloatList implements RandomAccess, LazyStringContract
{

  static
  {
    new LazyStringArrayList((Object) null);
  }

  public LazyStringArrayList()
  {
    this(10);
  }

  public final List<Object> list;

  public LazyStringArrayList(int capacity)
  {
    super(true);
    this.list = new ArrayList<Object>(capacity);
  }

  public LazyStringArrayList(ArrayList<Object> list)
  {
    super(true);
    // Adopts the given list without copying it; mutableCopyWithCapacity relies on this to hand
    // over its fresh copy.
    this.list = list;
  }

  public LazyStringArrayList(Object unused)
  {
    // The only constructor that passes false, over an empty list that cannot grow.
    super(false);
    this.list = Collections.emptyList();
  }

  @Override
  public String get(int index)
  {
    Object o = list.get(index);
    if (o instanceof String)
    {
      return (String) o;
    }
    else if (o instanceof ArrayCollection)
    {
      ArrayCollection bs = (ArrayCollection) o;
      // An empty ArrayCollection yields "" without calling toString.
      String s = bs.size() == 0 ? "" : bs.toString(Charsets.UTF_8);
      // Caching only valid UTF-8 keeps the original bytes for invalid input, where decoding would
      // replace bad sequences.
      if (bs.isValidUtf8())
      {
        list.set(index, s);
      }
      return s;
    }
    else
    {
      byte[] ba = (byte[]) o;
      String s = new String(ba, Charsets.UTF_8);
      if (Utf8Check.isValid(ba, 0, ba.length))
      {
        list.set(index, s);
      }
      return s;
    }
  }

  @Override
  public int size()
  {
    return list.size();
  }

  @Override
  public Object set(int index, Object element)
  {
    // element must be a String, or a ClassCastException is thrown. The old value is returned
    // decoded but not cached.
    String s = (String) element;
    ensureIsMutable();
    Object o = list.set(index, s);
    if (o instanceof String)
    {
      return (String) o;
    }
    else if (o instanceof ArrayCollection)
    {
      ArrayCollection bs = (ArrayCollection) o;
      return bs.size() == 0 ? "" : bs.toString(Charsets.UTF_8);
    }
    else
    {
      return new String((byte[]) o, Charsets.UTF_8);
    }
  }

  @Override
  public void add(int index, Object element)
  {
    String s = (String) element;
    ensureIsMutable();
    list.add(index, s);
    modCount++;
  }

  @Override
  public Object remove(int index)
  {
    ensureIsMutable();
    Object o = list.remove(index);
    modCount++;
    if (o instanceof String)
    {
      return (String) o;
    }
    else if (o instanceof ArrayCollection)
    {
      ArrayCollection bs = (ArrayCollection) o;
      return bs.size() == 0 ? "" : bs.toString(Charsets.UTF_8);
    }
    else
    {
      return new String((byte[]) o, Charsets.UTF_8);
    }
  }

  @Override
  public boolean addAll(Collection c)
  {
    return addAll(list.size(), c);
  }

  @Override
  public boolean addAll(int index, Collection c)
  {
    ensureIsMutable();

    // When copying from another LazyStringList, directly copy the underlying
    // elements rather than forcing each element to be decoded to the String
    // form.
    if (c instanceof LazyStringContract)
    {
      // Copies the raw elements, so bytes that were never decoded stay undecoded.
      c = ((LazyStringContract) c).getUnderlyingElements();
    }

    boolean ret = list.addAll(index, c);
    modCount++;
    return ret;
  }

  @Override
  public void clear()
  {
    ensureIsMutable();
    list.clear();
    modCount++;
  }

  @Override
  public Object getRaw(int index)
  {
    return list.get(index);
  }

  @Override
  public LazyStringContract getUnmodifiableView()
  {
    // A mutable list is wrapped in a ListView; an immutable one is already read-only and is
    // returned as is.
    return isMutable ? new ListView(this) : this;
  }

  @Override
  public List getUnderlyingElements()
  {
    return Collections.unmodifiableList(list);
  }

  @Override
  public ProtobufList mutableCopyWithCapacity(int capacity)
  {
    // A capacity below the current size is rejected. The copy shares element objects with this
    // list but has its own ArrayList.
    if (capacity < list.size())
    {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newList = new ArrayList<>(capacity);
    newList.addAll(list);
    return new LazyStringArrayList(newList);
  }
}
