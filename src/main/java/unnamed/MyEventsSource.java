/*
 * Event source over an EventRepository that sets up two v74 values through the inherited e. One
 * comes from observeEvents and the other from a query on the repository store. The constructor
 * then passes a tw0 built with this to f. Both fields are assigned before the tw0 is created.
 */
package unnamed;

public final class MyEventsSource extends x30 {
    public final EventRepository repository;
    public final AuthSessionManager scope;
    public final v74 latestFlow;
    public final v74 eventsFlow;

    public MyEventsSource(EventRepository repository, AuthSessionManager scope) {
        this.repository = repository;
        this.scope = scope;

        this.latestFlow = e(repository.observeEvents());
        // The query reads the payload column of my_event sorted by startsAt. The wr4 also gets the
        // table list, repository.store.b.W.V, the name "selectMyEvents" and a DispatchHandler with
        // byte 14. store.d receives the result with the key "me.events" and the EventSummary
        // serializer.
        this.eventsFlow = e(
                repository.store
                        .d(
                                p30.f(
                                        new wr4(
                                                197954851,
                                                new String[]{"my_event"},
                                                (xc) repository.store.b.W.V,
                                                "selectMyEvents",
                                                "SELECT payload FROM my_event ORDER BY startsAt",
                                                new DispatchHandler((byte) 14)
                                        )
                                ), "me.events", EventSummary.Companion.serializer()
                        )
        );

        this.f(new tw0(this, null, (byte) 1));
    }
}
