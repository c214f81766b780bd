/*
 * Part of the database server's stand-in: the program's given SQL writes outer joins in the server's
 * own form (a.x = b.y(+) in the WHERE clause, b being optional), which H2 refuses. Before a statement
 * reaches H2, each such condition between two columns is moved into the FROM clause as an ANSI
 * LEFT OUTER JOIN of the optional table, and the WHERE clause keeps 1=1 in its place; a further
 * condition on an optional table's columns (b.z(+) = 'x', 0 < b.q(+) + b.r(+)) goes into that join's ON.
 * An optional table that heads a chain of its own optional tables is joined with its chain in parentheses.
 * The optional table may be a subquery with its alias.
 */
package host;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OracleJoins {

	private static final String COLUMN = "([\\w$#]+)\\.([\\w$#]+)";

	/** a.x = b.y(+): b is optional. */
	private static final Pattern RIGHT_OPTIONAL = Pattern.compile(COLUMN + "\\s*=\\s*" + COLUMN + "\\s*\\(\\+\\)");

	/** a.x(+) = b.y: a is optional. */
	private static final Pattern LEFT_OPTIONAL = Pattern.compile(COLUMN + "\\s*\\(\\+\\)\\s*=\\s*" + COLUMN);

	private static final Pattern FROM = Pattern.compile("\\bfrom\\b", Pattern.CASE_INSENSITIVE);

	private static final Pattern WHERE = Pattern.compile("\\bwhere\\b", Pattern.CASE_INSENSITIVE);

	private OracleJoins() {
	}

	static String rewrite(String sql) {
		if (sql == null || !sql.contains("(+)")) {
			return sql;
		}
		for (int pass = 0; pass < 100 && sql.contains("(+)"); pass++) {
			String next = rewriteFirst(sql);
			if (next == null) {
				break;
			}
			sql = next;
		}
		return sql;
	}

	/** Rewrites the first outer-join condition, or answers null when none can be rewritten. */
	private static String rewriteFirst(String sql) {
		Matcher right = RIGHT_OPTIONAL.matcher(sql);
		Matcher left = LEFT_OPTIONAL.matcher(sql);
		boolean hasRight = right.find();
		boolean hasLeft = left.find();
		if (!hasRight && !hasLeft) {
			return rewriteFilter(sql);
		}
		Matcher m = hasRight && (!hasLeft || right.start() < left.start()) ? right : left;
		String optional = m == right ? m.group(3) : m.group(1);
		String kept = m == right ? m.group(1) : m.group(3);
		String condition = m.group(1) + "." + m.group(2) + " = " + m.group(3) + "." + m.group(4);
		// the FROM clause of the query the condition stands in: the last FROM before it, at its depth of
		// parentheses (not a subquery's), that a WHERE follows
		int fromEnd = -1;
		int whereStart = -1;
		Matcher from = FROM.matcher(sql);
		while (from.find() && from.start() < m.start()) {
			Matcher where = WHERE.matcher(sql);
			boolean found = where.find(from.end());
			while (found && depth(sql, where.start()) != depth(sql, from.start())) {
				found = where.find();
			}
			if (found && where.start() < m.start() && depth(sql, from.start()) == depth(sql, m.start())) {
				fromEnd = from.end();
				whereStart = where.start();
			}
		}
		if (fromEnd < 0) {
			return null;
		}
		List<String> items = split(sql.substring(fromEnd, whereStart));
		int optionalItem = find(items, optional, false);
		String joined;
		if (optionalItem >= 0) {
			String table = items.remove(optionalItem).trim();
			if (!table.startsWith("(") && table.toUpperCase(Locale.ROOT).contains(" JOIN ")) {
				// the optional table heads a chain of its own optional tables: the chain is joined whole
				table = "(" + table + ")";
			}
			int keptItem = find(items, kept, true);
			if (keptItem < 0) {
				keptItem = items.size() - 1;
			}
			items.set(keptItem, items.get(keptItem).replaceAll("\\s+$", "") + " LEFT OUTER JOIN " + table + " ON " + condition + " ");
			joined = String.join(",", items);
		} else {
			// a further condition of a table already joined: added to its ON
			String fromText = sql.substring(fromEnd, whereStart);
			Matcher on = Pattern.compile("LEFT OUTER JOIN\\s+[\\w$#.]+(\\s+" + Pattern.quote(optional) + ")?\\s+ON\\s+", Pattern.CASE_INSENSITIVE)
					.matcher(fromText);
			if (!on.find()) {
				return null;
			}
			joined = fromText.substring(0, on.end()) + condition + " AND " + fromText.substring(on.end());
		}
		return sql.substring(0, fromEnd) + " " + joined + " " + sql.substring(whereStart, m.start()) + "1=1" + sql.substring(m.end());
	}

	private static final Pattern OPTIONAL_COLUMN = Pattern.compile(COLUMN + "\\s*\\(\\+\\)");

	private static final Pattern PREDICATE_START = Pattern.compile("\\b(and|where)\\s", Pattern.CASE_INSENSITIVE);

	private static final Pattern PREDICATE_END = Pattern.compile("\\b(and|or|order|group)\\b|\\)(?<!\\(\\+\\))", Pattern.CASE_INSENSITIVE);

	/** Moves the first further condition on an optional table into its join's ON, or answers null. */
	private static String rewriteFilter(String sql) {
		Matcher column = OPTIONAL_COLUMN.matcher(sql);
		if (!column.find()) {
			return null;
		}
		int start = -1;
		for (Matcher m = PREDICATE_START.matcher(sql); m.find() && m.end() <= column.start();) {
			start = m.end();
		}
		Matcher end = PREDICATE_END.matcher(sql);
		int stop = end.find(column.end()) ? end.start() : sql.length();
		int fromEnd = -1;
		int whereStart = -1;
		Matcher from = FROM.matcher(sql);
		while (from.find() && from.start() < start) {
			Matcher where = WHERE.matcher(sql);
			if (where.find(from.end()) && where.start() < start) {
				fromEnd = from.end();
				whereStart = where.start();
			}
		}
		if (start < 0 || fromEnd < 0) {
			return null;
		}
		String predicate = sql.substring(start, stop).replace("(+)", "").trim();
		String fromText = sql.substring(fromEnd, whereStart);
		String alias = Pattern.quote(column.group(1));
		Matcher on = Pattern.compile("LEFT OUTER JOIN\\s+([\\w$#.]+\\s+" + alias + "|" + alias + ")\\s+ON\\s+", Pattern.CASE_INSENSITIVE)
				.matcher(fromText);
		if (!on.find()) {
			return null;
		}
		return sql.substring(0, fromEnd) + fromText.substring(0, on.end()) + predicate + " AND " + fromText.substring(on.end())
				+ sql.substring(whereStart, start) + "1=1 " + sql.substring(stop);
	}

	/** The depth of parentheses at a position of the statement. */
	private static int depth(String sql, int position) {
		int depth = 0;
		for (int i = 0; i < position; i++) {
			depth += sql.charAt(i) == '(' ? 1 : sql.charAt(i) == ')' ? -1 : 0;
		}
		return depth;
	}

	/** The comma-separated items of a FROM clause (commas inside parentheses don't separate). */
	private static List<String> split(String fromClause) {
		List<String> items = new ArrayList<String>();
		int depth = 0;
		int start = 0;
		for (int i = 0; i < fromClause.length(); i++) {
			char c = fromClause.charAt(i);
			if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ',' && depth == 0) {
				items.add(fromClause.substring(start, i));
				start = i + 1;
			}
		}
		items.add(fromClause.substring(start));
		return items;
	}

	/** The item that names the alias (or the table of that name); anywhere in a join chain when chains count. */
	private static int find(List<String> items, String alias, boolean inChain) {
		String wanted = alias.toUpperCase(Locale.ROOT);
		for (int i = 0; i < items.size(); i++) {
			String[] words = items.get(i).trim().toUpperCase(Locale.ROOT).split("\\s+");
			if (!inChain && words[words.length - 1].equals(wanted) && items.get(i).trim().startsWith("(")) {
				return i;
			}
			if (!inChain && words.length <= 2 && (words[words.length - 1].equals(wanted) || words[0].equals(wanted))) {
				return i;
			}
			if (!inChain && words.length > 3 && words[2].equals("LEFT") && (words[0].equals(wanted) || words[1].equals(wanted))) {
				return i;
			}
			if (inChain) {
				for (String word : words) {
					if (word.equals(wanted)) {
						return i;
					}
				}
			}
		}
		return -1;
	}
}
