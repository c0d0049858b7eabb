package unnamed

// The API client's second constructor parameter (ep4 in the notes); the client does not read it.
class CoroutineContextHolder
