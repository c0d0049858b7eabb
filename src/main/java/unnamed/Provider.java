package unnamed;

public interface Provider {

    co4 provide();
}
