package portal;

/** The portal stand-in's methods for this area (see Portal). */
final class LibraryEndpoints {

    private LibraryEndpoints() {
    }

    static void register(Portal portal) {
    }
}
