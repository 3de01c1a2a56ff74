package dev.redact.core.data.entity.dto;

import redact.sg0;
import redact.tt0;
import redact.ze3;

/**
 * The annotation and constructor strings must stay equal. DATE is the one constant whose string
 * differs from its name: it maps to "timestamp". Every other constant maps to its name in
 * camelCase, e.g. TABBED_DATA_SELECTOR_DEFERRED is "tabbedDataSelectorDeferred".
 */
public enum FormType {
    @ze3(value = "checkbox")
    CHECKBOX("checkbox"),
    @ze3(value = "checkboxBoolean")
    CHECKBOX_BOOLEAN("checkboxBoolean"),
    @ze3(value = "timestamp")
    DATE("timestamp"),
    @ze3(value = "multiOption")
    MULTI_OPTION("multiOption"),
    @ze3(value = "radio")
    RADIO("radio"),
    @ze3(value = "range")
    RANGE("range"),
    @ze3(value = "select")
    SELECT("select"),
    @ze3(value = "slider")
    SLIDER("slider"),
    @ze3(value = "set")
    SET("set"),
    @ze3(value = "staticText")
    STATIC_TEXT("staticText"),
    @ze3(value = "tabs")
    TABS("tabs"),
    @ze3(value = "text")
    TEXT("text"),
    @ze3(value = "textMultiple")
    TEXT_MULTIPLE("textMultiple"),
    @ze3(value = "file")
    FILE("file"),
    @ze3(value = "tabbedDataSelector")
    TABBED_DATA_SELECTOR("tabbedDataSelector"),
    @ze3(value = "tabbedDataSelectorDeferred")
    TABBED_DATA_SELECTOR_DEFERRED("tabbedDataSelectorDeferred");

    private static final tt0 $ENTRIES = sg0.i(values());

    private final String value;

    FormType(String value) {
        this.value = value;
    }

    public static tt0<FormType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
