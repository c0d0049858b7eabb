/*
 * Implements many small interfaces in one class, and only toString and toTask depend on the byte
 * tag fixed at construction. It also carries static helpers: a UTF-8 validator that can pause and
 * resume across chunks, and registration and lookup in CipherSuite.SUITES, where TLS_ and SSL_
 * names stand in for each other. The HTTP client hooks work as a pair: createState makes the
 * DefaultRequestHolder that bindTo later casts back and attaches at Phases.IO. install needs the
 * Feature plugin to be installed in the client first.
 */
package unnamed;

import android.os.Bundle;
import io.ktor.util.AttributeKey;
import kotlin.coroutines.Continuation;
import kotlin.text.CharsKt;
import kotlinx.serialization.encoding.Encoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;

public final class ConverterRegistry implements Converter, TypeMapper, Registrar, ValueConverter, Plugin, Installer, Writer, ResultConverter, Provider {

    /**
     * Picks the branch in toString and toTask; a tag with no matching case falls through to the
     * default branch.
     */
    public final byte tag;

    /**
     * The loop throws on the first element, so this constructor returns only for an empty set.
     */
    public ConverterRegistry(Set set) {
        this.tag = 0;
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            throw StringConcat.illegalState(iterator);
        }
    }

    public ConverterRegistry(OnDeviceBarcodeScanner onDeviceBarcodeScanner, int guh, int guid) {
        // Tag 22 has no case in either switch, so toString and toTask both take their default
        // branches.
        this.tag = 22;
    }

    public ConverterRegistry(byte tag) {
        this.tag = tag;
    }

    /**
     * Always builds a new CipherSuite and puts it in the shared map, replacing any entry under
     * that name; unlike lookupCipherSuite it does not look in the map first.
     */
    public static CipherSuite register(String javaName) {
        CipherSuite cipherSuite = new CipherSuite(javaName);
        CipherSuite.SUITES.put(javaName, cipherSuite);
        return cipherSuite;
    }

    /**
     * Checks that bytes[index, endIndex) continue valid UTF-8 from an earlier call's state, and
     * returns the new state: 0 when the input ends on a character boundary, -1 on any malformed
     * byte, otherwise a nonzero value packing the bytes of the unfinished character. Bytes compare
     * as signed, so continuation bytes 0x80 to 0xBF are -128 to -65, 0xC2 is -62, 0xE0 is -32 and
     * 0xF0 is -16. Example: {0x41, 0xC3} returns -61 (0xC3); passing -61 with {0xA9} then returns
     * 0.
     */
    public static int scanUtf8(int state, int index, int endIndex, byte[] bytes) {
        // Resume a sequence left incomplete by an earlier call
        if (state != 0) {
            if (index >= endIndex) {
                return state;
            }
            // The low byte of the state holds the pending lead byte, and its range selects a two-,
            // three- or four-byte character.
            byte lead = (byte) state;
            int next;
            if (lead < -32) {
                // Two-byte sequence
                if (lead < -62) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            } else {
                // ~(state >> 8) recovers the stored second byte; 0 means the earlier call stopped
                // right after the lead byte, so the second byte is read from this chunk.
                int inverted = ~(state >> 8);
                if (lead < -16) {
                    // Three-byte sequence
                    byte second = (byte) inverted;
                    if (second == 0) {
                        int afterSecond = index + 1;
                        second = bytes[index];
                        if (afterSecond >= endIndex) {
                            // Still one byte short, so the state now records both the lead and the
                            // second byte.
                            return Utf8.incompleteStateFor(lead, second);
                        }
                        index = afterSecond;
                    }
                    // Rejects a non-continuation second byte, 0xE0 followed by less than 0xA0
                    // (overlong), and 0xED followed by 0xA0 or more (surrogates U+D800 to U+DFFF).
                    if (second > -65 || lead == -32 && second < -96 || lead == -19 && second >= -96) {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                } else {
                    // Four-byte sequence
                    int second = (byte) inverted;
                    int third;
                    if (second == 0) {
                        int afterSecond = index + 1;
                        second = bytes[index];
                        if (afterSecond >= endIndex) {
                            return Utf8.incompleteStateFor(lead, second);
                        }
                        index = afterSecond;
                        third = 0;
                    } else {
                        // A third byte stored by the earlier call sits in bits 16 and above.
                        third = state >> 16;
                    }
                    if (third == 0) {
                        int afterThird = index + 1;
                        byte readThird = bytes[index];
                        if (afterThird >= endIndex) {
                            ConverterRegistry processor = Utf8.processor;
                            // Only the third byte arrived: keep lead, second and third packed as
                            // state when the lead is at most 0xF4 and both later bytes are
                            // continuation bytes; otherwise the input is already invalid.
                            if (lead <= -12 && second <= -65 && readThird <= -65) {
                                return second << 8 ^ lead ^ readThird << 16;
                            }
                            return -1;
                        }
                        index = afterThird;
                        third = readThird;
                    }
                    if (second > -65) {
                        return -1;
                    }
                    // Adding 112 maps 0x90 to 0, so the shifted sum below is zero only for allowed
                    // pairs. After lead 0xF0 the second byte must be 0x90 to 0xBF, which blocks
                    // overlong forms. After 0xF4 (0x40000000 after << 28) it must be 0x80 to 0x8F,
                    // which blocks code points past U+10FFFF. Example: F4 90 gives 0x40000000 >>
                    // 30 = 1 and F0 8F gives -1 >> 30 = -1; both are rejected.
                    second += 112;
                    if (second + (lead << 28) >> 30 != 0 || third > -65) {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                }
            }
            // The pending character is now complete, and scanning continues after it.
            index = next;
        }
        // Skip leading ASCII
        for (; index < endIndex && bytes[index] >= 0; index++) {}
        if (index < endIndex) {
            while (index < endIndex) {
                int afterLead = index + 1;
                byte lead = bytes[index];
                if (lead < 0) {
                    if (lead < -32) {
                        if (afterLead >= endIndex) {
                            // A two-byte lead as the last byte: the signed lead, never 0, becomes
                            // the state, and its range is checked when the next call resumes.
                            return lead;
                        }
                        if (lead < -62) {
                            return -1;
                        }
                        index += 2;
                        if (bytes[afterLead] > -65) {
                            return -1;
                        }
                    } else if (lead < -16) {
                        // Fewer than two bytes follow a three-byte lead, so
                        // Utf8.incompleteStateFor builds the resume state from the tail.
                        if (afterLead >= endIndex - 1) {
                            return Utf8.incompleteStateFor(bytes, afterLead, endIndex);
                        }
                        int thirdIndex = index + 2;
                        byte second = bytes[afterLead];
                        // Same second-byte rules as the resume path: continuation byte only, no
                        // overlong 0xE0 form and no 0xED surrogate form.
                        if (second > -65 || lead == -32 && second < -96 || lead == -19 && second >= -96) {
                            return -1;
                        }
                        index += 3;
                        if (bytes[thirdIndex] > -65) {
                            return -1;
                        }
                    } else {
                        // Fewer than three bytes follow a four-byte lead.
                        if (afterLead >= endIndex - 2) {
                            return Utf8.incompleteStateFor(bytes, afterLead, endIndex);
                        }
                        int thirdIndex = index + 2;
                        int second = bytes[afterLead];
                        if (second > -65) {
                            return -1;
                        }
                        // Same range test as the resume path, rejecting overlong 0xF0 forms and
                        // any lead above 0xF4.
                        second += 112;
                        if (second + (lead << 28) >> 30 != 0) {
                            return -1;
                        }
                        int fourthIndex = index + 3;
                        if (bytes[thirdIndex] > -65) {
                            return -1;
                        }
                        index += 4;
                        if (bytes[fourthIndex] > -65) {
                            return -1;
                        }
                    }
                } else {
                    index = afterLead;
                }
            }
            // Every character closed before endIndex, so nothing is pending.
            return 0;
        }
        return 0;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public boolean accepts(Candidate candidate) {
        return false;
    }

    @Override
    public boolean matches(Candidate candidate) {
        return Predicates.test(Casts.cast(Extractors.extract(candidate), false));
    }

    /**
     * For every tag, this empties the registry and adds nothing.
     */
    @Override
    public void register(Registry registry) {
        registry.clear();
    }

    /**
     * Delegates to the FieldWriter held in the context: the value is converted first, then written
     * under FieldWriter.TAG with a fixed 1 in place of the incoming int, while the buffer and
     * quote flag pass through.
     */
    @Override
    public void write(RequestContext context, long value, Buffer buffer, int trustedIssuerCache, boolean shouldQuote) {
        ContextHolder holder = context.holder;
        FieldWriter fieldWriter = (FieldWriter) holder.value;
        FieldInfo fieldInfo = FieldWriter.DEFAULT;
        long converted = fieldWriter.convert(value);
        ((FieldWriter) holder.value).write(FieldWriter.TAG, converted, buffer, 1, shouldQuote);
    }

    /**
     * levels must be the DefaultRequestHolder made by createState, or the cast fails; each call
     * registers a new InterceptorBlock around it.
     */
    @Override
    public void bindTo(Object levels, HttpClient client) {
        DefaultRequestHolder holder = (DefaultRequestHolder) levels;
        client.pipeline.intercept(Phases.IO, new InterceptorBlock(holder, (Continuation) null, (byte) 0));
    }

    /**
     * True when the context has no config or its enabled flag is false.
     */
    @Override
    public boolean isEnabled(RequestContext context) {
        ClientConfig config = context.config();
        return !(config != null && config.enabled);
    }

    /**
     * Each call makes a new single-thread executor wrapped in a new TaskExecutor.
     */
    @Override
    public Object get() {
        return new TaskExecutor(Executors.newSingleThreadExecutor());
    }

    @Override
    public boolean shouldRun(Buffer content, RequestContext context) {
        return false;
    }

    @Override
    public Object createState(Function1 onRequest) {
        return new DefaultRequestHolder(onRequest);
    }

    @Override
    public AttributeKey getKey() {
        return DefaultRequestHolder.DEFAULT_REQUEST_KEY;
    }

    @Override
    public boolean areEqual(Object value, Object result) {
        return false;
    }

    /**
     * Makes 200 fixed add calls, each pairing a class with the a field of its partner class;
     * calling twice repeats all of them.
     */
    public void registerSerializers(ModuleBuilder builder) {
        builder.add(ju6.class, jl6.a);
        builder.add(sy6.class, jr6.a);
        builder.add(ku6.class, ll6.a);
        builder.add(nu6.class, ol6.a);
        builder.add(lu6.class, nl6.a);
        builder.add(mu6.class, pl6.a);
        builder.add(v63.class, qi6.a);
        builder.add(rs6.class, ni6.a);
        builder.add(rt6.class, nk6.a);
        builder.add(RadixCheck.class, lq6.a);
        builder.add(qs6.class, li6.a);
        builder.add(ps6.class, ii6.a);
        builder.add(bw6.class, go6.a);
        builder.add(rz6.class, zj6.a);
        builder.add(nt6.class, fk6.a);
        builder.add(jt6.class, xj6.a);
        builder.add(dw6.class, ho6.a);
        builder.add(yx6.class, iq6.a);
        builder.add(zx6.class, jq6.a);
        builder.add(xx6.class, hq6.a);
        builder.add(uu6.class, fm6.a);
        builder.add(lz6.class, pg6.a);
        builder.add(vu6.class, hm6.a);
        builder.add(qw6.class, so6.a);
        builder.add(tw6.class, xo6.a);
        builder.add(sw6.class, wo6.a);
        builder.add(rw6.class, uo6.a);
        builder.add(cx6.class, qp6.a);
        builder.add(dx6.class, rp6.a);
        builder.add(fx6.class, tp6.a);
        builder.add(ex6.class, sp6.a);
        builder.add(qu6.class, dm6.a);
        builder.add(gx6.class, up6.a);
        builder.add(hx6.class, vp6.a);
        builder.add(ix6.class, wp6.a);
        builder.add(jx6.class, xp6.a);
        builder.add(rx6.class, aq6.a);
        builder.add(qx6.class, bq6.a);
        builder.add(bx6.class, ep6.a);
        builder.add(vt6.class, xk6.a);
        builder.add(zw6.class, op6.a);
        builder.add(yw6.class, fp6.a);
        builder.add(ax6.class, pp6.a);
        builder.add(ay6.class, kq6.a);
        builder.add(xy6.class, pr6.a);
        builder.add(fs6.class, ih6.a);
        builder.add(Encoder.class, wg6.a);
        builder.add(cs6.class, tg6.a);
        builder.add(es6.class, gh6.a);
        builder.add(hs6.class, nh6.a);
        builder.add(gs6.class, kh6.a);
        builder.add(is6.class, ph6.a);
        builder.add(js6.class, sh6.a);
        builder.add(x3.class, uh6.a);
        builder.add(ks6.class, xh6.a);
        builder.add(ls6.class, zh6.a);
        builder.add(lc6.class, hg6.a);
        builder.add(qc6.class, mg6.a);
        builder.add(oc6.class, jg6.a);
        builder.add(tt6.class, tk6.a);
        builder.add(ss6.class, si6.a);
        builder.add(o86.class, wc6.a);
        builder.add(l86.class, yc6.a);
        builder.add(ht6.class, tj6.a);
        builder.add(u86.class, ad6.a);
        builder.add(r86.class, cd6.a);
        builder.add(ia6.class, de6.a);
        builder.add(ga6.class, fe6.a);
        builder.add(g96.class, fd6.a);
        builder.add(b96.class, hd6.a);
        builder.add(wa6.class, ve6.a);
        builder.add(ez4.class, xe6.a);
        builder.add(eb6.class, ef6.a);
        builder.add(EventUiKt.class, gf6.a);
        builder.add(jc6.class, dg6.a);
        builder.add(hc6.class, fg6.a);
        builder.add(jb6.class, if6.a);
        builder.add(gb6.class, kf6.a);
        builder.add(ob6.class, nf6.a);
        builder.add(lb6.class, pf6.a);
        builder.add(ResultKt.class, wq6.a);
        builder.add(ColorConverter.class, ui6.a);
        builder.add(cz6.class, bm6.a);
        builder.add(bz6.class, zl6.a);
        builder.add(zy6.class, bk6.a);
        builder.add(ComparisonUtils.class, nq6.a);
        builder.add(dz6.class, mq6.a);
        builder.add(gz6.class, xq6.a);
        builder.add(ColorMath.class, pk6.a);
        builder.add(jz6.class, rr6.a);
        builder.add(ColorUtils.class, sr6.a);
        builder.add(hz6.class, qr6.a);
        builder.add(QrCodeKt.class, zq6.a);
        builder.add(st6.class, rk6.a);
        builder.add(wt6.class, zk6.a);
        builder.add(ur6.class, rg6.a);
        builder.add(ot6.class, hk6.a);
        builder.add(ut6.class, vk6.a);
        builder.add(it6.class, vj6.a);
        builder.add(us6.class, zi6.a);
        builder.add(vs6.class, cj6.a);
        builder.add(ts6.class, xi6.a);
        builder.add(ws6.class, fj6.a);
        builder.add(pu6.class, xl6.a);
        builder.add(ou6.class, vl6.a);
        builder.add(j86.class, tc6.a);
        builder.add(vy6.class, mr6.a);
        builder.add(CollectionUtils2.class, or6.a);
        builder.add(wy6.class, nr6.a);
        builder.add(tr6.class, og6.a);
        builder.add(os6.class, gi6.a);
        builder.add(ns6.class, ei6.a);
        builder.add(ms6.class, ci6.a);
        builder.add(wv6.class, bo6.a);
        builder.add(SerializerUtils.class, eo6.a);
        builder.add(yv6.class, do6.a);
        builder.add(da6.class, yd6.a);
        builder.add(aa6.class, be6.a);
        builder.add(ew6.class, jo6.a);
        builder.add(mw6.class, no6.a);
        builder.add(fw6.class, ko6.a);
        builder.add(gw6.class, lo6.a);
        builder.add(oa6.class, ie6.a);
        builder.add(la6.class, ke6.a);
        builder.add(iy6.class, er6.a);
        builder.add(hy6.class, dr6.a);
        builder.add(ty6.class, kr6.a);
        builder.add(uy6.class, lr6.a);
        builder.add(uw6.class, yo6.a);
        builder.add(xw6.class, dp6.a);
        builder.add(vw6.class, ap6.a);
        builder.add(ww6.class, cp6.a);
        builder.add(qt6.class, lk6.a);
        builder.add(ab6.class, af6.a);
        builder.add(ya6.class, cf6.a);
        builder.add(pt6.class, jk6.a);
        builder.add(kt6.class, dk6.a);
        builder.add(nw6.class, oo6.a);
        builder.add(pw6.class, ro6.a);
        builder.add(ow6.class, po6.a);
        builder.add(ta6.class, me6.a);
        builder.add(ra6.class, oe6.a);
        builder.add(mv6.class, jn6.a);
        builder.add(nv6.class, ln6.a);
        builder.add(ov6.class, mn6.a);
        builder.add(q96.class, pd6.a);
        builder.add(o96.class, rd6.a);
        builder.add(iv6.class, dn6.a);
        builder.add(jv6.class, fn6.a);
        builder.add(kv6.class, hn6.a);
        builder.add(m96.class, kd6.a);
        builder.add(j96.class, md6.a);
        builder.add(pv6.class, on6.a);
        builder.add(qv6.class, pn6.a);
        builder.add(rv6.class, qn6.a);
        builder.add(sv6.class, wn6.a);
        builder.add(y96.class, ud6.a);
        builder.add(w96.class, wd6.a);
        builder.add(fy6.class, ar6.a);
        builder.add(ey6.class, br6.a);
        builder.add(xt6.class, bl6.a);
        builder.add(zt6.class, fl6.a);
        builder.add(yt6.class, dl6.a);
        builder.add(au6.class, hl6.a);
        builder.add(sx6.class, cq6.a);
        builder.add(tx6.class, dq6.a);
        builder.add(Tasks.class, wf6.a);
        builder.add(vb6.class, xf6.a);
        builder.add(jy6.class, fr6.a);
        builder.add(kx6.class, yp6.a);
        builder.add(lx6.class, zp6.a);
        builder.add(sb6.class, rf6.a);
        builder.add(qb6.class, uf6.a);
        builder.add(gy6.class, cr6.a);
        builder.add(hv6.class, lm6.a);
        builder.add(gv6.class, bn6.a);
        builder.add(dv6.class, vm6.a);
        builder.add(bv6.class, tm6.a);
        builder.add(ev6.class, xm6.a);
        builder.add(fv6.class, zm6.a);
        builder.add(av6.class, rm6.a);
        builder.add(xu6.class, jm6.a);
        builder.add(zu6.class, pm6.a);
        builder.add(yu6.class, nm6.a);
        builder.add(uv6.class, zn6.a);
        builder.add(zs6.class, lj6.a);
        builder.add(tv6.class, xn6.a);
        builder.add(vv6.class, ao6.a);
        builder.add(ys6.class, jj6.a);
        builder.add(gt6.class, nj6.a);
        builder.add(cy6.class, yq6.a);
        builder.add(ux6.class, eq6.a);
        builder.add(ry6.class, ir6.a);
        builder.add(wx6.class, gq6.a);
        builder.add(vx6.class, fq6.a);
        builder.add(ky6.class, gr6.a);
        builder.add(cc6.class, ag6.a);
        builder.add(zb6.class, bg6.a);
        builder.add(ly6.class, hr6.a);
        builder.add(xs6.class, hj6.a);
    }

    /**
     * Returns the suite stored under javaName. If none is stored, it tries the name with the TLS_
     * and SSL_ prefixes swapped, and failing that creates a new suite. The result is then stored
     * under the requested name, so the next lookup finds it at once. Example: asking for TLS_X
     * when only SSL_X exists returns the SSL_X object and also stores it under TLS_X. A name with
     * neither prefix is simply looked up twice under itself.
     */
    public synchronized CipherSuite lookupCipherSuite(String javaName) {
        String alternateName;
        // A null name throws NullPointerException before the map is touched.
        javaName.getClass();
        LinkedHashMap suites = CipherSuite.SUITES;
        CipherSuite cipherSuite = (CipherSuite) suites.get(javaName);
        if (cipherSuite == null) {
            if (kotlin.text.StringsKt.startsWith(javaName, "TLS_", false)) {
                // substring(4) drops exactly the four-character prefix.
                alternateName = "SSL_".concat(javaName.substring(4));
            } else if (kotlin.text.StringsKt.startsWith(javaName, "SSL_", false)) {
                alternateName = "TLS_".concat(javaName.substring(4));
            } else {
                alternateName = javaName;
            }
            cipherSuite = (CipherSuite) suites.get(alternateName);
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(javaName);
            }
            suites.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    @Override
    public String toString() {
        // Only tag 18 builds a custom label, from fixed text, the hash code in base 16 and the
        // simple name of Bundle; all other tags use Object's default.
        switch (this.tag) {
            case 18 -> {
                int hash = hashCode();
                CharsKt.checkRadix(16);
                String string = Integer.toString(hash, 16);
                string.getClass();
                return Strings.concat("CreationExtras.Key@", string, "<", Reflection.classOf(Bundle.class).simpleName(), ">");
            }
            default -> {
                return super.toString();
            }
        }
    }

    @Override
    public void install(HttpClient client, PipelineInput configBlock) {
        ReceiveEvent receiveEvent = (ReceiveEvent) configBlock;
        Arrangement arrangement = Feature.NAME;
        AttributeKey pluginKey = PluginRegistry.registryKey;
        Attributes installed = (Attributes) client.attributes.get(PluginRegistry.registryKey);
        Object obj;
        if (installed != null) {
            obj = installed.get(Feature.KEY);
        } else {
            obj = null;
        }
        if (obj == null) {
            throw new IllegalStateException("Plugin " + arrangement + " is not installed. Consider using `install(" + Feature.KEY + ")` in client config first.");
        }
        Feature feature = (Feature) obj;
        InstallBlock installBlock = new InstallBlock(receiveEvent, client, null);
        feature.handlers.add(installBlock);
    }

    /**
     * Shared instances for tags 1 to 9 and 21; only TAG_21 has its own case, in toTask.
     */
    public static final ConverterRegistry TAG_1 = new ConverterRegistry(
            (byte) 1
    );

    public static final ConverterRegistry TAG_2 = new ConverterRegistry(
            (byte) 2
    );

    public static final ConverterRegistry TAG_3 = new ConverterRegistry(
            (byte) 3
    );

    public static final ConverterRegistry TAG_4 = new ConverterRegistry(
            (byte) 4
    );

    public static final ConverterRegistry TAG_5 = new ConverterRegistry(
            (byte) 5
    );

    public static final ConverterRegistry TAG_6 = new ConverterRegistry(
            (byte) 6
    );

    public static final ConverterRegistry TAG_7 = new ConverterRegistry(
            (byte) 7
    );

    public static final ConverterRegistry TAG_8 = new ConverterRegistry(
            (byte) 8
    );

    public static final ConverterRegistry TAG_9 = new ConverterRegistry(
            (byte) 9
    );

    public static final ConverterRegistry TAG_21 = new ConverterRegistry(
            (byte) 21
    );

    public static ConverterRegistry current;

    @Override
    public final Task toTask(Object obj) {
        switch (this.tag) {
            case 21 : {
                Bundle bundle = (Bundle) obj;
                final int DEFAULT_FLAGS = BundleConstants.DEFAULT_FLAGS;
                if (bundle != null && bundle.containsKey("google.messenger")) {
                    return Tasks.forResult(null);
                }
                return Tasks.forResult(bundle);
            }
            default : return Tasks.forResult((List) obj);
        }
    }

}
