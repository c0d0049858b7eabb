/*
 * Puts two objects behind both interfaces: a wg4 registry, built from the restored map and a vv2
 * over the parent, and a separate sg4 holder. a, d and f forward to the registry, and c forwards
 * to the holder. b works out change flags for key, content and this, calls holder.b with them,
 * keeps a remembered k for the key and passes it to wa6.a, then sets the restart scope's block to
 * an hc. e passes every key in trackedKeys to holder.c before returning the registry's e().
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CachedComposer implements vg4, sg4 {
    public final sg4 holder;
    public final wg4 registry;
    /**
     * The set whose keys e() hands to holder.c; e() reads its metadata array a and element array b
     * directly.
     */
    public final zd3 trackedKeys;

    public CachedComposer(vg4 parent, Map restored, sg4 holder) {
        vv2 provider = new vv2(parent, (byte) 2);
        ProvidableCompositionLocal registryDefaults = xg4.a;
        this.registry = new wg4(restored, provider);
        this.holder = holder;
        zd3 emptySet = hi4.a;
        this.trackedKeys = new zd3();
    }

    @Override // unnamed.vg4
    public final ug4 a(String key, Function0 valueProvider) {
        return this.registry.a(key, valueProvider);
    }

    @Override // unnamed.sg4
    public final void b(Object key, ComposableFunction content, Composer composer, int changed) {
        composer.startRestartGroup(-858296452);
        int dirty;
        // When the caller gave no state for a parameter, it is taken from composer.changedInstance: 4 when it
        // reports true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Content and this use the same scheme in their own two-bit fields of changed: content
        // gets 32 or 16, this gets 256 or 128.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // With nothing changed and bit 0 clear, dirty is 2|16|128 = 146, so (dirty & 147) != 146
        // is false and the group may be skipped. A single changed flag, such as 4 for key, breaks
        // that equality.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // dirty & 126 keeps only the key and content flags. For example, key changed and
            // content unchanged gives 4|16 = 20.
            this.holder.b(key, content, composer, dirty & 126);
            boolean invalid = composer.changedInstance(this) | composer.changedInstance(key);
            Object value = composer.rememberedValue();
            // The cached value is rebuilt when this or key changed, or when the slot still holds
            // Composer.Empty.INSTANCE.
            if (invalid || value == Composer.Empty.INSTANCE) {
                value = new k(this, key, (byte) 23);
                composer.updateRememberedValue(value);
            }
            wa6.a(key, (Function1<Object, Object>) value, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // hc receives the caller's original changed value, not dirty.
            scope.block = new hc(this, key, content, changed, (byte) 8);
        }
    }

    @Override // unnamed.sg4
    public final void c(Object key) {
        this.holder.c(key);
    }

    @Override // unnamed.sg4
    public final boolean d(Object contentType) {
        return this.registry.d(contentType);
    }

    @Override // unnamed.vg4
    public final Map e() {
        zd3 keys = this.trackedKeys;
        long[] metadata = keys.a;
        Object[] elements = keys.b;
        // length is the index of the last metadata word scanned. With two metadata words it is 0,
        // and the loop body runs once, for i = 0.
        int length = metadata.length - 2;
        // walk the set's control bytes and release the key of every occupied slot
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // A word that fails this mask test is skipped without looking at any of its bytes.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for every word before the last one and 7 for the last. At i ==
                    // length, ~0 >>> 31 is 1, so 8 - 1 = 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A low byte below 128 selects elements[i * 8 + i3]. For example, word 1,
                        // byte 3 gives elements[11].
                        if ((j & 255) < 128) {
                            this.holder.c(elements[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    // Only the shortened last word stops the scan here; a full word falls through
                    // to the i == length check.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // The registry's map is returned only after every selected key has gone through holder.c.
        return this.registry.e();
    }

    @Override // unnamed.vg4
    public final Object f(String key) {
        return this.registry.f(key);
    }
}
