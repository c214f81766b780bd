package com.sap.me.collaboration;

import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.collaboration.domain.CollaborationActivationLogSetting;
import com.sap.me.collaboration.domain.CollaborationDefinitionDO;
import com.sap.me.collaboration.domain.CollaborationDirectiveDO;
import com.sap.me.collaboration.domain.CollaborationLinkDO;
import com.sap.me.collaboration.domain.CollaborationType;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.domain.YesNo;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.service.IDGeneratorInterface;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.sql.DataSource;

/**
 * The collaboration engine that CollaborationClient sends every event to (registry name
 * "CollaborationHandlerSO"). An event (site, action, data) runs the enabled directives linked to
 * the enabled collaboration definition of that action in the site, in the order of their sequence
 * numbers: each directive becomes a CollaborationMessage, processed in the caller's transaction
 * when the directive asks for synchronized processing (SynchronousMessageDispatcher), otherwise
 * later from the collaboration queue (JMSMessageDispatcher). Processing a message runs the
 * directive's plug-ins, classes named by its activities: data acquisition, formatter, transporter
 * and callback, each given the RESULT of the one before. Activations and errors are written to
 * COLLABORATION_LOG as the directive's log settings ask.
 */
public class CollaborationHandlerSO implements CollaborationHandlerSOInterface {

	private DomainServiceInterface<CollaborationDefinitionDO> definitionDomainService;
	private DomainServiceInterface<CollaborationDirectiveDO> directiveDomainService;
	private ActivityConfigurationServiceInterface activityService;
	private IDGeneratorInterface idGenerator;

	@Override
	public void processEvent(String site, String action, Data userData) throws BasicBOBeanException {
		try {
			runDirectives(site, action, userData);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}

	private void runDirectives(String site, String action, Data userData) throws BusinessException {
		CollaborationDefinitionDO example = new CollaborationDefinitionDO();
		example.setSite(site);
		example.setName(action);
		example.setType(CollaborationType.ACTION);
		example.setEnabled(YesNo.YES);
		Collection<CollaborationDefinitionDO> definitions = definitionDomainService.readByExample(example, new DomainFilterType[0]);
		for (CollaborationDefinitionDO definition : definitions) {
			List<CollaborationLinkDO> links = new ArrayList<CollaborationLinkDO>();
			if (definition.getCollaborationLinkList() != null) {
				links.addAll(definition.getCollaborationLinkList());
			}
			links.sort(Comparator.comparing(CollaborationLinkDO::getSequenceNum, Comparator.nullsLast(Comparator.naturalOrder())));
			for (CollaborationLinkDO link : links) {
				CollaborationDirectiveDO directive = directiveDomainService.readById(link.getDirectiveGbo().getCollaborationDirectiveRef());
				if (directive == null || directive.getEnabled() != YesNo.YES) {
					continue;
				}
				CollaborationMessage message = new CollaborationMessage(site, directiveInfo(directive), userData, action);
				message.setMessageID(String.valueOf(idGenerator.generateID()));
				message.setUserRef(CommonMethods.getUserRef());
				try {
					if (Boolean.TRUE.equals(directive.getEnableSynchProcessing())) {
						dispatchMessage(message);
					} else {
						dispatchMessageAsynch(message);
					}
				} catch (CollaborationException e) {
					// a directive of a sequence that stops on an error ends the sequence
					if (YesNo.YES == definition.getSequenced() && YesNo.YES == definition.getStopSeqOnError()) {
						break;
					}
				}
			}
		}
	}

	/** The directive as its plug-ins read it (CollaborationMessage): its name, parameters and plug-in classes. */
	private Data directiveInfo(CollaborationDirectiveDO directive) throws BusinessException {
		Data info = new Data("DIRECTIVE", directive.getDirective());
		info.put("DIRECTIVE_BO", directive.getId());
		info.put("DATA_ACQ_PARAMETERS", directive.getDataAcqParameters());
		info.put("FORMATTING_PARAMETERS", directive.getFormattingParameters());
		info.put("TRANSPORT_PARAMETERS", directive.getTransportParameters());
		info.put("CALLBACK_PARAMETERS", directive.getCallbackParameters());
		info.put("DA_PLUG_INFO", plugInInfo(directive.getDataAcqActivityRef()));
		info.put("F_PLUG_INFO", plugInInfo(directive.getFormattingActivityRef()));
		info.put("T_PLUG_INFO", plugInInfo(directive.getTransportActivityRef()));
		info.put("CALLBACK_PLUG_INFO", plugInInfo(directive.getCallbackActivityRef()));
		info.put("ERROR_LOG_ENABLE", String.valueOf(Boolean.TRUE.equals(directive.getErrorLogEnable())));
		CollaborationActivationLogSetting logSetting = directive.getActivationLogSetting();
		info.put("ACTIVATION_LOG_SETTING", logSetting == null ? CollaborationActivationLogSetting.NONE.value() : logSetting.value());
		return info;
	}

	private Data plugInInfo(String activityRef) throws BusinessException {
		if (Utils.isEmpty(activityRef)) {
			return null;
		}
		Data info = new Data("ACTIVITY_BO", activityRef);
		info.put("CLASS_OR_PROGRAM", activityService.findActivityConfigurationByRef(new ObjectReference(activityRef)).getClassOrProgram());
		return info;
	}

	@Override
	public void dispatchMessage(CollaborationMessage message) throws CollaborationException {
		new SynchronousMessageDispatcher().dispatchMessage(message);
	}

	@Override
	public void dispatchMessageAsynch(CollaborationMessage message) throws CollaborationException {
		new JMSMessageDispatcher().dispatchMessage(message);
	}

	/**
	 * Runs the plug-ins of the message's directive; answers the RESULT of the last one. A plug-in
	 * that answers SUCCESS false ends the message with a CollaborationException.
	 */
	@Override
	public Data processMessage(CollaborationMessage message) throws CollaborationException {
		String step = "DA_PLUG_INFO";
		try {
			Data result = message.getUserData();
			CollaborationPlugInDataAcquisitioner acquisitioner = plugIn(message, step);
			if (acquisitioner != null) {
				// the plug-ins take the event's data first, then the data of a directive before (none here)
				result = checked(acquisitioner.dataAcquisition(result, new Data(), message.getDAParameter()));
			}
			step = "F_PLUG_INFO";
			CollaborationPlugInFormatter formatter = plugIn(message, step);
			if (formatter != null) {
				result = checked(formatter.format(result, message.getFormatParameter()));
			}
			step = "T_PLUG_INFO";
			CollaborationPlugInTransporter transporter = plugIn(message, step);
			if (transporter != null) {
				result = checked(transporter.transport(result, message.getTransportParameter()));
			}
			step = "CALLBACK_PLUG_INFO";
			CollaborationPlugInCallback callback = plugIn(message, step);
			if (callback != null) {
				result = checked(callback.processResponse(result, message.getCallbackParameter()));
			}
			// BASIC logs the activation, DETAILS also its result
			String logSetting = message.getDirectiveInfo().getString("ACTIVATION_LOG_SETTING", null);
			if (!CollaborationActivationLogSetting.NONE.value().equals(logSetting)) {
				log(message, "A", CollaborationActivationLogSetting.DETAILS.value().equals(logSetting) ? String.valueOf(result) : null);
			}
			return result;
		} catch (CollaborationException e) {
			error(message, step + ": " + e);
			throw e;
		} catch (RuntimeException | ReflectiveOperationException e) {
			error(message, step + ": " + e);
			throw new CollaborationTransportException(e.toString());
		}
	}

	private void error(CollaborationMessage message, String text) {
		Utils.traceMsg("Collaboration directive " + message.getDirectiveName() + " of " + message.getAction() + " failed: " + text, Utils.ERRORTRACE);
		if ("true".equals(message.getDirectiveInfo().getString("ERROR_LOG_ENABLE", null))) {
			log(message, "E", text);
		}
	}

	/**
	 * the RESULT of a plug-in's answer, null when it has none (nothing to hand on); a failure (SUCCESS false) becomes a
	 * CollaborationException with its ERROR_MESSAGE
	 */
	private static Data checked(Data answer) throws CollaborationException {
		if (answer == null || !"true".equals(answer.getString("SUCCESS", "false"))) {
			throw new CollaborationTransportException(answer == null ? "no answer" : answer.getString("ERROR_MESSAGE", "failed"));
		}
		Object result = answer.get("RESULT");
		return result instanceof Data ? (Data) result : null;
	}

	/** a new plug-in of the class the step's activity names, given the message when it asks for it; null when the directive has none */
	@SuppressWarnings("unchecked")
	private static <T> T plugIn(CollaborationMessage message, String step) throws ReflectiveOperationException {
		Data info = (Data) message.getDirectiveInfo().get(step);
		if (info == null) {
			return null;
		}
		String className = info.getString("CLASS_OR_PROGRAM", null);
		Object plugIn = Class.forName(className, true, Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
		if (plugIn instanceof CollaborationContextAware) {
			((CollaborationContextAware) plugIn).setCollaborationContext(message);
		}
		return (T) plugIn;
	}

	/** a row of COLLABORATION_LOG: type A (activation) or E (error) of the message's directive */
	private static void log(CollaborationMessage message, String type, String text) {
		String sql = "INSERT INTO COLLABORATION_LOG (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, LOG_TYPE, SITE, BASE_ACTION_DATA, ACTION_BO,"
				+ " DIRECTIVE_BO, LOG_DATE, MESSAGE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try (Connection connection = ((DataSource) JNDIUtils.getInitialContext().lookup(JNDIUtils.DEFAULT_DATASOURCE)).getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setString(1, "CollaborationLogBO:" + message.getSite() + "," + message.getMessageID() + "," + type);
			statement.setTimestamp(2, now);
			statement.setTimestamp(3, now);
			statement.setString(4, type);
			statement.setString(5, message.getSite());
			statement.setString(6, truncated(String.valueOf(message.getUserData())));
			statement.setString(7, "CollaborationDefinitionBO:" + message.getSite() + "," + message.getAction() + "," + CollaborationType.ACTION.value());
			statement.setString(8, message.getDirectiveInfo().getString("DIRECTIVE_BO", null));
			statement.setTimestamp(9, now);
			statement.setString(10, truncated(text));
			statement.executeUpdate();
		} catch (Exception e) {
			Utils.traceMsg("The collaboration log could not be written: " + e, Utils.ERRORTRACE);
		}
	}

	private static String truncated(String text) {
		return text == null || text.length() <= 4000 ? text : text.substring(0, 4000);
	}

	public void setDefinitionDomainService(DomainServiceInterface<CollaborationDefinitionDO> definitionDomainService) {
		this.definitionDomainService = definitionDomainService;
	}

	public void setDirectiveDomainService(DomainServiceInterface<CollaborationDirectiveDO> directiveDomainService) {
		this.directiveDomainService = directiveDomainService;
	}

	public void setActivityService(ActivityConfigurationServiceInterface activityService) {
		this.activityService = activityService;
	}

	public void setIdGenerator(IDGeneratorInterface idGenerator) {
		this.idGenerator = idGenerator;
	}
}
