package portal;

/** The portal stand-in's methods for this area (see Portal). */
final class BirthdayEndpoints {

    private BirthdayEndpoints() {
    }

    static void register(Portal portal) {
    }
}
