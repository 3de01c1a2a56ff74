/*
 * Keeps a list of keywords that the user builds up, shows them through KeywordAdapter and tells
 * the owner about each change. The keywords list is shared state: the adapter's removal callback
 * edits it, pushes it back to the adapter, refreshes visibility and then reports the element's
 * name together with the list. Clicks on the end icon and on the add button go to handler objects
 * that receive this view. The content group is hidden whenever the list is empty, and the view
 * adds nothing to the redact config.
 */
package dev.redact.axe.redaction.widget.textmultiple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import redact.AxeFormElementBinding;
import redact.FileCallback2;
import redact.Intrinsics;
import redact.KeywordAdapter;
import redact.ThemeColors;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import redact.ViewClickListener2;
import redact.ClickActionHandler;

public final class TextMultipleView extends ConstraintLayout {

    /**
     * Callback invoked when a new keyword is added.
     *
     * @see setOnKeywordAdded
     */
    @NonNull
    public Function2<? super String, ? super List<String>, Unit> onKeywordAdded;

    /**
     * Callback invoked when a keyword is removed.
     *
     * @see setOnKeywordRemoved
     */
    @NonNull
    public Function2<? super String, ? super List<String>, Unit> onKeywordRemoved;

    /**
     * Callback invoked when the keywords are cleared.
     *
     * @see setOnClear
     */
    @NonNull
    public FileCallback2<? super String, Unit> onClear;

    /**
     * List of keywords currently shown.
     */
    @NonNull
    public List<String> keywords;

    /**
     * The form element shown by this view.
     */
    @Nullable
    public AxeFormElement element;

    @NonNull
    public final KeywordAdapter adapter;

    @NonNull
    public final AxeFormElementBinding binding;

    public TextMultipleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter("context", context);

        // All three callbacks start as no-ops, so events that arrive before the setters run are
        // dropped.
        onKeywordAdded = (name, values) -> Unit.INSTANCE;
        onKeywordRemoved = (name, values) -> Unit.INSTANCE;
        onClear = name -> Unit.INSTANCE;
        // A mutable list, so the removal lambda can edit it in place.
        keywords = new ArrayList<>();
        adapter = new KeywordAdapter(keyword -> {
            // remove drops only the first equal entry: with [a, a, b], removing a leaves [a, b]. A
            // keyword that is not in the list leaves it unchanged, yet the steps below still run.
            keywords.remove(keyword);
            // The adapter is refreshed before the callback, so the shown list already matches by
            // the time the owner hears of the removal.
            TextMultipleView.this.adapter.setKeywords(keywords);
            updateVisibility();
            // Passes element's name, read at removal time, and this view's own keywords list
            // object rather than a copy.
            onKeywordRemoved.invoke(element.getName(), keywords);
            return Unit.INSTANCE;
        });

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated before the listeners below are set, because they reach the views through
        // binding.
        binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_text_multiple_input, this, true, null);

        int padding = (int) ThemeColors.dpToPx(context, 16);
        setPadding(0, padding, 0, padding);

        binding.inputLayout.setEndIconOnClickListener(new ClickActionHandler(13, this));

        binding.keywordList.setAdapter(adapter);

        binding.addButton.setOnClickListener(new ViewClickListener2(18, this));

        // Run once here so that the empty starting list hides the content group when the view
        // first appears.
        updateVisibility();
    }

    @NonNull
    public Map<String, Object> getRedactConfig() {
        return MapsKt.emptyMap();
    }

    /**
     * Shows the content group only while there are keywords.
     */
    public final void updateVisibility() {
        View contentGroup = binding.contentGroup;

        Intrinsics.checkNotNullExpressionValue("contentGroup", contentGroup);

        List l = this.keywords;
        // Example: [] gives GONE, so the group takes no space, while [a] gives VISIBLE.
        contentGroup.setVisibility(l.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @NonNull
    public final FileCallback2<String, Unit> getOnClear() {
        return (FileCallback2<String, Unit>) onClear;
    }

    @NonNull
    public final Function2<String, List<String>, Unit> getOnKeywordAdded() {
        return (Function2<String, List<String>, Unit>) onKeywordAdded;
    }

    @NonNull
    public final Function2<String, List<String>, Unit> getOnKeywordRemoved() {
        return (Function2<String, List<String>, Unit>) onKeywordRemoved;
    }


    public final void setOnClear(@NonNull FileCallback2<? super String, Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onClear = p0;
    }

    public final void setOnKeywordAdded(@NonNull Function2<? super String, ? super List<String>, Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onKeywordAdded = p0;
    }

    public final void setOnKeywordRemoved(@NonNull Function2<? super String, ? super List<String>, Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onKeywordRemoved = p0;
    }

    // Always throws; this view needs a context.
    public TextMultipleView() {
        super(null, null);
        throw null;
    }

    public static final int DEFAULT_INDEX = 0;
}
