/*
 * Stand-in for the application server's web-service runtime (its part that the program's XML
 * service API needs; not rebuilt): an HTTP endpoint whose POST body is a service-request XML
 * document. It sets site and user (request parameters "site" and "user") on the SecurityContext and
 * the request's context (caller, URL) as the ServiceContext property "requestContext", runs the
 * document through the program's XmlInvocationService and answers its output XML; a failure answers HTTP 500 with a small XML document naming the exception.
 */
package host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.sap.me.common.XmlInvocationRequest;
import com.sap.me.common.XmlInvocationResponse;
import com.sap.me.common.XmlInvocationServiceInterface;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

public class XmlServiceServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(XmlServiceServlet.class.getName());

	private static final String CONTENT_TYPE = "text/xml; charset=UTF-8";

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// the body is read first, so that a form content type doesn't turn it into parameters
		String body = readBody(request);
		String site = request.getParameter("site");
		String user = request.getParameter("user");
		if (isBlank(site) || isBlank(user)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "The request parameters site and user are required");
			return;
		}
		try {
			SecurityContext.instance().setSite(site);
			SecurityContext.instance().setUserId(user);
			// the request came from outside: its context is what the transaction log records
			com.sap.me.frame.mapping.ServiceContext.instance().setProperty("requestContext",
					request.getRemoteAddr() + " " + request.getRequestURL() + "?" + request.getQueryString());
			XmlInvocationServiceInterface service = ServiceLocator.getService(XmlInvocationServiceInterface.class);
			if (service == null) {
				throw new IllegalStateException("No service is configured for " + XmlInvocationServiceInterface.class.getName());
			}
			XmlInvocationResponse result = service.executeXmlInvocation(new XmlInvocationRequest(body));
			String output = result == null ? null : result.getOutputXmlContent();
			response.setContentType(CONTENT_TYPE);
			response.getOutputStream().write((output == null ? "" : output).getBytes(StandardCharsets.UTF_8));
		} catch (Exception | LinkageError e) {
			Throwable failure = unwrap(e);
			logger.log(Level.WARNING, "The XML service request failed", failure);
			writeError(response, failure);
		} finally {
			// the request's caller and context end with it
			SecurityContext.instance().clear();
			com.sap.me.frame.mapping.ServiceContext.instance().clear();
		}
	}

	private static String readBody(HttpServletRequest request) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (InputStream in = request.getInputStream()) {
			in.transferTo(bytes);
		}
		String encoding = request.getCharacterEncoding();
		Charset charset = encoding != null && Charset.isSupported(encoding) ? Charset.forName(encoding) : StandardCharsets.UTF_8;
		return bytes.toString(charset);
	}

	private static Throwable unwrap(Throwable e) {
		while ((e instanceof UndeclaredThrowableException || e instanceof InvocationTargetException) && e.getCause() != null) {
			e = e.getCause();
		}
		return e;
	}

	static void writeError(HttpServletResponse response, Throwable failure) throws IOException {
		writeError(response, failure, failure.getMessage());
	}

	/** the error answer with the message given */
	static void writeError(HttpServletResponse response, Throwable failure, String message) throws IOException {
		if (response.isCommitted()) {
			return;
		}
		response.reset();
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<error>\n");
		xml.append("  <exception>").append(escape(failure.getClass().getName())).append("</exception>\n");
		if (message != null) {
			xml.append("  <message>").append(escape(message)).append("</message>\n");
		}
		if (failure instanceof BusinessException) {
			xml.append("  <errorCode>").append(((BusinessException) failure).getErrorCode()).append("</errorCode>\n");
		}
		xml.append("</error>\n");
		response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		response.setContentType(CONTENT_TYPE);
		response.getOutputStream().write(xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static String escape(String text) {
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				out.append("&amp;");
				break;
			case '<':
				out.append("&lt;");
				break;
			case '>':
				out.append("&gt;");
				break;
			default:
				// characters XML 1.0 doesn't allow are left out
				if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
					out.append(c);
				}
			}
		}
		return out.toString();
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}
}
