/*
 * Part of the database server's stand-in: the server's INSTR takes a fourth argument, the occurrence
 * searched for, which H2's INSTR lacks. Before a statement reaches H2, a four-argument instr( call
 * (not the text of a string literal) is renamed to the function alias ORA_INSTR, which the host creates in its database (AppServer).
 * The server types a bound parameter that stands alone as a selected column ("? as NAME", e.g. a
 * constant that tells the halves of a union apart) as the text bound to it; H2 can't type it, so it
 * is given the server's type as a cast. The server calls a procedure without arguments by its name
 * alone ({call pkg.proc}); H2 reads a call without an argument list as a column, so it gets "()".
 * The server's trunc of a date to a format ('DD', 'MM', 'YYYY') is H2's DATE_TRUNC of that unit, its
 * to_nchar H2's to_char.
 */
package host;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OracleFunctions {

	static final String CREATE_ALIASES = "CREATE ALIAS IF NOT EXISTS ORA_INSTR FOR 'host.OracleFunctions.instr'";

	private static final Pattern INSTR = Pattern.compile("\\binstr\\s*\\(", Pattern.CASE_INSENSITIVE);

	/** a parameter selected as a column: after a select or a comma, before "as" */
	private static final Pattern SELECTED_PARAMETER = Pattern.compile("(?<=(?:\\bselect|,)\\s{0,9})\\?(?=\\s+as\\s)", Pattern.CASE_INSENSITIVE);

	private static final Pattern CALL_WITHOUT_ARGUMENTS = Pattern.compile("(\\{\\s*call\\s+[\\w.$#]+)(\\s*\\})", Pattern.CASE_INSENSITIVE);

	/** trunc(column, 'format') of a date, the column a name (no call or list) */
	private static final Pattern TRUNC_DATE = Pattern.compile("\\btrunc\\s*\\(([\\w.\\s]+),\\s*'(DD|MM|YYYY)'\\s*\\)", Pattern.CASE_INSENSITIVE);

	private static final Pattern TO_NCHAR = Pattern.compile("\\bto_nchar\\s*\\(", Pattern.CASE_INSENSITIVE);

	private OracleFunctions() {
	}

	static String rewrite(String sql) {
		if (sql == null) {
			return null;
		}
		sql = SELECTED_PARAMETER.matcher(sql).replaceAll("CAST(? AS VARCHAR2(4000))");
		sql = CALL_WITHOUT_ARGUMENTS.matcher(sql).replaceAll("$1()$2");
		Matcher trunc = TRUNC_DATE.matcher(sql);
		StringBuilder truncated = new StringBuilder();
		while (trunc.find()) {
			String unit = trunc.group(2).equalsIgnoreCase("DD") ? "DAY" : trunc.group(2).equalsIgnoreCase("MM") ? "MONTH" : "YEAR";
			trunc.appendReplacement(truncated, Matcher.quoteReplacement("DATE_TRUNC('" + unit + "', " + trunc.group(1).trim() + ")"));
		}
		sql = trunc.appendTail(truncated).toString();
		sql = TO_NCHAR.matcher(sql).replaceAll("TO_CHAR(");
		StringBuilder out = new StringBuilder(sql);
		Matcher m = INSTR.matcher(sql);
		int shift = 0;
		while (m.find()) {
			if (sql.substring(0, m.start()).replaceAll("[^']", "").length() % 2 == 1) {
				continue; // inside a literal (a doubled quote counts twice)
			}
			int depth = 0;
			int commas = 0;
			for (int i = m.end(); i < sql.length() && depth >= 0; i++) {
				char c = sql.charAt(i);
				if (c == '(') {
					depth++;
				} else if (c == ')') {
					depth--;
				} else if (c == ',' && depth == 0) {
					commas++;
				} else if (c == '\'') {
					i = sql.indexOf('\'', i + 1);
					if (i < 0) {
						break;
					}
				}
			}
			if (commas == 3) {
				out.replace(m.start() + shift, m.start() + shift + 5, "ORA_INSTR");
				shift += 4;
			}
		}
		return out.toString();
	}

	/** The position (from 1) of the occurrence-th match of search in text from position start (from the end when negative), else 0. */
	public static Integer instr(String text, String search, Integer start, Integer occurrence) {
		if (text == null || search == null || start == null || occurrence == null) {
			return null;
		}
		int at = start > 0 ? start - 2 : text.length() + start + 1;
		for (int n = 0; n < occurrence; n++) {
			at = start > 0 ? text.indexOf(search, at + 1) : text.lastIndexOf(search, at - 1);
			if (at < 0) {
				return 0;
			}
		}
		return at + 1;
	}
}
