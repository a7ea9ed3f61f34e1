package de.valritro.rhapsody.tools.modelcoveragemerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.IRPTransition;
import java.io.IOException;

public class ComputeMergedModelCoverage {
	
	private static IRPApplication app;

	private static void processCoveredTransitions (ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement, boolean isStatechart, boolean isActivityDiagram, String owningStatechartOfTransitionName, String owningStatechartOfTransitionGUID, String metaClassOfStatechart, String owningStatechartOfTransitionQualifiedName, String owningClassOfMeName3, String owningClassOfMeMetaClass, String hierarchicalName) throws IOException {
		// The covered map is checked first, so repeated reports of the same GUID change nothing
		// and are never counted twice.
		if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyTransition.containsKey(sGUIDOfCoveredElement)) {
			//Covered element is already in list of covered elements --> covered element has already been added to merged model coverage
		}
		else {
			//Covered element isn't in list of covered elements --> check if element is in list of uncovered elements
			if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.containsKey(sGUIDOfCoveredElement)) { 
				//Transition is in list of uncovered elements --> set value isCovered to true 
				int counterOfTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.get(sGUIDOfCoveredElement);
				// Both transition maps hold a position in RhapsodyTransitionLinkedList, not the
				// object itself. Marking the entry at that position covered updates the shared
				// entry in place.
				ModelCoverageMerger_RhapsodyTransition rhapsodyTransition_uncovGet_1 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.get(counterOfTransition);
				rhapsodyTransition_uncovGet_1.m_bIsCovered = true;
				// Only the covered count rises here, because this transition was already counted
				// in numberOfElements when it was added as uncovered.
				rhapsodyClass_get1.numberOfCoveredElements++;
				//Remove transition from list of uncovered elements and add it to list of covered elements
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.remove(sGUIDOfCoveredElement);
				// The same list index moves from the uncovered map to the covered map, so a GUID
				// is never in both maps.
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterOfTransition);
			}
			else {
				//Transition isn't in list of uncovered elements --> add transition to list of covered elements
				//Setting values of statechart in which transition was relately to its variables 
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfTransitionGUID;
				// These owner fields are shared by every transition of the class, so each newly
				// added transition overwrites them and the last one wins.
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sMeMetaClass = metaClassOfStatechart;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfTransitionName;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfTransitionQualifiedName;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerName = owningClassOfMeName3;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerMetaClass = owningClassOfMeMetaClass;
				
				//Creating temporary instance of transition class to save its reference
				ModelCoverageMerger_RhapsodyTransition rhapsodyTransition_covSet_1 = new ModelCoverageMerger_RhapsodyTransition();
				//Setting GUID to the GUID of the current covered element and its type
				rhapsodyTransition_covSet_1.m_sGUID = sGUIDOfCoveredElement;
				// This kind may be replaced below by "Internal Transition".
				rhapsodyTransition_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
				IRPProject prj = app.activeProject();
				IRPModelElement me1 = prj.findElementByGUID(sGUIDOfCoveredElement);
				// If the GUID resolves to an element that is not a transition, this cast throws
				// ClassCastException. If the lookup yields null, the call on the next line throws
				// NullPointerException.
				IRPTransition st1 = (IRPTransition) me1;
				// check whether transition is external
				int isExternal = st1.getIsExternal();
				IRPStateVertex sourceState  = st1.getItsSource();
				IRPStateVertex targetState = st1.getItsTarget();
				String sSourceState ="";
				String sTargetState = "";
				// isExternal 0 means the transition is not external. Containment plus equal length
				// means the two path names are identical, so source and target are the same state.
				// Example: "A::B" and "A::B" both have length 4, so the transition is marked
				// internal. "A::B::C" contains "A::B", but 7 differs from 4, so it is not marked.
				if (isExternal == 0) {
					st1.getFullPathName();
					// Required for internal transition
					sSourceState = sourceState.getFullPathName();
					sTargetState = targetState.getFullPathName();
					// We make internal transitions here..
					if (sSourceState.contains(sTargetState))
					{
						int lengthSourceState = sSourceState.length();
						int lengthTargetState = sTargetState.length();
						if (lengthSourceState == lengthTargetState ) {
							rhapsodyTransition_covSet_1.m_sMeMetaClass ="Internal Transition";
							rhapsodyTransition_covSet_1.m_sConnectorLabel ="Internal Transition";
						}
					}
				}
				// When neither diagram flag is set, the connector label is left as set by the
				// internal check, or unset. The behaviour flags are then untouched.
				if (isStatechart) {
					//Setting connector label of transition
					rhapsodyTransition_covSet_1.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";	
					
					// This repeat of the internal check is needed because the connector label was
					// just overwritten by getStatechartConnectorLabels. Without it, an internal
					// transition would keep its metaclass "Internal Transition" but lose that
					// label. Keep it after the label assignment.
					if (isExternal == 0) {
						// Required for internal transition
						sSourceState = sourceState.getFullPathName();
						sTargetState = targetState.getFullPathName();
						// We make internal transitions here..
						if (sSourceState.contains(sTargetState))
						{
							int lengthSourceState = sSourceState.length();
							int lengthTargetState = sTargetState.length();
							if (lengthSourceState == lengthTargetState ) {
								rhapsodyTransition_covSet_1.m_sMeMetaClass ="Internal Transition";
								rhapsodyTransition_covSet_1.m_sConnectorLabel ="Internal Transition";
							}
						}
					}
				}
				else if (isActivityDiagram) {
					//Setting connector label of transition
					rhapsodyTransition_covSet_1.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
					// In the activity branch the label from the internal check is replaced, while
					// the metaclass "Internal Transition" remains.
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
				}
				//Setting name, qualified name and behaviour name
				rhapsodyTransition_covSet_1.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
				rhapsodyTransition_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);	
				rhapsodyTransition_covSet_1.m_sBehaviourName = owningStatechartOfTransitionName;
				rhapsodyTransition_covSet_1.m_sHierarchicalName = hierarchicalName;
				//Setting that transition is covered
				rhapsodyTransition_covSet_1.m_bIsCovered = true;
				//Incrementing counter to count number of elements and covered elements on class level
				rhapsodyClass_get1.numberOfElements++;
				// A transition first seen as covered counts toward both the element total and the
				// covered total.
				rhapsodyClass_get1.numberOfCoveredElements++;
				//Creating linked list element for covered transition and incrementing counter for transitions		
				int counterTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForTransitions;
				// Inserting at counterTransition appends only while counterForTransitions equals
				// the list size. A larger counter makes LinkedList.add throw
				// IndexOutOfBoundsException. A smaller one shifts later entries and breaks the
				// indexes stored in both maps.
				rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.add(counterTransition, rhapsodyTransition_covSet_1);
				rhapsodyClass_get1.RhapsodyBehaviourRef.counterForTransitions++;
				// The stored value is the index used in the add above, so lookups through this map
				// reach this entry.
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterTransition);
			}
		}
	}
	
	private static void processUncoveredTransitions (ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfUncoveredElement, boolean isStatechart, boolean isActivityDiagram, String owningStatechartOfTransitionName, String owningStatechartOfTransitionGUID, String metaClassOfStatechart, String owningStatechartOfTransitionQualifiedName, String owningClassOfMeName3, String owningClassOfMeMetaClass, String hierarchicalName) throws IOException {
		// A GUID already known as covered stays covered: an uncovered report never downgrades it.
		// A GUID already listed as uncovered is not added or counted again.
		if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyTransition.containsKey(sGUIDOfUncoveredElement)) {
			//Element is already in list of covered elements --> do nothing
		}
		else {
			//Element isn't in list of covered elements --> check if element is in list of uncovered elements
			if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.containsKey(sGUIDOfUncoveredElement)) {
				//Transition is already in list of uncovered elements --> do nothing
			}
			else {
				//Transition isn't in list of uncovered elements --> add transition to list of uncovered elements
				//Setting values of statechart in which transition was relately to its variables 
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfTransitionGUID;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sMeMetaClass = metaClassOfStatechart;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfTransitionName;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfTransitionQualifiedName;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerName = owningClassOfMeName3;
				rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerMetaClass = owningClassOfMeMetaClass;
				
				//Creating temporary instance of transition class to save its reference
				ModelCoverageMerger_RhapsodyTransition rhapsodyTransition_covSet_1 = new ModelCoverageMerger_RhapsodyTransition();
				//Setting GUID to the GUID of the current uncovered element and its type
				rhapsodyTransition_covSet_1.m_sGUID = sGUIDOfUncoveredElement;
				rhapsodyTransition_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
				// This uses the static app, which must reference a running Rhapsody application
				// before any of these methods runs.
				IRPProject prj = app.activeProject();
				IRPModelElement me1 = prj.findElementByGUID(sGUIDOfUncoveredElement);
				IRPTransition st1 = (IRPTransition) me1;
				// check whether transition is external
				int isExternal = st1.getIsExternal();
				IRPStateVertex sourceState  = st1.getItsSource();
				IRPStateVertex targetState = st1.getItsTarget();
				String sSourceState ="";
				String sTargetState = "";
				if (isExternal == 0) {
					st1.getFullPathName();
					// Required for internal transition
					sSourceState = sourceState.getFullPathName();
					sTargetState = targetState.getFullPathName();
					// We make internal transitions here..
					if (sSourceState.contains(sTargetState))
					{
						int lengthSourceState = sSourceState.length();
						int lengthTargetState = sTargetState.length();
						if (lengthSourceState == lengthTargetState ) {
							rhapsodyTransition_covSet_1.m_sMeMetaClass ="Internal Transition";
							rhapsodyTransition_covSet_1.m_sConnectorLabel ="Internal Transition";
						}
					}
				}
				if (isStatechart) {
					//Setting connector label of transition
					rhapsodyTransition_covSet_1.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfUncoveredElement);
					// The internal check is repeated after getStatechartConnectorLabels, which
					// overwrote the label set above. Moving it before that call would lose the
					// "Internal Transition" label.
					if (isExternal == 0) {
						// Required for internal transition
						sSourceState = sourceState.getFullPathName();
						sTargetState = targetState.getFullPathName();
						// We make internal transitions here..
						if (sSourceState.contains(sTargetState))
						{
							int lengthSourceState = sSourceState.length();
							int lengthTargetState = sTargetState.length();
							if (lengthSourceState == lengthTargetState ) {
								rhapsodyTransition_covSet_1.m_sMeMetaClass ="Internal Transition";
								rhapsodyTransition_covSet_1.m_sConnectorLabel ="Internal Transition";
							}
						}
					}
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";	
				}
				else if (isActivityDiagram) {
					//Setting connector label of transition
					rhapsodyTransition_covSet_1.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfUncoveredElement);
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
				}
				//Setting name, qualified name and behaviour name
				rhapsodyTransition_covSet_1.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
				rhapsodyTransition_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);	
				rhapsodyTransition_covSet_1.m_sBehaviourName = owningStatechartOfTransitionName;
				rhapsodyTransition_covSet_1.m_sHierarchicalName = hierarchicalName;
				//Setting that transition is uncovered
				rhapsodyTransition_covSet_1.m_bIsCovered = false;
				//Incrementing counter to count number of elements on class level
				rhapsodyClass_get1.numberOfElements++;
				//Creating linked list element for uncovered transition and incrementing counter for transitions		
				int counterTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForTransitions;
				// The same append invariant as in the covered path applies: counterForTransitions
				// must equal the list size.
				rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.add(counterTransition, rhapsodyTransition_covSet_1);
				rhapsodyClass_get1.RhapsodyBehaviourRef.counterForTransitions++;
				// The stored index lets a later covered report find and flip this entry instead of
				// adding a duplicate.
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyTransition.put(sGUIDOfUncoveredElement, counterTransition);
			}
		}
	}
	
	/**
	 * Default transitions use their own maps, list and counters, separate from ordinary
	 * transitions. No internal-transition check is done here.
	 */
	private static void processCoveredDefaultTransitions (ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement, boolean isStatechart, boolean isActivityDiagram, String owningStatechartOfDefaultTransitionName, String hierarchicalName) throws IOException {
		if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyDefaultTransition.containsKey(sGUIDOfCoveredElement)) {
			//DefaultTransition is already in list of covered elements --> do nothing
		}
		else {
			//DefaultTransition isn't in list of covered elements --> check if DefaultTransition is in list of uncovered DefaultTransitions
			if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition.containsKey(sGUIDOfCoveredElement)) {
				//Transition is in list of uncovered elements --> set value isCovered to true 
				int counterOfDefaultTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition.get(sGUIDOfCoveredElement);
				// The index refers to RhapsodyDefaultTransitionLinkedList, not the ordinary
				// transition list.
				ModelCoverageMerger_RhapsodyTransition rhapsodyDefaultTransition_uncovGet_1 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.get(counterOfDefaultTransition);
				rhapsodyDefaultTransition_uncovGet_1.m_bIsCovered = true;
				// This default transition was already counted in numberOfElements when it was
				// added as uncovered, so only the covered count rises.
				rhapsodyClass_get1.numberOfCoveredElements++;
				//Remove transition from list of uncovered elements and add it to list of covered elements
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition.remove(sGUIDOfCoveredElement);
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyDefaultTransition.put(sGUIDOfCoveredElement, counterOfDefaultTransition);
			}
			else {
				//DefaultTransition isn't in list of uncovered elements --> add DefaultTransition to list of covered DefaultTransitions
				
				if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0) {
					//At first save the first default transition as reference
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sGUID = sGUIDOfCoveredElement;
					// Only the first default transition added through this path fills the
					// reference. Later ones leave it unchanged.
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
				}
				
				//Creating temporary instance of transition class to save its reference
				ModelCoverageMerger_RhapsodyTransition rhapsodyDefaultTransition_covSet_1 = new ModelCoverageMerger_RhapsodyTransition();
						
				//Setting GUID to the GUID of the current covered element and its type
				rhapsodyDefaultTransition_covSet_1.m_sGUID = sGUIDOfCoveredElement;
				rhapsodyDefaultTransition_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
				if (isStatechart) {
					//Setting connector label of DefaultTransition to current covered element
					rhapsodyDefaultTransition_covSet_1.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
					if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0) {
						//At first save the first default transition as reference
						rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
					}
					
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";	
				}
				else if (isActivityDiagram) {
					//Setting connector label of DefaultTransition to current covered element
					rhapsodyDefaultTransition_covSet_1.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
					if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0) {
						//At first save the first default transition as reference
						rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
					}
					
					//Setting isStatechart and isActivityDiagram of appropriate class
					rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
					rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
					rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
				}
				//Setting name, qualified name and behaviour name
				rhapsodyDefaultTransition_covSet_1.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
				rhapsodyDefaultTransition_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);	
				rhapsodyDefaultTransition_covSet_1.m_sBehaviourName = owningStatechartOfDefaultTransitionName;
				rhapsodyDefaultTransition_covSet_1.m_sHierarchicalName = hierarchicalName;
				//Setting that default transition is covered
				rhapsodyDefaultTransition_covSet_1.m_bIsCovered = true;
				
				// counterForDefaultTransitionsRef is 0 only until the first default transition is
				// added through this path. The reference fields are filled across the checks at
				// 242, 254/267 and here, so the increment must stay last in this block.
				// Incrementing earlier would skip the reference's connector label.
				if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0) {
					//At first save the first default transition as reference
					//Setting name, qualified name and behaviour name
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);	
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sBehaviourName = owningStatechartOfDefaultTransitionName;
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sHierarchicalName = hierarchicalName;
					
					rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_bIsCovered = true;
					// After this the counter is 1, and later default transitions no longer touch
					// RhapsodyDefaultTransitionRef.
					rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef++;
				}
				
				//Incrementing counter to count number of elements and covered elements on class level
				rhapsodyClass_get1.numberOfElements++;
				rhapsodyClass_get1.numberOfCoveredElements++;
				//Creating linked list element for covered DefaultTransition and incrementing counter for DefaultTransitions		
				int counterDefaultTransition = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitions;
				// Appending at counterForDefaultTransitions requires that counter to equal the
				// list size, like the transition list.
				rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.add(counterDefaultTransition, rhapsodyDefaultTransition_covSet_1);
				rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitions++;
				// The stored index lets later lookups find this entry through the covered
				// default-transition map.
				rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyDefaultTransition.put(sGUIDOfCoveredElement, counterDefaultTransition);
				
				if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 1)
				{
					if (rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_bIsCovered == false)
					{
						rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_bIsCovered = true;
					}
				}
			}
		}
	}
}
