/*
 * Constraint-layout guideline: a zero-thickness widget with one anchor whose position the linear
 * solver derives from a begin offset, an end offset or a fraction of the parent. addToSolver emits
 * those constraints. updateFromSolver then copies the solved position into mX or mY and stretches
 * the widget across the parent. setAnchorMargin can pin the position in advance for a single
 * solving pass.
 */
package redact;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class GuidelineWidget extends ConstraintWidget {

    /**
     * Fraction applied to the parent's end position; -1 means unset, and it is used only when
     * guideBegin and guideEnd are both -1.
     */
    public float guidePercent = -1.0F;

    /**
     * Offset from the parent's start anchor; -1 means unset, and when it is set it takes priority
     * over guideEnd and guidePercent.
     */
    public int guideBegin = -1;

    /**
     * Offset back from the parent's end anchor; -1 means unset, and it is used only when
     * guideBegin is -1.
     */
    public int guideEnd = -1;

    public ConstraintAnchor anchor;

    public int orientation;

    /**
     * Set by setAnchorMargin and cleared once addToSolver uses the pinned value; both isResolved
     * checks report it.
     */
    public boolean needsUpdate;

    public GuidelineWidget() {
        anchor = mTop;
        orientation = 0;
        // Every slot of mListAnchors points at the single guide anchor, so lookups through that
        // array reach it whatever side they ask for.
        mAnchors.clear();
        mAnchors.add(anchor);
        int length = mListAnchors.length;
        for (int i = 0; i < length; ++i) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return needsUpdate;
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Ordinals follow ConstraintAnchor.Type. LEFT (1) and RIGHT (3) return the anchor only for
        // a vertical guide (orientation 1). TOP (2) and BOTTOM (4) return it only for a horizontal
        // one. Every other type returns null.
        int ordinal = type.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // Right side: only a vertical guideline exposes its anchor.
                    if (orientation == 1) {
                        return anchor;
                    }
                    return null;
                }
                if (ordinal != 4) {
                    return null;
                }
            }
            if (orientation == 0) {
                return anchor;
            }
            return null;
        }
        if (orientation == 1) {
            return anchor;
        }
        return null;
    }

    public final void setOrientation(int orientation) {
        // An unchanged value returns early with the anchor lists untouched; a change rebuilds them
        // the same way the constructor does, using mLeft for 1 and mTop otherwise.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        mAnchors.clear();
        if (this.orientation == 1) {
            this.anchor = mLeft;
        } else {
            this.anchor = mTop;
        }
        mAnchors.add(this.anchor);
        int length = mListAnchors.length;
        for (int i = 0; i < length; i++) {
            mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean isResolvedVertically() {
        return needsUpdate;
    }

    @Override
    public final void updateFromSolver(LinearSystem system, boolean optimize) {
        // With no parent there is nothing to span, so the bounds are left as they were.
        if (mParent == null) {
            return;
        }
        // Example: a vertical guide solved at 120 gets mX 120, mY 0, width 0 and the parent's
        // height.
        int equalTo = system.getObjectVariableValue(anchor);
        if (orientation == 1) {
            mX = equalTo;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            mX = 0;
            mY = equalTo;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    public final void setAnchorMargin(int size) {
        // The next addToSolver sees this final value and pins the guide to it, instead of deriving
        // it from begin, end or percent.
        anchor.setFinalValue(size);
        needsUpdate = true;
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean optimize) {
        // mParent is cast to the container type; with no parent, no constraints are added.
        ConstraintWidget container = (ConstraintWidgetContainer) mParent;
        if (container == null) {
            return;
        }
        ConstraintAnchor begin = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor end = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // Dimension behaviour index 0 is horizontal and 1 is vertical. When the parent wraps
        // content along the guide's axis, the inequalities below keep the guide inside the parent.
        boolean parentWrapContent = mParent != null && mParent.mListDimensionBehaviors[0] == wrapContent;
        if (orientation == 0) {
            begin = container.getAnchor(ConstraintAnchor.Type.TOP);
            end = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            parentWrapContent = mParent != null && mParent.mListDimensionBehaviors[1] == wrapContent;
        }
        // This branch clears needsUpdate, so it applies for one pass only; the following pass
        // falls back to the begin, end or percent rule.
        if (needsUpdate && anchor.hasFinalValue()) {
            // Already resolved: pin the guide to its final value.
            SolverVariable guide = system.createObjectVariable(anchor);
            system.addEquality(guide, anchor.getFinalValue());
            if (guideBegin != -1) {
                if (parentWrapContent) {
                    // A wrapping parent must end at or after the guide (parentEnd >= guide).
                    system.addGreaterThan(system.createObjectVariable(end), guide, 0, 5);
                }
            } else if (guideEnd != -1 && parentWrapContent) {
                SolverVariable parentEnd = system.createObjectVariable(end);
                system.addGreaterThan(guide, system.createObjectVariable(begin), 0, 5);
                system.addGreaterThan(parentEnd, guide, 0, 5);
            }
            needsUpdate = false;
            return;
        }
        if (guideBegin != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            // guide = parentStart + guideBegin; for example, guideBegin 16 with the start at 0
            // places the guide at 16.
            system.addEquality(guide, system.createObjectVariable(begin), guideBegin, 8);
            if (parentWrapContent) {
                system.addGreaterThan(system.createObjectVariable(end), guide, 0, 5);
            }
        } else if (guideEnd != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            SolverVariable parentEnd = system.createObjectVariable(end);
            // guide = parentEnd - guideEnd; for example, guideEnd 24 with the parent end at 400
            // gives 376.
            system.addEquality(guide, parentEnd, -guideEnd, 8);
            if (parentWrapContent) {
                system.addGreaterThan(guide, system.createObjectVariable(begin), 0, 5);
                system.addGreaterThan(parentEnd, guide, 0, 5);
            }
        } else if (guidePercent != -1.0F) {
            SolverVariable guide = system.createObjectVariable(anchor);
            SolverVariable parentEnd = system.createObjectVariable(end);
            float percent = guidePercent;
            ArrayRow row = system.createRow();
            // The row -guide + percent * parentEnd = 0 sets guide to percent times the parent's
            // end variable; for example, 0.25 of an end at 400 is 100.
            row.variables.add(guide, -1.0F, true);
            row.variables.add(parentEnd, percent, true);
            system.addConstraint(row);
        }
    }
}
