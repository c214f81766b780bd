/*
 * Stand-in for the application server's web-service runtime (its part that publishes the program's
 * web-service handlers; not rebuilt): one URL a handler, /ws/<service name> (e.g. /ws/NextNumberWebService).
 * The POST body is the operation's request element: its name is the operation, its content the
 * operation's parameter as the web-service data type (a list parameter: one child element an item). The handler is found through the program's
 * WebServiceFactory; site and user (request parameters "site" and "user") are set on the
 * SecurityContext, and the site as the logon site on the ServiceContext. The answer is <operationResponse> holding the operation's result; a failure
 * answers HTTP 500 as the XML service endpoint does.
 */
package host;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.UndeclaredThrowableException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.webservice.config.WebServiceFactoryInterface;
import com.sap.me.ws.adapter.AdaptedBusinessException;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.me.ws.adapter.BusinessExceptionAdapter;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

public class WebServiceServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(WebServiceServlet.class.getName());

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		byte[] body;
		try (InputStream in = request.getInputStream()) {
			body = in.readAllBytes();
		}
		String service = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
		String site = request.getParameter("site");
		String user = request.getParameter("user");
		if (service.isEmpty() || site == null || site.isBlank() || user == null || user.isBlank()) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "The service (/ws/<name>) and the request parameters site and user are required");
			return;
		}
		try {
			SecurityContext.instance().setSite(site);
			SecurityContext.instance().setUserId(user);
			// the logon site, against which the web services check the site of each request
			com.sap.me.frame.mapping.ServiceContext.instance().setSite(site);
			WebServiceFactoryInterface factory = (WebServiceFactoryInterface) ServiceLocator.getService("com.sap.me.webservice", "WebServiceFactory");
			Object handler = factory.getService(service);
			if (handler == null) {
				throw new IllegalArgumentException("No web service " + service);
			}
			DocumentBuilderFactory builders = DocumentBuilderFactory.newInstance();
			builders.setNamespaceAware(true);
			Element operation = builders.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
			String name = operation.getLocalName();
			Method method = findOperation(handler, name);
			Object[] args = new Object[method.getParameterCount()];
			if (args.length == 1 && method.getParameterTypes()[0] == List.class) {
				// a list parameter: each child element of the request element is one item of the list
				Class<?> type = (Class<?>) ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
				List<Object> items = new ArrayList<>();
				for (Node child = operation.getFirstChild(); child != null; child = child.getNextSibling()) {
					if (child instanceof Element) {
						items.add(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(child, type).getValue());
					}
				}
				args[0] = items;
			} else if (args.length == 1) {
				Class<?> type = method.getParameterTypes()[0];
				args[0] = JAXBContext.newInstance(type).createUnmarshaller().unmarshal(operation, type).getValue();
			}
			Object result = method.invoke(handler, args);
			response.setContentType("text/xml; charset=UTF-8");
			response.getOutputStream().write(answer(name + "Response", method.getReturnType(), result).getBytes(StandardCharsets.UTF_8));
		} catch (Exception | LinkageError e) {
			Throwable failure = e;
			while ((failure instanceof UndeclaredThrowableException || failure instanceof InvocationTargetException) && failure.getCause() != null) {
				failure = failure.getCause();
			}
			if (failure instanceof BasicBOBeanException) {
				// an older-layer error reaches the caller as the program's web-service fault
				failure = BasicBOBeanExceptionAdapter.toBusinessException((BasicBOBeanException) failure);
			}
			String message = failure.getMessage();
			if (failure instanceof BusinessException && !(failure instanceof AdaptedBusinessException)) {
				// a program error reaches the caller with the text of its code, as through the XML entry
				message = BusinessExceptionAdapter.toWebServiceBusinessException((BusinessException) failure).getErrorMessage().getValue();
			}
			logger.log(Level.WARNING, "The web-service request failed", failure);
			XmlServiceServlet.writeError(response, failure, message);
		} finally {
			SecurityContext.instance().clear();
			com.sap.me.frame.mapping.ServiceContext.instance().clear();
		}
	}

	/** the handler's operation of that name (the public method of one of its interfaces) */
	private static Method findOperation(Object handler, String name) {
		for (Class<?> type : handler.getClass().getInterfaces()) {
			for (Method method : type.getMethods()) {
				if (method.getName().equals(name) && method.getParameterCount() <= 1) {
					return method;
				}
			}
		}
		throw new IllegalArgumentException("No operation " + name);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String answer(String element, Class<?> type, Object result) throws Exception {
		if (type == void.class || result == null) {
			return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + element + "/>\n";
		}
		if (result instanceof java.util.Collection) {
			// a list result: one <return> element an entry
			StringWriter out = new StringWriter().append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + element + ">");
			for (Object item : (java.util.Collection<?>) result) {
				Marshaller marshaller = JAXBContext.newInstance(item.getClass()).createMarshaller();
				marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
				marshaller.marshal(new JAXBElement(new QName("return"), item.getClass(), item), out);
			}
			return out.append("</" + element + ">\n").toString();
		}
		Marshaller marshaller = JAXBContext.newInstance(type).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter out = new StringWriter();
		marshaller.marshal(new JAXBElement(new QName(element), type, result), out);
		return out.toString();
	}
}
