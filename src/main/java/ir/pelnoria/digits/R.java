package ir.pelnoria.digits;

public final class R {

    /**
     * Empty constructor
     */
    private R() {
    }

}
