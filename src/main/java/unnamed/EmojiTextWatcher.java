package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches for the changes to the {@link android.widget.EditText} and processes the Emojis in the changed text.
 */
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public ph1 spanWatcher;

    public EmojiTextWatcher(final EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /***
     * Processes the whole text of the {@link EditText} when {@code strategy} is 1 and the view is
     * attached to a window, then restores the previous selection.
     */
    public static void updateSelection(final EditText editText, final int strategy) {
        if (strategy == 1
                && editText != null
                && editText.isAttachedToWindow()) {
            final Editable text = editText.getEditableText();
            final int selectionStart = Selection.getSelectionStart(text);
            final int selectionEnd = Selection.getSelectionEnd(text);

            final zg1 emojiCompat = zg1.a();
            int cursorPosition;
            if (text == null) {
                cursorPosition = 0;
            } else {
                cursorPosition = text.length();
            }

            emojiCompat.g(
                    0,
                    cursorPosition,
                    0,
                    text
                    );

            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(text, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(text, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(text, selectionEnd);
            }
        }
    }

    /***
     *
     * Does nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // nothing to do here
    }

    /***
     * Does nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int position, int i2, int i3) {
        // nothing to do here
    }

    /***
     * Processes the changed range when the emoji data is loaded, otherwise registers a callback
     * for when loading finishes.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int position, int before, int count) {

        if (editText.isInEditMode()) {
            return;
        }

        final boolean shouldProcessText = enabled
                && (zg1.d() && before <= count
                && sequence instanceof Spannable);

        if (!shouldProcessText) {
            return;
        }
        final zg1 compat = zg1.a();
        final int emojiReplaceStrategy = compat.c();
        switch (emojiReplaceStrategy) {
            case 1:
                final Spannable spannable = (Spannable) sequence;
                compat.g(position, position + count, 0, spannable);
                return;
            case 0:
            case 3:
                if (spanWatcher == null) {
                    spanWatcher = new ph1(editText);
                }
                compat.h(spanWatcher);
                return;

        }
    }
}
