package portal;

/** The portal stand-in's methods for this area (see Portal). */
final class LoginEndpoints {

    private LoginEndpoints() {
    }

    static void register(Portal portal) {
    }
}
