/*
 * Turns a numbering mask into a regular expression anchored with ^ and $, one mask character at a
 * time; both public methods share build and differ only in the letter and digit classes passed,
 * and a null mask returns null.
 */
package com.sap.me.numbering;

/**
 Builds a regular expression from a simple numbering mask.
 */
public class RegularExpressionHelper {

    public static final String _classRevision_ = "$Revision: #1 $";

    public static String buildRegularExpression(String regExpMask) {
        return build(regExpMask, "[a-zA-Z]", "[a-zA-Z0-9]", "[0-9]");
    }

    /**
     * Like buildRegularExpression, but letters and digits are those of any script.
     */
    public static String buildUnicodeRegularExpression(String regExpMask) {
        return build(regExpMask, "\\p{L}", "[\\p{L}\\p{Nd}]", "\\p{Nd}");
    }

    private static String build(String regExpMask, String letter, String letterOrDigit, String digit) {
        if (regExpMask == null) {
            return null;
        }
        // Example: mask AB#-@ gives ^AB[0-9]\-[a-zA-Z]$, with the hyphen escaped as punctuation;
        // an empty mask gives ^$.
        StringBuilder buf = new StringBuilder(regExpMask.length());
        buf.append("^");
        for (int i = 0; i < regExpMask.length(); i++) {
            char c = regExpMask.charAt(i);
            switch (c) {
            case '@':
                buf.append(letter);
                break;

            case '?':
                buf.append(letterOrDigit);
                break;

            case '#':
                buf.append(digit);
                break;

            // Stays ASCII uppercase hex in the Unicode variant as well.
            case '^':
                buf.append("[0-9A-F]");
                break;

            case '*':
                buf.append(".*");
                break;

            case '.':
                buf.append(".");
                break;

            // A backslash takes the next mask character literally through the default branch
            // below.
            case '\\':
                i++;
                if (i < regExpMask.length()) {
                    c = regExpMask.charAt(i);
                } else {
                    // A trailing backslash becomes an escaped backslash, matching one literal
                    // backslash.
                    buf.append("\\\\");
                    break;
                }
                // fall thru

            default:
                // Letters and digits go in bare, so an escaped letter such as \A still matches
                // just A; other characters are backslash-escaped.
                if (Character.isLetterOrDigit(c)) {
                    buf.append(c);
                } else {
                    buf.append('\\').append(c);
                }
            }

        }
        buf.append("$");
        return buf.toString();
    }
}
