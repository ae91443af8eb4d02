package portal;

/** The portal stand-in's methods for this area (see Portal). */
final class ContentEndpoints {

    private ContentEndpoints() {
    }

    static void register(Portal portal) {
    }
}
