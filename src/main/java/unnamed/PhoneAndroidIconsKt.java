package unnamed;

public abstract class PhoneAndroidIconsKt {

    public static lg2 phoneAndroidIcon;

    public static final long consumeUpTo(ByteSource byteSource, long byteCount)
    {
        byteSource.getClass();
        byteSource.request(byteCount);
        long consumed = Math.min(byteCount, byteSource.buffer().size);
        byteSource.buffer().skip(consumed);
        return consumed;
    }

    public static final lg2 getPhoneAndroid()
    {
        lg2 cached = phoneAndroidIcon;
        if (cached != null) {
            return cached;
        }
        var b = new kg2("Filled.PhoneAndroid", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = dm5.a;
        var fill = new SolidBrush(BlackColor.BLACK);
        var path = new rt3((byte) 0);

        // phone body outline
        path.i(16.0F, 1.0F);
        path.g(8.0F, 1.0F);
        path.c(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
        path.m(16.0F);
        path.d(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.f(8.0F);
        path.d(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.g(19.0F, 4.0F);
        path.d(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.b();

        // home button
        path.i(14.0F, 21.0F);
        path.f(-4.0F);
        path.m(-1.0F);
        path.f(4.0F);
        path.m(1.0F);
        path.b();

        // screen
        path.i(17.25F, 18.0F);
        path.g(6.75F, 18.0F);
        path.g(6.75F, 4.0F);
        path.f(10.5F);
        path.m(14.0F);
        path.b();

        kg2.d(b, path.a, 0, fill);
        return phoneAndroidIcon = b.e();
    }

    public static final long remaining(ByteSource byteSource) {
        byteSource.getClass();
        return byteSource.buffer().size;
    }
}
