package portal;

/** The portal stand-in's methods for this area (see Portal). */
final class MemberEndpoints {

    private MemberEndpoints() {
    }

    static void register(Portal portal) {
    }
}
