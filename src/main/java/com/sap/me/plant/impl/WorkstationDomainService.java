/*
 * Domain service for WorkstationDO that adds workstation checks on top of DefaultDomainService's
 * validate, run for every event except DELETE. It first rejects a workstation whose name is
 * already used in the site by a workstation of another type. It then walks each pod
 * configuration's buttons, their activities and its panels' plugins, keeping hash sets to reject
 * duplicate sequences, button ids, labels, activity refs and plugin refs. It also checks the
 * configured default Queue and In Work button ids against the pod's buttons, and answers staleness
 * queries through a named data access query.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.DomainObjectEvent;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.DuplicateActivityException;
import com.sap.me.plant.DuplicateButtonIdException;
import com.sap.me.plant.DuplicateButtonLabelException;
import com.sap.me.plant.DuplicateSequenceException;
import com.sap.me.plant.DuplicateWorkstationException;
import com.sap.me.plant.InvalidButtonIdException;
import com.sap.me.plant.domain.PodActivityDO;
import com.sap.me.plant.domain.PodAddPluginDO;
import com.sap.me.plant.domain.PodButtonDO;
import com.sap.me.plant.domain.PodConfigDO;
import com.sap.me.plant.domain.PodPanelDO;
import com.sap.me.plant.domain.WorkstationDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class WorkstationDomainService extends DefaultDomainService<WorkstationDO> implements WorkstationDomainServiceInterface
{
	@Override
	public void initialize()
	{
		// Only delegates to the base initialization.
		super.initialize();
	}

	@Override
	public void validate(WorkstationDO object, String event) throws BusinessException
	{
		// Base validation runs first for every event, DELETE included.
		super.validate(object, event);

		if (DomainObjectEvent.DELETE.toString().equals(event))
		{
			return;
		}

		// Validate duplicate workstation
		{
			// Reads every workstation with the same name in the current site; one of the same
			// type, including the object itself on update, is allowed, but any of a different type
			// throws, e.g. saving WS1 as SFC while WS1 exists as OPERATION.
			WorkstationDO exampleDo = new WorkstationDO();
			exampleDo.setSite(CommonMethods.getSite());
			exampleDo.setWorkstation(object.getWorkstation());

			Collection<WorkstationDO> workstationList = readByExample(exampleDo);

			for (WorkstationDO workstationDo : workstationList)
			{
				if (!workstationDo.getWorkstationType().equals(object.getWorkstationType()))
				{
					throw new DuplicateWorkstationException();
				}
			}
		}

		// Validate duplicate pod buttons, activities and plugins
		{
			// Sets are reused: the button sets are cleared per pod configuration and the activity
			// sets per button and per panel, so uniqueness is checked within that scope only.
			HashSet<BigDecimal> sequenceList = new HashSet<BigDecimal>();
			HashSet<String> buttonIdList = new HashSet<String>();
			HashSet<String> buttonLabelList = new HashSet<String>();
			HashSet<BigDecimal> activitySequenceList = new HashSet<BigDecimal>();
			HashSet<String> activityRefList = new HashSet<String>();

			// Keep track of whether the default Queue button
			// or In Work button were found on the workstation
			boolean sfcQueueButtonIdFound = false;
			boolean sfcInWorkButtonIdFound = false;

			for (PodConfigDO podConfig : object.getPodConfigList())
			{
				sequenceList.clear();
				buttonIdList.clear();
				buttonLabelList.clear();
				sfcQueueButtonIdFound = false;
				sfcInWorkButtonIdFound = false;

				for (PodButtonDO podButton : podConfig.getPodButtonList())
				{
					//validate duplicate button sequences
					if (!sequenceList.add(podButton.getSequence()))
					{
						throw new DuplicateSequenceException(podButton.getSequence());
					}

					//validate duplicate button ids
					if (!buttonIdList.add(podButton.getButtonId()))
					{
						throw new DuplicateButtonIdException(podButton.getButtonId());
					}

					//validate duplicate button definitions
					String buttonLabel = Utils.isEmpty(podButton.getButtonGroupLabel()) ? podButton.getLabel()
							: podButton.getButtonGroupLabel();
					if (!Utils.isEmpty(buttonLabel))
					{
						if (!buttonLabelList.add(buttonLabel))
						{
							throw new DuplicateButtonLabelException(buttonLabel);
						}
					}

					activitySequenceList.clear();
					activityRefList.clear();

					for (PodActivityDO podActivity : podButton.getPodActivityList())
					{
						//validate duplicate activity definitions
						if (!activitySequenceList.add(podActivity.getSequence()))
						{
							throw new DuplicateSequenceException(podActivity.getSequence());
						}
						if (!activityRefList.add(podActivity.getActivityRef()))
						{
							throw new DuplicateActivityException(podActivity.getActivityRef());
						}
					}

					// Ensure that the default Queue button and In Work
					// button do not belong to a button group
					if (podButton.getButtonId().equals(podConfig.getSfcQueueButtonId()))
					{
						if (!Utils.isEmpty(podButton.getButtonGroupLabel()))
						{
							throw new InvalidButtonIdException("sfcQueueButtonId", PodConfigDO.class,
									podConfig.getSfcQueueButtonId(), true);
						}

						sfcQueueButtonIdFound = true;
					}

					if (podButton.getButtonId().equals(podConfig.getSfcInWorkButtonId()))
					{
						if (!Utils.isEmpty(podButton.getButtonGroupLabel()))
						{
							throw new InvalidButtonIdException("sfcInWorkButtonId", PodConfigDO.class,
									podConfig.getSfcInWorkButtonId(), true);
						}

						sfcInWorkButtonIdFound = true;
					}
				}

				// Check if the button ID of the default Queue button
				// or In Work button was actually found on the pod configured for the workstation
				if (!Utils.isEmpty(podConfig.getSfcQueueButtonId()) && !sfcQueueButtonIdFound)
				{
					throw new InvalidButtonIdException("sfcQueueButtonId", PodConfigDO.class,
							podConfig.getSfcQueueButtonId(), false);
				}

				if (!Utils.isEmpty(podConfig.getSfcInWorkButtonId()) && !sfcInWorkButtonIdFound)
				{
					throw new InvalidButtonIdException("sfcInWorkButtonId", PodConfigDO.class,
							podConfig.getSfcInWorkButtonId(), false);
				}

				// Plugin sequences and refs are unique per panel, reusing the activity sets.
				for (PodPanelDO podPanel : podConfig.getPodPanelList())
				{
					activitySequenceList.clear();
					activityRefList.clear();
					for (PodAddPluginDO podAddPlugin : podPanel.getPodAddPluginList())
					{
						//validate duplicate plugin definitions
						if (!activitySequenceList.add(podAddPlugin.getSequence()))
						{
							throw new DuplicateSequenceException(podAddPlugin.getSequence());
						}
						if (!activityRefList.add(podAddPlugin.getPluginRef()))
						{
							throw new DuplicateActivityException(podAddPlugin.getPluginRef());
						}
					}
				}
			}
		}
	}

	public boolean isWorkstationOutdated(String workstationRef, DateTimeInterface modifiedDateTime) throws BusinessException
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("workstationRef", workstationRef);
		params.put("modifiedDateTime", modifiedDateTime);
		// dataAccessService comes from the base class; the named query looks for a row matching
		// both the ref and the timestamp, and no match means the caller's copy is outdated.
		Collection ids = dataAccessService.findIDs("findByIdAndModifiedDateTime", params);
		return ids.isEmpty();
	}
}
