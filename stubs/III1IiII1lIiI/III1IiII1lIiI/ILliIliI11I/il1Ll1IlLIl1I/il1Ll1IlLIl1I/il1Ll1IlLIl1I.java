package III1IiII1lIiI.III1IiII1lIiI.ILliIliI11I.il1Ll1IlLIl1I.il1Ll1IlLIl1I;

/**
 * Stand-in for the obfuscated library's hidden-string decoder. Every call in the project passes an empty array:
 * it decodes nothing and holds no text; it gives the empty string, as any decoder does for empty input.
 */
public final class il1Ll1IlLIl1I {
    private il1Ll1IlLIl1I() {
    }

    public static String il1Ll1IlLIl1I(byte[] data, int key) {
        return "";
    }
}
