/*
 * Acts as a two-argument function chosen by the kind byte: kinds 0 to 3 pass an Integer to k73
 * methods, and 4 to 13 build objects from the scope value returned by ot6.c. Kinds 14 and 15 run
 * composable bodies, 18 copies non-empty holder entries into a saved map, and most later kinds
 * turn an object's fields into lists through hk0.a and th4.a. The cq4 and int constructors ignore
 * their arguments and set kind to 15 and 14.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ServiceFactory implements Function2<Object, Object, Object> {
    public final byte kind;

    public ServiceFactory(byte b) {
        this.kind = b;
    }

    public ServiceFactory(cq4 state) {
        this.kind = 15;
    }

    public ServiceFactory(int flags) {
        this.kind = 14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Map map = null;
        switch (i) {
            case 0:
                // Kinds 0 to 3 need a k73 and an Integer; other types make the casts throw
                // ClassCastException.
                return ((k73) obj).a0((Integer) obj2);
            case 1:
                return ((k73) obj).Z((Integer) obj2);
            case 2:
                return ((k73) obj).f((Integer) obj2);
            case 3:
                return ((k73) obj).R((Integer) obj2);
            case 4: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                // getClass() throws NullPointerException on a null scope or parameters; parameters
                // is otherwise unused in kinds 4 to 13.
                scope.getClass();
                parameters.getClass();
                return new wa(ot6.c(scope));
            }
            case 5: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                // Opens the preferences file named by the literal in mode 0, the private mode, and
                // throws NullPointerException if the result is null.
                return new br4(Objects.requireNonNull(ot6.c(scope).getSharedPreferences("gicitc.settings", 0)));
            }
            case 6: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                return new nr2(ot6.c(scope));
            }
            case 7: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                x94.a(b32.class);
                // The class lookup result is discarded; the returned xc wraps an ly1 built from
                // the scope value and a c32 with no v4 entries.
                return new xc(new ly1(ot6.c(scope), new c32(new v4[0], (byte) 4)), null, 20);
            }
            case 8: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                Object shared = qm3.e0;
                mm3 builder = new mm3();
                builder.a = new sa3((byte) 27);
                return new qm3(builder);
            }
            case 9: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                return new v8();
            }
            case 10: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                return new p9(ot6.c(scope));
            }
            case 11: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                return new n9(ot6.c(scope));
            }
            case 12: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                return new k6(ot6.c(scope));
            }
            case 13: {
                oi4 scope = (oi4) obj;
                ss3 parameters = (ss3) obj2;
                scope.getClass();
                parameters.getClass();
                return new qa(ot6.c(scope));
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked; the flag passed to uw6.a is always
                // update(1).
                uw6.a(ChangedFlags.update(1), composer);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // obj2 carries bit flags. Example: 3 gives shouldExecute(1, true) and 2 gives shouldExecute(0, false).
                // When shouldExecute returns false, skipToGroupEnd runs instead of emitting the text.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource((StringResource) jy4.U.getValue(), new Object[]{"1.0.0"}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16:
                return (Float) ((h54) obj2).a.d();
            case 17:
                // Increments the first argument, so 4 gives 5.
                return ((Integer) obj).intValue() + 1;
            case 18: {
                tg4 registry = (tg4) obj2;
                // Rebuilds saved from the holders table: each live holder's entries replace its
                // key's entry, and a holder with no entries removes its key.
                Map saved = registry.V;
                yd3 holders = registry.W;
                Object[] keys = holders.b;
                Object[] values = holders.c;
                long[] metadata = holders.a;
                // metadata packs eight one-byte control slots per long; a length below 2 makes
                // lastGroup negative and skips the scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // skip groups whose eight slots are all empty or deleted
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 before lastGroup and 7 at lastGroup: for group 0 and
                            // lastGroup 2, ~(-2) >>> 31 is 0; for group equal to lastGroup, ~0 >>>
                            // 31 is 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 128 marks a filled slot; index is group * 8 +
                                // slot, so group 2 slot 3 reads entry 19.
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map entries = ((vg4) values[index]).e();
                                    if (entries.isEmpty()) {
                                        saved.remove(key);
                                    } else {
                                        saved.put(key, entries);
                                    }
                                }
                                // Shifting by 8 brings the next slot's control byte into the low
                                // position.
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result yields null, since map is never assigned.
                return (!saved.isEmpty()) ? saved : map;
            }
            case 19:
                return obj2;
            case 20:
                // From here on obj serves only as the rg4 passed to th4.a; nested values go
                // through th4.a with a th4 field, while plain values go in as they are.
                return hk0.a(new Object[]{((og) obj2).W, th4.a(((og) obj2).V, th4.a, (rg4) obj)});
            case 21:
                return ((u65) obj2).a;
            case 22:
                return hk0.a(new Float[]{((p85) obj2).a, ((p85) obj2).b});
            case 23:
                return hk0.a(new Object[]{th4.a(new x95(((s85) obj2).a), th4.v, (rg4) obj), th4.a(new x95(((s85) obj2).b), th4.v, (rg4) obj)});
            case 24:
                return ((gw1) obj2).V;
            case 25:
                return hk0.a(new Object[]{((cz2) obj2).a, th4.a(((cz2) obj2).b, th4.i, (rg4) obj)});
            case 26:
                return ((su) obj2).a;
            case 27: {
                List list = (List) obj2;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    // Converts each element in order into a new list sized to the input.
                    arrayList.add(th4.a((ng) list.get(index), th4.b, (rg4) obj));
                }
                return arrayList;
            }
            case 28: {
                rg4 scope = (rg4) obj;
                long packed = ((m95) obj2).a;
                // Splits the packed long into high then low 32 bits: 0x0000000500000007 gives [5,
                // 7].
                return hk0.a(new Integer[]{Integer.valueOf((int) (packed >> 32)), Integer.valueOf((int) (packed & 0xffffffffL))});
            }
            default: {
                // Every kind from 29 up, and every negative byte, lands here.
                fq4 fq4 = (fq4) obj2;
                return hk0.a(new Object[]{th4.a(new nk0(fq4.a), th4.p, (rg4) obj), th4.a(new yl3(fq4.b), th4.x, (rg4) obj), fq4.c});
            }
        }
    }
}
