package de.valritro.rhapsody.tools.modelcoveragemerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import java.io.IOException;
import java.util.LinkedList;

public class ComputeMergedModelCoverage {

   // Records a default transition as uncovered unless it is already known as covered or uncovered.
   private static void processUncoveredDefaultTransitions(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1,
         String sGUIDOfUncoveredElement, boolean isStatechart,
         boolean isActivityDiagram, String owningStatechartOfDefaultTransitionName,
         String hierarchicalName) throws IOException
   {
      ModelCoverageMerger_RhapsodyTransition rhapsodyDefaultTransition_covSet;
      int counterDefaultTransition2;

      // A GUID already in either map was recorded by an earlier call. Returning keeps
      // numberOfElements from counting it twice and never turns a covered transition back into
      // uncovered.
      if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyDefaultTransition
            .containsKey(sGUIDOfUncoveredElement) ||
            rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition
            .containsKey(sGUIDOfUncoveredElement))
      {
         return;
      }
      if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0)
      {
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sGUID = sGUIDOfUncoveredElement;
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
      }
      // process RhapsodyDefaultTransitionLinkedList
      rhapsodyDefaultTransition_covSet = new ModelCoverageMerger_RhapsodyTransition();
      rhapsodyDefaultTransition_covSet.m_sGUID = sGUIDOfUncoveredElement;
      rhapsodyDefaultTransition_covSet.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
      // With both flags false, the connector label stays unset and the behaviour kind is left as
      // it was. With both true, the statechart branch wins.
      if (isStatechart)
      {
         rhapsodyDefaultTransition_covSet.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfUncoveredElement);
         if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0)
            rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfUncoveredElement);
         rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
         rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
         rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";
      }
      else if (isActivityDiagram)
      {
         rhapsodyDefaultTransition_covSet.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfUncoveredElement);
         if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0)
            rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfUncoveredElement);
         rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
         rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
         rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
      }
      rhapsodyDefaultTransition_covSet.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
      rhapsodyDefaultTransition_covSet.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
      rhapsodyDefaultTransition_covSet.m_sBehaviourName = owningStatechartOfDefaultTransitionName;
      rhapsodyDefaultTransition_covSet.m_sHierarchicalName = hierarchicalName;
      rhapsodyDefaultTransition_covSet.m_bIsCovered = false;
      // The Ref copy is filled and counterForDefaultTransitionsRef is raised last, so the earlier
      // checks in this call all still see 0. Afterwards the counter stays at 1, and later default
      // transitions never overwrite the Ref.
      if (rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef == 0)
      {
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sBehaviourName = owningStatechartOfDefaultTransitionName;
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_sHierarchicalName = hierarchicalName;
         rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionRef.m_bIsCovered = false;
         ++rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitionsRef;
      }
      rhapsodyClass_get1.numberOfElements++;
      counterDefaultTransition2 = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitions;
      // Map values are positions in RhapsodyDefaultTransitionLinkedList. add(counter, …) appends
      // only while counterForDefaultTransitions equals the list size, and an index beyond the size
      // throws IndexOutOfBoundsException.
      rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyDefaultTransitionLinkedList.add(counterDefaultTransition2, rhapsodyDefaultTransition_covSet);
      ++rhapsodyClass_get1.RhapsodyBehaviourRef.counterForDefaultTransitions;
      rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyDefaultTransition.put(sGUIDOfUncoveredElement, counterDefaultTransition2);
   }

   private static IRPApplication app;

   // Walks the GUID list from its last entry (the class) down to the first one and builds
   // the nested behaviour/state/operation structure; the first entry is the state to record.
   private static void processCoveredSubStates(LinkedList<String> GUIDsOfSubStatechartsLinkedList,
         ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1,
         boolean isStatechart, boolean isActivityDiagram,
         String owningStatechartOfStateName, String hierarchicalName2,
         boolean isCovered) throws IOException
   {
      int counterState;
      int counterTransition;
      // app must hold the application before this method is called.
      IRPProject prj = app.activeProject();
      ModelCoverageMerger_RhapsodyState rhapsodyState_covSet = null;
      ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_covSet = null;
      ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_covSet;
      String sGUIDOfUncoveredElement = "";
      String sGUIDOfCoveredElement = "";
      String lastMetaClassOfElement = "";
      ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_last = null;
      ModelCoverageMerger_RhapsodyState rhapsodyState_last = null;
      ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_last = null;

      // Example: for [stateGUID, statechartGUID, classGUID] the size is 3. Index 2 is the class,
      // index 1 resolves to the class's RhapsodyBehaviourRef, and index 0 is the state that
      // receives its data and coverage. An empty list makes get(-1) throw.
      int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();
      --lengthOfList;
      String sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);
      IRPModelElement meSub = null;
      meSub = prj.findElementByGUID(sGUIDSubStatechartElement);
      String metaClassOfSubStatechartElement = meSub.getMetaClass();
      String nameOfSubStatechartElement = meSub.getName();
      String qualifiedNameOfSubStatechartElement = meSub.getFullPathName();
      // The last entry is taken as the class without checking its metaclass.
      lastMetaClassOfElement = "Class";
      --lengthOfList;
      for (; lengthOfList>=0; --lengthOfList)
      {
         sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);
         meSub = prj.findElementByGUID(sGUIDSubStatechartElement);
         metaClassOfSubStatechartElement = meSub.getMetaClass();
         nameOfSubStatechartElement = meSub.getName();
         qualifiedNameOfSubStatechartElement = meSub.getFullPathName();
         // Elements of a metaclass not handled below are skipped and leave lastMetaClassOfElement
         // unchanged, so the next element attaches to the same parent.
         if (metaClassOfSubStatechartElement.equals("Statechart") || metaClassOfSubStatechartElement.equals("ActivityDiagram"))
         {
            rhapsodyBehaviour_covSet = null;
            // lastMetaClassOfElement is compared with == rather than equals. This holds only while
            // it is assigned nothing but string literals, as every assignment in this method does.
            // "ActivityDiagram" has no branch here, so a behaviour directly below an activity
            // diagram leaves rhapsodyBehaviour_covSet null and ends the walk.
            if (lastMetaClassOfElement == "Class")
               rhapsodyBehaviour_covSet = rhapsodyClass_get1.RhapsodyBehaviourRef;
            else if (lastMetaClassOfElement == "Statechart")
            {
               rhapsodyBehaviour_covSet = new ModelCoverageMerger_RhapsodyBehaviour();
               // push RhapsodyBehaviour to the last RhapsodyBehaviour
               rhapsodyBehaviour_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet;
            }
            else if (lastMetaClassOfElement == "State")
            {
               // A state reuses its existing sub-behaviour, so repeated calls for paths through
               // the same state merge into one structure.
               if (rhapsodyState_last.m_bHasRhapsodyBehaviour)
                  rhapsodyBehaviour_covSet = rhapsodyState_last.RhapsodyBehaviourSubRef;
               else
               {
                  rhapsodyBehaviour_covSet = new ModelCoverageMerger_RhapsodyBehaviour();
                  // push RhapsodyBehaviour to RhapsodyState and set flag
                  rhapsodyState_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet;
                  rhapsodyState_last.m_bHasRhapsodyBehaviour = true;
               }
            }
            else if (lastMetaClassOfElement == "Operation")
            {
               if (rhapsodyOperation_last.m_bHasRhapsodyBehaviour)
                  rhapsodyBehaviour_covSet = rhapsodyOperation_last.RhapsodyBehaviourSubRef;
               else
               {
                  // Unlike a state's sub-behaviour, one created under an operation is filled with
                  // the diagram's identity and names the operation as its owner.
                  rhapsodyBehaviour_covSet = new ModelCoverageMerger_RhapsodyBehaviour();
                  // push RhapsodyBehaviour to RhapsodyOperation, set flag and fill in its data
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet;
                  rhapsodyOperation_last.m_bHasRhapsodyBehaviour = true;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sGUID = sGUIDSubStatechartElement;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sMeMetaClass = metaClassOfSubStatechartElement;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sName = nameOfSubStatechartElement;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sQualifiedName = qualifiedNameOfSubStatechartElement;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_s_OwnerName = rhapsodyOperation_last.m_sName;
                  rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_s_OwnerMetaClass = rhapsodyOperation_last.m_sMeMetaClass;
               }
            }
            if (rhapsodyBehaviour_covSet == null)
               return;
            rhapsodyBehaviour_last = rhapsodyBehaviour_covSet;
            if (metaClassOfSubStatechartElement.equals("ActivityDiagram"))
               lastMetaClassOfElement = "ActivityDiagram";
            else
               lastMetaClassOfElement = "Statechart";
         } // if metaClassOfSubStatechartElement is "Statechart" or "ActivityDiagram"

         else if (metaClassOfSubStatechartElement.equals("State") || metaClassOfSubStatechartElement.equals("JoinConnector") ||
               metaClassOfSubStatechartElement.equals("Condition") || metaClassOfSubStatechartElement.equals("JunctionConnector") ||
               metaClassOfSubStatechartElement.equals("Fork") || metaClassOfSubStatechartElement.equals("CallOperation") ||
               metaClassOfSubStatechartElement.equals("AcceptEventAction") || metaClassOfSubStatechartElement.equals("AcceptTimeEvent") ||
               metaClassOfSubStatechartElement.equals("Pin") || metaClassOfSubStatechartElement.equals("ReferenceActivity") ||
               metaClassOfSubStatechartElement.equals("DiagramConnector") || metaClassOfSubStatechartElement.equals("ObjectNode") ||
               metaClassOfSubStatechartElement.equals("HistoryConnector") || metaClassOfSubStatechartElement.equals("EnterExit") ||
               metaClassOfSubStatechartElement.equals("TerminationConnector"))
         {
            rhapsodyState_covSet = null;
            // A state directly below the class has no behaviour to hold it, so the walk stops.
            if (lastMetaClassOfElement == "Class")
               return;
            else if (lastMetaClassOfElement == "Statechart" || lastMetaClassOfElement == "ActivityDiagram")
            {
               // process RhapsodyStateLinkedList
               rhapsodyState_covSet = null;
               sGUIDOfCoveredElement = sGUIDSubStatechartElement;
               boolean isStateInList = false;
               boolean isStateInCoveredList = false;
               boolean isStateInUnCoveredList = false;
               boolean stateInUncoveredListHasNoGUID = false;
               if (rhapsodyBehaviour_last.map_coveredRhapsodyState.containsKey(sGUIDOfCoveredElement))
               {
                  counterState = (int)rhapsodyBehaviour_last.map_coveredRhapsodyState.get(sGUIDOfCoveredElement);
                  rhapsodyState_covSet = rhapsodyBehaviour_last.RhapsodyStateLinkedList.get(counterState);
                  isStateInList = true;
                  isStateInCoveredList = true;
                  isStateInUnCoveredList = false;
               }
               else if (rhapsodyBehaviour_last.map_uncoveredRhapsodyState.containsKey(sGUIDOfCoveredElement))
               {
                  counterState = (int)rhapsodyBehaviour_last.map_uncoveredRhapsodyState.get(sGUIDOfCoveredElement);
                  rhapsodyState_covSet = rhapsodyBehaviour_last.RhapsodyStateLinkedList.get(counterState);
                  isStateInList = true;
                  isStateInCoveredList = false;
                  isStateInUnCoveredList = true;
               }
               else
               {
                  rhapsodyState_covSet = new ModelCoverageMerger_RhapsodyState();
                  isStateInList = false;
                  isStateInCoveredList = false;
                  isStateInUnCoveredList = false;
                  // Only intermediate states (lengthOfList > 0) are added here. They go in as
                  // placeholders without GUID or data and are registered as uncovered. The target
                  // state at index 0 is appended further down together with its data.
                  if (lengthOfList > 0)
                  {
                     counterState = rhapsodyBehaviour_last.counterForStates;
                     rhapsodyBehaviour_last.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet);
                     ++rhapsodyBehaviour_last.counterForStates;
                     rhapsodyBehaviour_last.map_uncoveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                  }
               }
               if (isStateInUnCoveredList)
               {
                  // A null GUID marks such a placeholder, which was listed but never counted in
                  // numberOfElements.
                  if (rhapsodyState_covSet.m_sGUID == null)
                     stateInUncoveredListHasNoGUID = true;
               }
               if (lengthOfList == 0)
               {
                  // A state already recorded as covered is left untouched, so its coverage never
                  // falls back to uncovered when a later call did not reach it.
                  if (!isStateInCoveredList)
                  {
                     rhapsodyState_covSet.m_sGUID = sGUIDOfCoveredElement;
                     rhapsodyState_covSet.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
                     if (isStatechart)
                     {
                        rhapsodyState_covSet.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
                        rhapsodyBehaviour_last.isStatechart = true;
                        rhapsodyBehaviour_last.isActivityDiagram = false;
                        rhapsodyBehaviour_last.behaviourSpecifikation = "bs_statechart";
                     }
                     else if (isActivityDiagram==true)
                     {
                        rhapsodyState_covSet.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
                        rhapsodyBehaviour_last.isStatechart = false;
                        rhapsodyBehaviour_last.isActivityDiagram = true;
                        rhapsodyBehaviour_last.behaviourSpecifikation = "bs_activity_token";
                     }

                     rhapsodyState_covSet.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                     rhapsodyState_covSet.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);
                     rhapsodyState_covSet.m_sBehaviourName = owningStatechartOfStateName;
                     rhapsodyState_covSet.m_sHierarchicalName = hierarchicalName2;
                     rhapsodyState_covSet.m_bIsCovered = isCovered;
                     if (!isStateInUnCoveredList)
                     {
                        // Only a state new to this behaviour is counted. A state already in the
                        // uncovered list was handled when it was first recorded.
                        ++rhapsodyClass_get1.numberOfElements;
                        if (isCovered)
                        {
                           ++rhapsodyClass_get1.numberOfCoveredElements;
                        }
                     }
                  }
                  if (!isStateInList)
                  {
                     counterState = rhapsodyBehaviour_last.counterForStates;
                     counterTransition = rhapsodyBehaviour_last.counterForTransitions;
                     rhapsodyBehaviour_last.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet);
                     ++rhapsodyBehaviour_last.counterForStates;
                     if (isCovered)
                     {
                        rhapsodyBehaviour_last.map_coveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                     }
                     else
                     {
                        rhapsodyBehaviour_last.map_uncoveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                     }
                  }
                  if (isStateInUnCoveredList)
                  {
                     if (isCovered)
                     {
                        // The list index is read from the uncovered map before that entry is
                        // removed, so the covered map points to the same list position. A GUID
                        // stays in at most one of the two maps.
                        counterState = rhapsodyBehaviour_last.map_uncoveredRhapsodyState.get(sGUIDOfCoveredElement);
                        rhapsodyState_covSet.m_bIsCovered = true;
                        // A placeholder is counted here for the first time, since it was not
                        // counted when it was added.
                        if (stateInUncoveredListHasNoGUID)
                        {
                           rhapsodyClass_get1.numberOfElements++;
                        }
                        rhapsodyClass_get1.numberOfCoveredElements++;
                        rhapsodyBehaviour_last.map_uncoveredRhapsodyState.remove(sGUIDOfCoveredElement);
                        rhapsodyBehaviour_last.map_coveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                     }
                  }
               }
            }
            // Null here means the state followed a State or Operation entry, which no branch
            // handles, and the walk ends.
            if (rhapsodyState_covSet == null)
               return;
            rhapsodyState_last = rhapsodyState_covSet;
            lastMetaClassOfElement = "State";
         } // if metaClassOfSubStatechartElement is "State" or a connector/action kind

         else if (metaClassOfSubStatechartElement.equals("Operation"))
         {
            sGUIDOfUncoveredElement = sGUIDSubStatechartElement;
            // The operation is registered before the map lookups. If neither map holds its GUID,
            // rhapsodyOperation_last becomes null.
            processUncoveredOperationss(rhapsodyClass_get1, sGUIDOfUncoveredElement);
            rhapsodyOperation_covSet = null;
            sGUIDOfCoveredElement = sGUIDSubStatechartElement;
            if (rhapsodyClass_get1.map_coveredRhapsodyOperation.containsKey(sGUIDOfCoveredElement))
            {
               int counterOfOperation = (int)rhapsodyClass_get1.map_coveredRhapsodyOperation.get(sGUIDOfCoveredElement);
               rhapsodyOperation_covSet = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);
            }
            else if (rhapsodyClass_get1.map_uncoveredRhapsodyOperation.containsKey(sGUIDOfUncoveredElement))
            {
               int counterOfOperation = (int)rhapsodyClass_get1.map_uncoveredRhapsodyOperation.get(sGUIDOfUncoveredElement);
               rhapsodyOperation_covSet = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);
            }
            rhapsodyOperation_last = rhapsodyOperation_covSet;
            lastMetaClassOfElement = "Operation";
         } // if metaClassOfSubStatechartElement is "Operation"

      } //for (; lengthOfList>=0; --lengthOfList)
   }

} // End of class
