/*
 * Names the kinds of input a JSON form description can specify. Gson maps each wire string to its
 * constant through @SerializedName, and getValue returns the same string, so reading and writing
 * agree. getEntries returns all of them in declaration order.
 */
package dev.redact.core.data.entity.dto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum FormType {
    @SerializedName(value = "checkbox")
    CHECKBOX("checkbox"),
    @SerializedName(value = "checkboxBoolean")
    CHECKBOX_BOOLEAN("checkboxBoolean"),
    /**
     * DATE is the one constant whose wire string, "timestamp", shares no word with its name, so
     * valueOf("timestamp") throws.
     */
    @SerializedName(value = "timestamp")
    DATE("timestamp"),
    @SerializedName(value = "multiOption")
    MULTI_OPTION("multiOption"),
    @SerializedName(value = "radio")
    RADIO("radio"),
    @SerializedName(value = "range")
    RANGE("range"),
    @SerializedName(value = "select")
    SELECT("select"),
    @SerializedName(value = "slider")
    SLIDER("slider"),
    @SerializedName(value = "set")
    SET("set"),
    @SerializedName(value = "staticText")
    STATIC_TEXT("staticText"),
    @SerializedName(value = "tabs")
    TABS("tabs"),
    @SerializedName(value = "text")
    TEXT("text"),
    @SerializedName(value = "textMultiple")
    TEXT_MULTIPLE("textMultiple"),
    @SerializedName(value = "file")
    FILE("file"),
    @SerializedName(value = "tabbedDataSelector")
    TABBED_DATA_SELECTOR("tabbedDataSelector"),
    /**
     * This is a separate constant, so a switch over FormType has to handle it apart from
     * TABBED_DATA_SELECTOR.
     */
    @SerializedName(value = "tabbedDataSelectorDeferred")
    TABBED_DATA_SELECTOR_DEFERRED("tabbedDataSelectorDeferred");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    FormType(String value) {
        this.value = value;
    }

    public static EnumEntries<FormType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
