// Stand-in for the maker's web service (samplesoft.example): keeps the reported codes
// in memory and answers the searches for them. The app reaches it as its HTTP proxy.
package server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MnlServer {

	private static final String REPORT = "/mnl_missing_code/report/";
	private static final String SEARCH = "/mnl_online/mobile/";

	// Each reported code and its detail
	private final Map<String, String> details = new ConcurrentHashMap<>();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new MnlServer()::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String answer = answer(path);
		byte[] body = (answer == null ? "Not found: " + path : answer).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(String path) {
		if (path.startsWith(REPORT)) {
			String report = path.substring(REPORT.length());
			int tilde = report.indexOf('~');
			if (tilde < 0) {
				return "Error: a report is CODE~DETAIL.";
			}
			String code = report.substring(0, tilde);
			details.put(code, report.substring(tilde + 1).replace('_', ' '));
			return "Thank you for reporting the missing code " + code + ".";
		}
		if (path.startsWith(SEARCH)) {
			String code = path.substring(SEARCH.length());
			String detail = details.get(code);
			return detail != null ? detail : "Code " + code
					+ " is not found. You can report it as a missing code.";
		}
		return null;
	}
}
