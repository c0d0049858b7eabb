package unnamed;

public final class RecomposeUpdater implements fz1 {
    public final boolean flag;
    public final fz1 content;
    public final int changed;

    public RecomposeUpdater(boolean z, fz1 content, int i) {
        this.flag = z;
        this.content = content;
        this.changed = i;
    }

    @Override // unnamed.fz1
    public final Object g(Object obj, Object obj2) {
        // Forces the lowest bit of changed on before passing it along, so 4 becomes 5 and 5 stays
        // 5.
        kx6.a(this.flag, this.content, (Composer) obj, ChangedFlags.update(this.changed | 1));
        return ph5.a;
    }
}
