/*
 * Part of the database server's stand-in: the program's database-side package ME_SYSTEM_CHECK, which
 * the diagnostics reports call, for the host's H2 database. The host creates the schema and its two
 * procedures as function aliases (AppServer):
 * - check_system records the database's current state in DB_SYSTEM_CHECK, read from the running
 *   database (its version and settings, statistics, tables and rows, sessions), one row a topic and
 *   parameter with the time it was last seen; a value that changed gets a row of its own, so earlier
 *   values stay as history (the statistics' date has one row: the report judges the parameter's first
 *   row). The recommended values (AREA 'RECOMMENDATIONS') are the settings the
 *   program runs with (README: MODE=Oracle, DEFAULT_NULL_ORDERING=HIGH) and no blocked session; they
 *   are written only where the table holds none for the parameter. H2 keeps no date of its
 *   statistics: it gathers them itself as tables change (ANALYZE_AUTO), so they date from today while
 *   that is on, and are unknown when it is off.
 * - run_reports(hours) replaces DB_SYSTEM_CHECK_RPT with the server's ASH, AWR and ADDM reports (the
 *   engine's own, a plain stand-in): plain text of the sessions active in the time frame, the tables
 *   with their rows, and the checks whose value misses its recommendation.
 */
package host;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;

public final class OracleSystemCheck {

	static final String[] CREATE = { "CREATE SCHEMA IF NOT EXISTS ME_SYSTEM_CHECK",
			"CREATE ALIAS IF NOT EXISTS ME_SYSTEM_CHECK.CHECK_SYSTEM FOR 'host.OracleSystemCheck.checkSystem'",
			"CREATE ALIAS IF NOT EXISTS ME_SYSTEM_CHECK.RUN_REPORTS FOR 'host.OracleSystemCheck.runReports'" };

	private static final String SETTING = "SELECT SETTING_VALUE FROM INFORMATION_SCHEMA.SETTINGS WHERE SETTING_NAME = ?";

	private OracleSystemCheck() {
	}

	public static void checkSystem(Connection connection) throws SQLException {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		String analyzeAuto = value(connection, SETTING, "ANALYZE_AUTO");
		String[][] checks = {
				{ "Database", "VERSION", value(connection, SETTING, "info.VERSION") },
				{ "Database", "MODE", value(connection, SETTING, "MODE") },
				{ "Database", "DEFAULT_NULL_ORDERING", value(connection, SETTING, "DEFAULT_NULL_ORDERING") },
				{ "Statistics", "ANALYZE_AUTO", analyzeAuto },
				{ "Statistics", "STATISTICS LAST GATHERED", "0".equals(analyzeAuto) ? "" : LocalDate.now().toString() },
				{ "Storage", "TABLES", value(connection, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ?", "PUBLIC") },
				{ "Storage", "ROWS", value(connection, "SELECT SUM(ROW_COUNT_ESTIMATE) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ?", "PUBLIC") },
				{ "Sessions", "OPEN SESSIONS", value(connection, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS") },
				{ "Sessions", "BLOCKED SESSIONS", value(connection, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS WHERE BLOCKER_ID IS NOT NULL") } };
		update(connection, "DELETE FROM DB_SYSTEM_CHECK WHERE AREA = 'SYSTEM' AND DESCRIPTION = ?", "STATISTICS LAST GATHERED");
		for (String[] check : checks) {
			String current = check[2] == null || check[2].isEmpty() ? null : check[2];
			// the latest row of the parameter is seen again while its value stays (NULL as the server's empty text)
			if (update(connection, "UPDATE DB_SYSTEM_CHECK SET AS_OF_DATE = ? WHERE AREA = 'SYSTEM' AND TOPIC = ? AND DESCRIPTION = ? AND AS_OF_DATE ="
					+ " (SELECT MAX(AS_OF_DATE) FROM DB_SYSTEM_CHECK WHERE AREA = 'SYSTEM' AND TOPIC = ? AND DESCRIPTION = ?)"
					+ " AND DECODE(CURRENT_VALUE, CAST(? AS VARCHAR2(4000)), 1, 0) = 1", now, check[0], check[1], check[0], check[1], current) == 0) {
				update(connection, "INSERT INTO DB_SYSTEM_CHECK (TOPIC, DESCRIPTION, CURRENT_VALUE, AREA, AS_OF_DATE) VALUES (?, ?, ?, 'SYSTEM', ?)",
						check[0], check[1], current, now);
			}
		}
		String[][] recommendations = { { "MODE", "Oracle" }, { "DEFAULT_NULL_ORDERING", "HIGH" }, { "BLOCKED SESSIONS", "0" } };
		for (String[] recommendation : recommendations) {
			update(connection, "INSERT INTO DB_SYSTEM_CHECK (TOPIC, DESCRIPTION, REC_VALUE, AREA, AS_OF_DATE) SELECT ?, ?, ?, 'RECOMMENDATIONS', ? FROM DUAL"
					+ " WHERE NOT EXISTS (SELECT 1 FROM DB_SYSTEM_CHECK WHERE AREA = 'RECOMMENDATIONS' AND DESCRIPTION = ?)",
					"Recommendations", recommendation[0], recommendation[1], now, recommendation[0]);
		}
	}

	public static void runReports(Connection connection, int hours) throws SQLException {
		Timestamp since = new Timestamp(System.currentTimeMillis() - hours * 3600000L);
		String header = " of the last " + hours + " hour(s), since " + since + "\n";
		StringBuilder ash = new StringBuilder("Active sessions" + header);
		lines(connection, ash, "SELECT SESSION_ID, USER_NAME, SESSION_STATE, EXECUTING_STATEMENT_START, EXECUTING_STATEMENT FROM INFORMATION_SCHEMA.SESSIONS"
				+ " WHERE EXECUTING_STATEMENT_START >= ? ORDER BY SESSION_ID", since);
		StringBuilder awr = new StringBuilder("Workload" + header + "Tables and their rows:\n");
		lines(connection, awr, "SELECT TABLE_NAME, ROW_COUNT_ESTIMATE FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND ROW_COUNT_ESTIMATE > 0"
				+ " ORDER BY ROW_COUNT_ESTIMATE DESC, TABLE_NAME", "PUBLIC");
		StringBuilder addm = new StringBuilder("Findings" + header + "Checks whose value misses its recommendation:\n");
		lines(connection, addm, "SELECT c.TOPIC, c.DESCRIPTION, c.CURRENT_VALUE, r.REC_VALUE FROM DB_SYSTEM_CHECK c JOIN DB_SYSTEM_CHECK r ON r.DESCRIPTION = c.DESCRIPTION"
				+ " AND r.AREA = 'RECOMMENDATIONS' WHERE c.AREA = 'SYSTEM' AND DECODE(c.CURRENT_VALUE, r.REC_VALUE, 1, 0) = 0 AND c.AS_OF_DATE >= ?"
				+ " ORDER BY c.TOPIC, c.DESCRIPTION", since);
		update(connection, "DELETE FROM DB_SYSTEM_CHECK_RPT");
		String[][] reports = { { "ASH", ash.toString() }, { "AWR", awr.toString() }, { "ADDM", addm.toString() } };
		for (String[] report : reports) {
			update(connection, "INSERT INTO DB_SYSTEM_CHECK_RPT (REPORT_NAME, REPORT_TEXT) VALUES (?, ?)", (Object[]) report);
		}
	}

	/** the first column of the first row, else null */
	private static String value(Connection connection, String sql, Object... parameters) throws SQLException {
		try (PreparedStatement statement = prepare(connection, sql, parameters); ResultSet rows = statement.executeQuery()) {
			return rows.next() ? rows.getString(1) : null;
		}
	}

	/** appends each row as a line of its columns */
	private static void lines(Connection connection, StringBuilder text, String sql, Object... parameters) throws SQLException {
		try (PreparedStatement statement = prepare(connection, sql, parameters); ResultSet rows = statement.executeQuery()) {
			int count = 0;
			for (; rows.next(); count++) {
				for (int i = 1; i <= rows.getMetaData().getColumnCount(); i++) {
					text.append(i > 1 ? "  " : "").append(rows.getString(i));
				}
				text.append('\n');
			}
			text.append(count).append(" row(s)\n");
		}
	}

	private static int update(Connection connection, String sql, Object... parameters) throws SQLException {
		try (PreparedStatement statement = prepare(connection, sql, parameters)) {
			return statement.executeUpdate();
		}
	}

	private static PreparedStatement prepare(Connection connection, String sql, Object... parameters) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < parameters.length; i++) {
			statement.setObject(i + 1, parameters[i]);
		}
		return statement;
	}
}
