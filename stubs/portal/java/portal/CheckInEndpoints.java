package portal;

/** The portal stand-in's methods for this area (see Portal). */
final class CheckInEndpoints {

    private CheckInEndpoints() {
    }

    static void register(Portal portal) {
    }
}
