package III1IiII1lIiI.III1IiII1lIiI.ILliIliI11I.il1Ll1IlLIl1I.il1Ll1IlLIl1I;

/**
 * Stand-in for the obfuscated library's hidden-string decoder. It decodes none of the bytes it is given
 * and holds no text: every call gives the empty string.
 */
public final class il1Ll1IlLIl1I {
    private il1Ll1IlLIl1I() {
    }

    public static String il1Ll1IlLIl1I(byte[] data, int key) {
        return "";
    }
}
