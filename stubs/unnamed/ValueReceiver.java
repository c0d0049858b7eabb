// Stand-in for the Play-services task failure-listener shape that TaskDelegate implements.
package unnamed;

public interface ValueReceiver {
    void onResult(Object value);
}
