/*
 * Builds a CursorAnchorInfo for one text field view and sends it to the input method manager.
 * Callers first store the text value, offset mapping, layout result, both rectangles and the four
 * request flags in the public fields. updateCursorAnchorInfo then reads them, lets
 * positionCallback fill the shared matrix array, forwards that array to inputBridge, and reuses
 * one builder and one Matrix on every call. The report holds the selection and, each only when its
 * flag is set, an insertion marker, composing-text boxes, editor bounds and visible line bounds;
 * the last two also need a minimum API level.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class CursorAnchorInfoUpdater {
    public final InputBridge inputBridge;
    public final HostHolder hostHolder;
    public final Object lock;
    /**
     * Receives a Matrix4 wrapping matrixValues on each update and writes the transform into it; it
     * is Callbacks.NO_OP until reassigned.
     */
    public Function1<Object, Object> positionCallback;
    /**
     * Reused across updates; each update resets it first, so values from an earlier report cannot
     * carry into the next.
     */
    public final CursorAnchorInfo.Builder builder;
    /**
     * Shared buffer: it is filled through positionCallback, then read by inputBridge and copied
     * into matrix, in that order.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    /**
     * Cleared only at the end of a completed update; an early return leaves it as it was.
     */
    public boolean updatePending;
    public TextFieldValue textFieldValue;
    public OffsetMapping offsetMapping;
    public boolean monitoringEnabled;
    public TextLayoutResult textLayoutResult;
    /**
     * Used as the clip rectangle: marker and character boxes are tested against it, and its top
     * and bottom pick the visible lines. It must be set before an update.
     */
    public Rect cursorRect;
    /**
     * Must be non-null even when editor bounds are not requested, because the update checks it
     * every time.
     */
    public Rect visibleBounds;
    /**
     * The request flags are read again on each update, and each one gates one section of the
     * report.
     */
    public boolean insertionMarkerRequested;
    public boolean compositionRequested;
    public boolean editorBoundsRequested;
    public boolean characterBoundsRequested;

    /**
     * The builder, matrix array and Matrix are created once here so that every update can reuse
     * them.
     */
    public CursorAnchorInfoUpdater(InputBridge inputBridge, HostHolder hostHolder) {
        this.inputBridge = inputBridge;
        this.hostHolder = hostHolder;
        this.lock = new Object();
        this.positionCallback = Callbacks.NO_OP;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = Matrix4.create();
        this.matrix = new Matrix();
    }

    /**
     * Returns at once while the input method manager is not active for the view. Otherwise every
     * required field must be set, or Objects.requireNonNull throws before anything is sent.
     */
    public final void updateCursorAnchorInfo() {
        HostHolder hostHolder = this.hostHolder;
        kotlin.Lazy lazyInputMethodManager = (kotlin.Lazy) hostHolder.lazyInputMethodManager;
        InputMethodManager inputMethodManager = (InputMethodManager) lazyInputMethodManager.getValue();
        View view = (View) hostHolder.view;
        if (!inputMethodManager.isActive(view)) {
            return;
        }

        // The callback writes through the Matrix4 wrapper, so the array must be filled before
        // inputBridge and matrix read it.
        float[] matrixValues = this.matrixValues;
        positionCallback.invoke(new Matrix4(matrixValues));
        this.inputBridge.updateMatrix(matrixValues);
        Matrix matrix = this.matrix;
        MessageLogger.setMatrix(matrix, matrixValues);

        TextFieldValue textFieldValue = this.textFieldValue;
        Objects.requireNonNull(textFieldValue);
        // Packed selection; TextRange.f and TextRange.e extract its start and end below.
        long selectionRange = textFieldValue.selection;
        OffsetMapping offsetMapping = this.offsetMapping;
        Objects.requireNonNull(offsetMapping);
        TextLayoutResult textLayoutResult = this.textLayoutResult;
        Objects.requireNonNull(textLayoutResult);
        GlyphMetrics layoutBuffer = textLayoutResult.multiParagraph;
        Rect cursorRect = this.cursorRect;
        Objects.requireNonNull(cursorRect);
        float cursorBottom = cursorRect.bottom;
        float cursorTop = cursorRect.top;
        Rect visibleBounds = this.visibleBounds;
        Objects.requireNonNull(visibleBounds);

        boolean insertionMarkerRequested = this.insertionMarkerRequested;
        boolean compositionRequested = this.compositionRequested;
        boolean editorBoundsRequested = this.editorBoundsRequested;
        boolean characterBoundsRequested = this.characterBoundsRequested;
        CursorAnchorInfo.Builder builder = this.builder;
        builder.reset();
        builder.setMatrix(matrix);
        TextRange composition = textFieldValue.composition;
        int selStart = TextRange.f(selectionRange);
        builder.setSelectionRange(selStart, TextRange.e(selectionRange));
        ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;

        // Flags: 1 = visible region, 2 = invisible region, 4 = right-to-left
        if (insertionMarkerRequested && selStart >= 0) {
            // Runs only when a marker is requested and the selection start is not negative; the
            // start is mapped to transformed text before the layout is asked for its cursor box.
            int offset = offsetMapping.originalToTransformed(selStart);
            Rect cursorRectResult = textLayoutResult.getCursorRect(offset);
            // Clamps x to between 0 and the layout width, which is taken from the high 32 bits of
            // the packed size.
            float insertionX = RangeUtils.coerceIn(cursorRectResult.left, 0.0F, (int) (textLayoutResult.size >> 32));
            boolean topInside = RectUtils.contains(cursorRect, insertionX, cursorRectResult.top);
            boolean bottomInside = RectUtils.contains(cursorRect, insertionX, cursorRectResult.bottom);

            boolean isRtl = textLayoutResult.getBidiRunDirection(offset) == rtl;

            // Top inside and bottom outside gives 1 | 2 = 3, a partly visible marker; both inside
            // gives 1; neither gives 2; a right-to-left run adds 4.
            int flags = 0;
            if (topInside || bottomInside) {
                flags |= 1;
            }
            if (!(topInside && bottomInside)) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }

            float markerBottom = cursorRectResult.bottom;
            // The marker bottom is passed as both the baseline and the bottom.
            builder.setInsertionMarkerLocation(insertionX, cursorRectResult.top, markerBottom, markerBottom, flags);
        }

        if (compositionRequested) {
            int compositionStart;
            // When there is no composition both ends become -1, which the check below rejects.
            if (composition != null) {
                compositionStart = TextRange.f(composition.packedValue);
            } else {
                compositionStart = -1;
            }

            int compositionEnd = composition != null ? TextRange.e(composition.packedValue) : -1;

            // Requires 0 <= start < end. For example, start 2 and end 5 send characters 2, 3 and 4
            // as composing text.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, textFieldValue.annotatedString.text.subSequence(compositionStart, compositionEnd));

                // Despite their names these hold transformed character offsets, and the bounds
                // array is sized and indexed from them.
                int startLine = offsetMapping.originalToTransformed(compositionStart);
                int endLine = offsetMapping.originalToTransformed(compositionEnd);

                // Bounds: 4 coordinates per character (left, top, right, bottom)
                float[] rects = new float[(endLine - startLine) * 4];
                // Four floats per transformed character. With an identity mapping, start 2 and end
                // 5 give a 12-float array.
                layoutBuffer.getBounds(TextRanges.range(startLine, endLine), rects);

                for (int offset = compositionStart; offset < compositionEnd; ++offset) {
                    int lineIndex = offsetMapping.originalToTransformed(offset);
                    // With an identity mapping and start 2, offset 3 reads floats 4 to 7.
                    int base = (lineIndex - startLine) * 4;
                    float left = rects[base];
                    float top = rects[base + 1];
                    float right = rects[base + 2];
                    float bottom = rects[base + 3];

                    int flags = 0;

                    // The comparisons are strict, so a box that only touches the clip rectangle's
                    // edge does not count as visible.
                    boolean intersects = cursorRect.left < right && left < cursorRect.right &&
                            cursorTop < bottom && top < cursorBottom;
                    if (intersects) {
                        flags |= 1;
                    }

                    // A box counts as inside only when both its top-left and bottom-right corners
                    // are in the clip rectangle; a partly visible box therefore carries both 1 and
                    // 2.
                    boolean isSubset = RectUtils.contains(cursorRect, left, top)
                            && RectUtils.contains(cursorRect, right, bottom);
                    if (!isSubset) {
                        flags |= 2;
                    }

                    if (textLayoutResult.getBidiRunDirection(lineIndex) == rtl) {
                        flags |= 4;
                    }

                    builder.addCharacterBounds(offset, left, top, right, bottom, flags);
                }
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33 && editorBoundsRequested) {
            CursorInfoApi33.setEditorBounds(builder, visibleBounds);
        }
        // Line bounds require API 34, and an empty clip rectangle skips them.
        if (sdkInt >= 34 && characterBoundsRequested && !cursorRect.isEmpty()) {
            // With zero lines this would be -1, so it is raised to 0 to keep the coerceIn range
            // valid.
            int lastLineC = layoutBuffer.lineCount - 1;
            if (lastLineC < 0) {
                lastLineC = 0;
            }

            int firstLine = RangeUtils.coerceIn(layoutBuffer.getLineForVerticalPosition(cursorTop), 0, lastLineC);
            int lastLine = RangeUtils.coerceIn(layoutBuffer.getLineForVerticalPosition(cursorBottom), 0, lastLineC);

            if (firstLine <= lastLine) {
                while (true) {
                    CursorInfoApi34.addVisibleLineBounds(builder, textLayoutResult.getLineLeft(firstLine),
                            layoutBuffer.getLineTop(firstLine), textLayoutResult.getLineRight(firstLine),
                            layoutBuffer.getLineBottom(firstLine));
                    if (firstLine == lastLine) {
                        break;
                    }
                    firstLine++;
                }
            }
        }

        // updatePending is cleared only after the report has been sent.
        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) lazyInputMethodManager.getValue()).updateCursorAnchorInfo(view, info);
        updatePending = false;
    }
}
