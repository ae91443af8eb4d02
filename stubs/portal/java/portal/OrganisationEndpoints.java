package portal;

/** The portal stand-in's methods for this area (see Portal). */
final class OrganisationEndpoints {

    private OrganisationEndpoints() {
    }

    static void register(Portal portal) {
    }
}
