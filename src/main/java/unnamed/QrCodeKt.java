/*
 * Draws a QR code for a string in Compose. On first composition, or when the data or level
 * changes, it takes the string's bytes, picks the smallest version from 1 to 40 whose capacity
 * fits them in byte mode, and pads the bit stream. It then packs the bits into bytes for a
 * remembered QrSymbol. The modifier is sized, given the description as semantics and handed to a
 * canvas whose draw block is remembered per symbol.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public abstract class QrCodeKt {
    public static final void QrCode(final String data, final String description, Modifier modifier, ErrorCorrectionLevel errorCorrectionLevel, Composer composer, final int changed, final int parameters) {
        composer.startRestartGroup(-1016570025);
        // Change bits per argument: 4 or 2 for data, 32 or 16 for description, 256 or 128 for
        // modifier, and 2048 or 1024 for level.
        int dirty = (composer.changed(data) ? 4 : 2) | changed | (composer.changed(description) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of parameters means the level was left at its default, which resolves to MEDIUM
        // below.
        int levelDefault = parameters & 8;
        if (levelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(errorCorrectionLevel == null ? -1 : errorCorrectionLevel.ordinal()) ? 2048 : 1024;
        }
        ErrorCorrectionLevel level;
        // When nothing relevant changed, the body is skipped and the earlier output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (levelDefault != 0) {
                level = ErrorCorrectionLevel.MEDIUM;
            } else {
                level = errorCorrectionLevel;
            }
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            // Remembered slots are read in a fixed order: symbol, then semantics block, then draw
            // block. Changing that order would hand each slot the wrong value.
            Object value = composer.rememberedValue();
            Composer.Empty empty = Composer.Empty.INSTANCE;
            if (invalid != 0 || value == empty) {
                byte[] bytes = data.getBytes(pf0.a);
                // Find the smallest version whose data capacity fits the byte-mode segment
                int symbol = 1;
                int dataCodewords;
                while (true) {
                    // Raw modules for the version. Version 1 gives (16 + 128) * 1 + 64 = 208
                    // modules, or 26 codewords. Version 2 gives 384, minus 25 for alignment, so
                    // 359 modules and 44 codewords.
                    int rawModules = (symbol * 16 + 128) * symbol + 64;
                    if (symbol >= 2) {
                        int alignCount = symbol / 7 + 2;
                        rawModules -= (alignCount * 25 - 10) * alignCount - 55;
                        if (symbol >= 7) {
                            rawModules -= 36;
                        }
                    }
                    int rawCodewords = rawModules / 8;
                    byte levelIndex = level.formatIndex;
                    // Despite the name this counts bits: raw codewords minus error-correction
                    // codewords, times 8. If the tables give 10 for version 1, 16 codewords leave
                    // 128 bits.
                    dataCodewords = (rawCodewords - QrSymbol.codewordsPerBlock[levelIndex][symbol] * QrSymbol.blockCounts[levelIndex][symbol]) * 8;
                    int headerBits;
                    if (symbol <= 9) {
                        headerBits = 8;
                    } else {
                        headerBits = 16;
                    }
                    headerBits += 4;
                    // Needs 4 mode bits, the count field and 8 bits per byte. With 128 bits, 14
                    // bytes need 124 and fit, while 15 bytes need 132 and move on to version 2.
                    if (bytes.length * 8 + headerBits <= dataCodewords) {
                        break;
                    }
                    // Past version 40 nothing fits, so the method fails instead of looping on.
                    if (symbol >= 40) {
                        Errors.fail("Data too long for a QR Code");
                        return;
                    }
                    symbol++;
                }
                int countBits = symbol <= 9 ? 8 : 16;
                PathBuilder path = new PathBuilder((byte) 1);
                // Mode value 4 in four bits, then the byte count in 8 or 16 bits, matching the
                // header size assumed above.
                path.appendBits(4, 4);
                path.appendBits(bytes.length, countBits);
                for (byte b : bytes) {
                    path.appendBits(b & 0xff, 8);
                }
                ArrayList bits = path.items;
                // Terminator, byte alignment, then alternating pad bytes
                path.appendBits(0, Math.min(4, dataCodewords - bits.size()));
                path.appendBits(0, (8 - bits.size() % 8) % 8);
                int padByte = 236;
                while (bits.size() < dataCodewords) {
                    path.appendBits(padByte, 8);
                    // XOR with 253 makes the pad bytes alternate between 236 and 17.
                    padByte ^= 0xfd;
                }
                byte[] byArray = new byte[bits.size() / 8];
                int size = bits.size();
                for (int bit = 0; bit < size; bit++) {
                    if ((Boolean) bits.get(bit)) {
                        // Bits are packed most significant first: bit 0 goes to bit 7 of byte 0,
                        // and bit 9 to bit 6 of byte 1.
                        byArray[bit >>> 3] |= 1 << 7 - (bit & 7);
                    }
                }
                QrSymbol created = new QrSymbol(symbol, level, byArray);
                composer.updateRememberedValue(created);
                value = created;
            }
            QrSymbol symbolMatrix = (QrSymbol) value;
            Modifier sizedModifier = LayoutModifiers.sized(modifier, 1.0F);
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new ContentDescriptionFunction(description, (byte) 6);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semantics = SemanticsModifiers.semantics(sizedModifier, false, (Function1<Object, Object>) semanticsBlock);
            // The draw block is rebuilt only when a different symbol instance is remembered.
            boolean symbolChanged = composer.changedInstance(symbolMatrix);
            Object drawBlock = composer.rememberedValue();
            if (symbolChanged || drawBlock == empty) {
                drawBlock = new vv2(symbolMatrix, (byte) 23);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasComposables.canvas(0, (Function1<Object, Object>) drawBlock, composer, semantics);
        } else {
            composer.skipToGroupEnd();
            level = errorCorrectionLevel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs QrCode with the same arguments on recomposition; level here is the resolved
            // value, MEDIUM when it was defaulted.
            endRestartGroup.block = new QrCodeUpdateLambda(data, description, modifier, level, changed, parameters, (byte) 1);
        }
    }

    /**
     * Copies each character in order; an empty string gives an empty array.
     */
    public static final char[] toCharArray(String text) {
        char[] chars = new char[text.length()];
        int index = 0;

        for (int length = chars.length; index < length; ++index) {
            chars[index] = text.charAt(index);
        }

        return chars;
    }
}
