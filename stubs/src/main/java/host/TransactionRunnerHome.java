/*
 * Stand-in for the integration server's transaction runner, which the application server binds at
 * localejbs/TransactionRunnerBean (a server of its own, not rebuilt). The program finds it by that name and
 * calls it by reflection: create(), then executeTransaction or executeTransactionWithSupport(name, input
 * parameters), whose answer tells the transaction's state, its details and its output parameters.
 * Here a transaction runs on the HTTP server that the system property integration.transaction.url names:
 * its name (parameter Transaction) and input parameters are POSTed there as a form; an answer of status
 * 200 completes it, and the answer's lines name=value are its output parameters; any other status fails
 * it with the answer as its details. Without the setting every transaction fails.
 */
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class TransactionRunnerHome {

	public static final String URL_PROPERTY = "integration.transaction.url";

	public Runner create() {
		return new Runner();
	}

	public static class Runner {

		public Output executeTransaction(String transactionName, Map<String, Object> input) {
			String url = System.getProperty(URL_PROPERTY);
			if (url == null || url.isEmpty()) {
				return new Output("FAILED", "No integration server is configured (" + URL_PROPERTY + ")", null);
			}
			StringBuilder form = new StringBuilder("Transaction=").append(URLEncoder.encode(transactionName, StandardCharsets.UTF_8));
			for (Map.Entry<String, Object> parameter : input.entrySet()) {
				form.append('&').append(URLEncoder.encode(parameter.getKey(), StandardCharsets.UTF_8)).append('=')
						.append(URLEncoder.encode(String.valueOf(parameter.getValue()), StandardCharsets.UTF_8));
			}
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(form.toString().getBytes(StandardCharsets.UTF_8));
				}
				int status = connection.getResponseCode();
				String answer;
				try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
					answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				if (status != HttpURLConnection.HTTP_OK) {
					return new Output("FAILED", "HTTP " + status + " " + answer, null);
				}
				Map<String, String> output = new LinkedHashMap<>();
				for (String line : answer.split("\r?\n")) {
					int equals = line.indexOf('=');
					if (equals > 0) {
						output.put(line.substring(0, equals), line.substring(equals + 1));
					}
				}
				return new Output("COMPLETED", "", output);
			} catch (IOException e) {
				return new Output("FAILED", e.toString(), null);
			}
		}

		public Output executeTransactionWithSupport(String transactionName, Map<String, Object> input) {
			return executeTransaction(transactionName, input);
		}
	}

	public static class Output {
		private final String state;
		private final String details;
		private final Map<String, String> outputParameters;

		Output(String state, String details, Map<String, String> outputParameters) {
			this.state = state;
			this.details = details;
			this.outputParameters = outputParameters;
		}

		public String getTransactionState() {
			return state;
		}

		public String getTransactionStateDetails() {
			return details;
		}

		public Map<String, String> getOutputParameters() {
			return outputParameters;
		}
	}
}
