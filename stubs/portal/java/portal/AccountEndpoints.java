package portal;

/** The portal stand-in's methods for this area (see Portal). */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(Portal portal) {
    }
}
