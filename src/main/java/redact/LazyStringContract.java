package redact;

import java.util.List;

/** A list of strings that may hold them still encoded, as bytes. */
public interface LazyStringContract extends ProtobufList, LazyStringSource {
    Object getRaw(int index);

    List getUnderlyingElements();

    LazyStringContract getUnmodifiableView();

    @Override
    default List unmodifiableView() {
        return getUnmodifiableView();
    }
}
