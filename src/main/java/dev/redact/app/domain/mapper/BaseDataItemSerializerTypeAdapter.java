package dev.redact.app.domain.mapper;

import dev.redact.axe.redaction.data.entity.dto.BaseDataItem;

import redact.EmptyDeviceInfo;
import redact.Intrinsics;
import redact.ItemSerializer;
import redact.SerializedJson;

/**
 * Serializes an item as the JSON held in its content string.
 */
public final class BaseDataItemSerializerTypeAdapter implements ItemSerializer<BaseDataItem> {
    @Override
    public final SerializedJson serialize(Object src) {
        // A null src passes the cast and fails in the check; a src of another type fails at the
        // cast instead.
        BaseDataItem src2 = (BaseDataItem) src;
        Intrinsics.checkNotNullParameter("src", src2);
        return EmptyDeviceInfo.parse(src2.getContentJson());
    }
}
