package de.valritro.rhapsody.tools.modelcoveragemerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.IRPTransition;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Merges coverage of behaviour elements into the class model by following a chain of GUIDs from
 * the class down to the covered element.
 */
public class ComputeMergedModelCoverage {

    // This map stores the partially covered elements
    public static HashMap<String, Integer> map_partiallycoveredRhapsodyCompositeState = new HashMap<String, Integer>();

    // This map stores the partially covered elements
    public static HashMap<Integer, String> map_get_partiallycoveredRhapsodyCompositeState = new HashMap<Integer, String>();

    /**
     * Must hold the running application before processCoveredSubTransitions is called, which reads
     * its active project.
     */
    private static IRPApplication app;

    private static void processCoveredSubTransitions(
            LinkedList<String> GUIDsOfSubStatechartsLinkedList,
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1,
            boolean isStatechart,
            boolean isActivityDiagram,
            String owningStatechartOfTransitionName,
            String hierarchicalName2,
            boolean isCovered) throws IOException {

        //Required Variable
        IRPProject prj = app.activeProject();

        String sGUIDOfCoveredElement = "";

        String lastMetaClassOfElement = "";

        // Rhapsody classes for causality wise following of coverage wanted statechart element
        ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_last = null;
        ModelCoverageMerger_RhapsodyState rhapsodyState_last = null;
        ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_last = null;

        //Variables for get Element
        String sGUIDSubStatechartElement;
        String metaClassOfSubStatechartElement;
        String nameOfSubStatechartElement;
        String qualifiedNameOfSubStatechartElement;

        int lengthOfList = GUIDsOfSubStatechartsLinkedList.size();

        //Following last sub statechart to first sub statechart, because the transition is found in the first sub statechart
        lengthOfList--;
        // The last GUID is taken to be the owning class and its metaclass is not checked. An empty
        // list throws IndexOutOfBoundsException here, and a list of size 1 never enters the loop.
        sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);


        // Get model element of ActiveStatechartAsModelElement in graphic window
        IRPModelElement meSub = null;
        meSub = prj.findElementByGUID(sGUIDSubStatechartElement);
        metaClassOfSubStatechartElement = meSub.getMetaClass();
        nameOfSubStatechartElement = meSub.getName();
        qualifiedNameOfSubStatechartElement = meSub.getFullPathName();

        // Marks the chain start, so the first behaviour found is taken from the class.
        lastMetaClassOfElement = "Class";
        lengthOfList--;

        // Walks from the class down to index 0, the start element whose coverage is being
        // recorded. Each step links to the element handled just before it.
        while (lengthOfList >= 0) {
            sGUIDSubStatechartElement = GUIDsOfSubStatechartsLinkedList.get(lengthOfList);

            // Get model element of ActiveStatechartAsModelElement in graphic window
            meSub = prj.findElementByGUID(sGUIDSubStatechartElement);
            metaClassOfSubStatechartElement = meSub.getMetaClass();
            nameOfSubStatechartElement = meSub.getName();
            qualifiedNameOfSubStatechartElement = meSub.getFullPathName();

            // Statecharts and activity diagrams are both linked as behaviours.
            if ((metaClassOfSubStatechartElement.equals("Statechart"))
                    ||
                    //If sub statechart is a activity diagram
                    (metaClassOfSubStatechartElement.equals("ActivityDiagram"))) {

                ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_covSet_2 = null;

                //Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                if (lastMetaClassOfElement == "Class") {

                    // The top-level behaviour comes from the class and is never created here.
                    rhapsodyBehaviour_covSet_2 = rhapsodyClass_get1.RhapsodyBehaviourRef;

                }// Step (1/2) - Following the causal chain of statechart elements 
                else if (lastMetaClassOfElement == "Statechart") {

                    // A statechart nested directly in a statechart always gets a fresh behaviour,
                    // which replaces any earlier sub-reference of the previous behaviour.
                    rhapsodyBehaviour_covSet_2 = new ModelCoverageMerger_RhapsodyBehaviour();

                    rhapsodyBehaviour_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet_2;

                }// Step (1/2) - Following the causal chain of statechart elements
                else if (lastMetaClassOfElement == "State") {

                    // Find sub-statechart of a state
                    if (rhapsodyState_last.m_bHasRhapsodyBehaviour) {

                        // Reusing the existing sub-behaviour lets every path through the same
                        // state share one behaviour object. It is only created on the first visit.
                        rhapsodyBehaviour_covSet_2 = rhapsodyState_last.RhapsodyBehaviourSubRef;

                    } else {

                        rhapsodyBehaviour_covSet_2 = new ModelCoverageMerger_RhapsodyBehaviour();
                        rhapsodyState_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet_2;
                        rhapsodyState_last.m_bHasRhapsodyBehaviour = true;

                    }

                }// Step (1/2) - Following the causal chain of statechart elements
                else if (lastMetaClassOfElement == "Operation") {

                    //Check if operation has rhapsody behavior to get one
                    if (rhapsodyOperation_last.m_bHasRhapsodyBehaviour) {

                        rhapsodyBehaviour_covSet_2 = rhapsodyOperation_last.RhapsodyBehaviourSubRef;

                    } else {

                        //Create new object
                        rhapsodyBehaviour_covSet_2 = new ModelCoverageMerger_RhapsodyBehaviour();
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef = rhapsodyBehaviour_covSet_2;
                        rhapsodyOperation_last.m_bHasRhapsodyBehaviour = true;

                        //Set values of operation to new behavior, if the behavior is found
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sGUID = sGUIDSubStatechartElement;
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sMeMetaClass = metaClassOfSubStatechartElement;
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sName = nameOfSubStatechartElement;
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_sQualifiedName = qualifiedNameOfSubStatechartElement;

                        //set Owner
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_s_OwnerName = rhapsodyOperation_last.m_sName;
                        rhapsodyOperation_last.RhapsodyBehaviourSubRef.m_s_OwnerMetaClass = rhapsodyOperation_last.m_sMeMetaClass;

                    }


                }// Step (1/2) - Following the causal chain of statechart elements
                else if (lastMetaClassOfElement == "Transition") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;
                }

                // Also reached when the previous element was an activity diagram, because no
                // branch above matches that case.
                if (rhapsodyBehaviour_covSet_2 == null) {

                    // Leave the complete procedere even when no statechart is found
                    return;

                }

                // set last element
                rhapsodyBehaviour_last = rhapsodyBehaviour_covSet_2;

                // The next element is resolved against this behaviour, using its kind.
                if (metaClassOfSubStatechartElement.equals("ActivityDiagram")) {

                    lastMetaClassOfElement = "ActivityDiagram";

                } else {

                    lastMetaClassOfElement = "Statechart";

                }

            } // end if

            else if ((metaClassOfSubStatechartElement.equals("State"))) {

                ModelCoverageMerger_RhapsodyState rhapsodyState_covSet_2 = null;

                 //Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                if (lastMetaClassOfElement == "Class") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                } // Step (2/2) - Following the causal chain of statechart elements - from statechart to state
                // (note: for the first state in the statechart, still there is no RhapsodyState object)
                else if (lastMetaClassOfElement == "Statechart") {

                    sGUIDOfCoveredElement = sGUIDSubStatechartElement;

                    //For new state check
                    boolean isStateInList = false;
                    boolean isStateInCoveredList = false;
                    boolean isStateInUnCoveredList = false;

                    // state is found, so get object and use it
                    if (rhapsodyBehaviour_last.map_coveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) {

                        // The map value is the position in RhapsodyStateLinkedList.
                        int counterOfState = rhapsodyBehaviour_last.map_coveredRhapsodyState.get(sGUIDOfCoveredElement);
                        rhapsodyState_covSet_2 = rhapsodyBehaviour_last.RhapsodyStateLinkedList.get(counterOfState);

                        //For further treatment:
                        //isStateInList: the found state is in any necessary list, so do not add to any list
                        isStateInList = true;
                        isStateInCoveredList = true;
                        isStateInUnCoveredList = false;

                    } // state is found in uncov_list, so get object but do not add to any list because is a double
                    else if (rhapsodyBehaviour_last.map_uncoveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) {

                        int counterOfState = rhapsodyBehaviour_last.map_uncoveredRhapsodyState.get(sGUIDOfCoveredElement);
                        rhapsodyState_covSet_2 = rhapsodyBehaviour_last.RhapsodyStateLinkedList.get(counterOfState);

                        isStateInList = true;
                        isStateInCoveredList = false;
                        isStateInUnCoveredList = true;

                    } // new state found
                    else {

                        rhapsodyState_covSet_2 = new ModelCoverageMerger_RhapsodyState();

                        isStateInList = false;
                        isStateInCoveredList = false;
                        isStateInUnCoveredList = false;

                        // set value for last element in list
                        // only if the found state is not (Start) state
                        if (lengthOfList > 0) {
                            // Map values are positions in RhapsodyStateLinkedList, so entries are
                            // only ever appended and never removed. counterForStates must stay
                            // equal to the list size for add(index, ...) to append.
                            int counterState = rhapsodyBehaviour_last.counterForStates;
                            rhapsodyBehaviour_last.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet_2);
                            rhapsodyBehaviour_last.counterForStates++;

                            // add to uncoveredlist
                            rhapsodyBehaviour_last.map_uncoveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);

                        }

                    }
                    //end Step (2/2) - Following the causal chain of statechart elements - from statechart to state 
                }//Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "State") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                }// Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "Transition") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                }

                // Reached when the previous element was an activity diagram or an operation, since
                // neither can own a state here.
                if (rhapsodyState_covSet_2 == null) {

                    // Leave the complete procedere even when no statechart is found
                    return;

                }

                // set last element
                rhapsodyState_last = rhapsodyState_covSet_2;
                // Any further state or transition following a state ends the procedure.
                lastMetaClassOfElement = "State";

            }//transition cov executed   
            else if ((metaClassOfSubStatechartElement.equals("Transition"))
                    || (metaClassOfSubStatechartElement.equals("DefaultTransition"))) {

                // Initialisation
                ModelCoverageMerger_RhapsodyTransition rhapsodyTransition_covSet_2 = null;

                // This is an error state
                // Leave the complete procedere even when no statechart is found
                if (lastMetaClassOfElement == "Class") {

                    // Leave the complete procedere even when no statechart is found
                    return;

                }// Step (2/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "Statechart" || lastMetaClassOfElement == "ActivityDiagram") {

                    sGUIDOfCoveredElement = sGUIDSubStatechartElement;

                    //For new state check
                    boolean isStateInList = false;
                    boolean isStateInCoveredList = false;
                    boolean isStateInUnCoveredList = false;
                    boolean stateInUncoveredListHasNoGUID = false;

                    // state is found, so get object and use it
                    if (rhapsodyBehaviour_last.map_coveredRhapsodyTransition.containsKey(sGUIDOfCoveredElement)) {

                        // The map value is the position in RhapsodyTransitionLinkedList.
                        int counterOfTransition = rhapsodyBehaviour_last.map_coveredRhapsodyTransition.get(sGUIDOfCoveredElement);

                        rhapsodyTransition_covSet_2 = rhapsodyBehaviour_last.RhapsodyTransitionLinkedList.get(counterOfTransition);

                        //For further treatment:
                        //isStateInList: the found state is in any necessary list, so do not add to any list
                        isStateInList = true;
                        isStateInCoveredList = true;
                        isStateInUnCoveredList = false;

                    } // state is found in uncov_list, so get object but do not add to any list because is a double,
                    // rename the object uncov to cov
                    else if (rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.containsKey(sGUIDOfCoveredElement)) {

                        int counterOfTransition = rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.get(sGUIDOfCoveredElement);

                        rhapsodyTransition_covSet_2 = rhapsodyBehaviour_last.RhapsodyTransitionLinkedList.get(counterOfTransition);

                        isStateInList = true;
                        isStateInCoveredList = false;
                        isStateInUnCoveredList = true;

                    } // new state found
                    else {

                        rhapsodyTransition_covSet_2 = new ModelCoverageMerger_RhapsodyTransition();

                        isStateInList = false;
                        isStateInCoveredList = false;
                        isStateInUnCoveredList = false;

                    }

                    // this information is required for further treatment
                    if (isStateInUnCoveredList
                            && rhapsodyTransition_covSet_2.m_sGUID == null) {

                        stateInUncoveredListHasNoGUID = true;

                    }

                    // Attributes are inserted only for the (Start) element and when it is not in the covered list
                    if ((lengthOfList == 0) && (!isStateInCoveredList)) {

                        // Set attributes for found state
                        rhapsodyTransition_covSet_2.m_sGUID = sGUIDOfCoveredElement;
                        // This block runs only for the start element at index 0. A transition met
                        // at any other index is neither filled in, counted nor stored.
                        rhapsodyTransition_covSet_2.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);

                        if (isStatechart) {

                            // Connector labels are taken by statechart rules here and by activity
                            // rules in the other branch.
                            rhapsodyTransition_covSet_2.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);

                            // Every start transition overwrites the behaviour kind flags, so the
                            // last one recorded wins.
                            rhapsodyBehaviour_last.isStatechart = true;
                            rhapsodyBehaviour_last.isActivityDiagram = false;
                            rhapsodyBehaviour_last.behaviourSpecifikation = "bs_statechart";

                            // Get model element of ActiveStatechartAsModelElement in graphic window
                            IRPModelElement me1 = prj.findElementByGUID(sGUIDOfCoveredElement);

                            // Cast Model Element to Transion
                            IRPTransition st1 = (IRPTransition) me1;

                            //Variables to treat internal transitions
                            int isExternal = st1.getIsExternal();

                            // Get states by ActiveStatecarAsTransition
                            IRPStateVertex sourceState = st1.getItsSource();
                            IRPStateVertex targetState = st1.getItsTarget();

                            // Only transitions reporting isExternal 0 are checked for being
                            // internal.
                            if (isExternal == 0) {

                                // get full path name of transition
                                st1.getFullPathName();

                                //Get Source and Target State of Transition
                                String sSourceState = sourceState.getFullPathName();
                                String sTargetState = targetState.getFullPathName();

                                // Equal length plus contains means the two path names are
                                // identical, so only a self-loop qualifies. For example, "C::S1"
                                // to "C::S1" becomes an internal transition, while "C::S1::S2" to
                                // "C::S1" contains the target but differs in length and keeps its
                                // kind.
                                if (sSourceState.contains(sTargetState)) {

                                    int lengthSourceState = sSourceState.length();
                                    int lengthTargetState = sTargetState.length();

                                    if (lengthSourceState == lengthTargetState) {

                                        // Kind and label are overwritten together, so an internal
                                        // transition is shown with this text in both.
                                        rhapsodyTransition_covSet_2.m_sMeMetaClass = "Internal Transition";
                                        rhapsodyTransition_covSet_2.m_sConnectorLabel = "Internal Transition";

                                    }

                                }

                            }

                        } else if (isActivityDiagram) {

                            // Find connector labels (for transition connecting two activity diagram nodes)
                            rhapsodyTransition_covSet_2.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);

                            rhapsodyBehaviour_last.isStatechart = false;
                            rhapsodyBehaviour_last.isActivityDiagram = true;
                            rhapsodyBehaviour_last.behaviourSpecifikation = "bs_activity_token";

                        }

                        // Name and qualified name are read from the model by GUID on every
                        // recording.
                        rhapsodyTransition_covSet_2.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                        rhapsodyTransition_covSet_2.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);

                        rhapsodyTransition_covSet_2.m_sBehaviourName = owningStatechartOfTransitionName;
                        rhapsodyTransition_covSet_2.m_sHierarchicalName = hierarchicalName2;
                        // An entry already in the covered map never reaches this point, so a
                        // covered flag is never reset to false.
                        rhapsodyTransition_covSet_2.m_bIsCovered = isCovered;

                        // Increase counters
                        // if the state was exist (and is currently removed from uncovered list) do not increase counters: number of Elements etc
                        if (!isStateInUnCoveredList) {
                            // An entry taken from the uncovered map was counted when it was
                            // stored, so it is not counted again here.
                            rhapsodyClass_get1.numberOfElements++;

                            if (isCovered) {
                                rhapsodyClass_get1.numberOfCoveredElements++;
                            }
                        }

                        // store the transition to have complete information for sub classes or statecharts
                        if (!isStateInList) {

                            // The same positional rule holds for RhapsodyTransitionLinkedList and
                            // counterForTransitions; removing list entries would break every
                            // stored index.
                            int counterTransition = rhapsodyBehaviour_last.counterForTransitions;

                            int counterState = rhapsodyBehaviour_last.counterForStates;

                            rhapsodyBehaviour_last.RhapsodyTransitionLinkedList.add(counterTransition, rhapsodyTransition_covSet_2);
                            rhapsodyBehaviour_last.counterForTransitions++;

                            // The map chosen here decides whether a later covered run can still
                            // promote this transition.
                            if (isCovered) {
                                rhapsodyBehaviour_last.map_coveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterTransition);
                            } else {
                                rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterTransition);
                            }

                        }

                        // Promotion keeps the object at its list index and only moves that index
                        // between maps. For example, uncovered entry 4 is removed and put into the
                        // covered map as 4, so list positions never change.
                        if ((isStateInUnCoveredList) && (isCovered)) {

                            // Get the number of transition in uncovered list, to reuse in covered list
                            int counterTransition = rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.get(sGUIDOfCoveredElement);
                            // Sets the flag explicitly, although the assignment above already used
                            // isCovered.
                            rhapsodyTransition_covSet_2.m_bIsCovered = true;

                            if (stateInUncoveredListHasNoGUID) {
                                rhapsodyClass_get1.numberOfElements++;

                            }
                            // Each promotion adds exactly one covered element.
                            rhapsodyClass_get1.numberOfCoveredElements++;

                            // remove from uncovered list
                            rhapsodyBehaviour_last.map_uncoveredRhapsodyTransition.remove(sGUIDOfCoveredElement);

                            // add to covered list
                            rhapsodyBehaviour_last.map_coveredRhapsodyTransition.put(sGUIDOfCoveredElement, counterTransition);

                        }

                    }
                    //end Step (2/2) - Following the causal chain of statechart elements - from statechart to state
                }//Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "State") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                }// Step (1/2) - Following the causal chain of statechart elements - from class to statechart
                else if (lastMetaClassOfElement == "Transition") {

                    // This is an error state
                    // Leave the complete procedere even when no statechart is found
                    return;

                }

                // set last element
                lastMetaClassOfElement = "Transition";

            }//end if transition
            else if (metaClassOfSubStatechartElement.equals("Operation")) {

                // Following the causal chain of statechart elements - from class to operation
                String sGUIDOfUncoveredElement = sGUIDSubStatechartElement;

                // This runs before the lookup below, which reads the class operation maps.
                processUncoveredOperationss(rhapsodyClass_get1, sGUIDOfUncoveredElement);

                // Variable: Get state values of object
                ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_covGet_1 = null;

                // Variable: Set state Object
                ModelCoverageMerger_RhapsodyBehaviour rhapsodyBehaviour_covSet_2 = null;

                sGUIDOfCoveredElement = sGUIDSubStatechartElement;

                // operation is found, so get object and use it
                if (rhapsodyClass_get1.map_coveredRhapsodyOperation.containsKey(sGUIDOfCoveredElement)) {

                    // The covered map is checked first, so a GUID present in both maps resolves to
                    // the covered entry. If it is in neither map, rhapsodyOperation_last becomes
                    // null.
                    int counterOfOperation = rhapsodyClass_get1.map_coveredRhapsodyOperation.get(sGUIDOfCoveredElement);
                    rhapsodyOperation_covGet_1 = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);

                } else if (rhapsodyClass_get1.map_uncoveredRhapsodyOperation.containsKey(sGUIDOfUncoveredElement)) {

                    int counterOfOperation = rhapsodyClass_get1.map_uncoveredRhapsodyOperation.get(sGUIDOfUncoveredElement);
                    rhapsodyOperation_covGet_1 = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);

                }

                //end Step (1/2) - Following the causal chain of statechart elements - from class to operation 
                // set last element
                rhapsodyOperation_last = rhapsodyOperation_covGet_1;

                // A statechart following an operation is attached to that operation's behaviour.
                lastMetaClassOfElement = "Operation";

            }//end if operation

            //decrease list
            lengthOfList--;

        }// end while

    }

    //If example statechart is not drawn on the diagram (using stub elements),coverage should be propagated to the parent composite state. 
    //If a lower level model element (which is drawn on a statechart) of example statechart is not covered, that parent element of stub element will also be not covered. 
    private static void processCoverageOfCompositeStatesWithoutBehavior(
            ModelCoverageMerger_RhapsodyState subStateInner,
            IRPProject prj,
            ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1,
            boolean IsPartiallyStateFullyCovered,
            ModelCoverageMerger_RhapsodyState state) throws IOException {

        // The size is read once, so entries added during the loop are not visited.
        int sizeOfPartiallyCoveredElements = map_partiallycoveredRhapsodyCompositeState.size();
        // map_get_partiallycoveredRhapsodyCompositeState must be keyed 1..n with n equal to the
        // size of the forward map. Keys outside that range are never visited.
        for (int PartCov2 = 1; PartCov2 <= sizeOfPartiallyCoveredElements; PartCov2++) {

            String sGetGUIDOfPartiallyCoveredElement2 = map_get_partiallycoveredRhapsodyCompositeState.get(PartCov2);
            // This skips numbers whose GUID is no longer a key of the forward map.
            if (map_partiallycoveredRhapsodyCompositeState.containsKey(sGetGUIDOfPartiallyCoveredElement2)) {
                // This is a substring test on the GUID, not equality.
                if (subStateInner.m_sGUID.contains(sGetGUIDOfPartiallyCoveredElement2)) {

                    // Get model element of state in graphic window
                    IRPModelElement me5 = prj.findElementByGUID(subStateInner.m_sGUID);
                    me5.getName();

                    // Elements that are not states are skipped.
                    if (me5 instanceof IRPState) {
                        //State found

                        IRPState st5 = (IRPState) me5;
                        IRPCollection collectionOfSubSubState = st5.getSubStates();
                        int countOfNestedElementsOfSubSubState = collectionOfSubSubState.getCount();

                        // The Rhapsody collections are read with indices 1..getCount().
                        for (int countOfNestedEl5 = 1; countOfNestedEl5 <= countOfNestedElementsOfSubSubState; countOfNestedEl5++) {

                            // Get model element of state in graphic window
                            IRPModelElement me6 = (IRPModelElement) collectionOfSubSubState.getItem(countOfNestedEl5);
                            me6.getName();

                            //Find serialized sub state
                            String me6GUID = me6.getGUID();

                            // After the search this holds the matching list entry. With no match
                            // it holds the last entry, or subStateInner if the list is empty. It
                            // is the state used for the recursive call below.
                            ModelCoverageMerger_RhapsodyState subSubStateInner = subStateInner;

                            // Only the class's top-level behaviour lists are searched, not nested
                            // sub-behaviours.
                            int length1145 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.size();
                            for (int ll = 0; ll < length1145; ll++) {

                                ModelCoverageMerger_RhapsodyState stateInner = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(ll);//This is the sub state
                                subSubStateInner = stateInner;

                                //find serialized state
                                if (stateInner.m_sGUID.contains(me6GUID)) {

                                    if (stateInner.m_bIsCovered == false) {

                                        // The boolean parameter is a local copy, so this change is
                                        // invisible to the caller and to the recursive call's
                                        // caller. Only state.m_bIsPartiallyCovered carries the
                                        // result out.
                                        IsPartiallyStateFullyCovered = false;
                                        state.m_bIsPartiallyCovered = true;

                                    }

                                    break;
                                }
                            }

                            //Find serialized Transition
                            IRPState st6 = (IRPState) me6;
                            // Every sub-state item is cast to IRPState, and only its incoming
                            // transitions are checked.
                            IRPCollection collectionOfSubSubTransitions = st6.getInTransitions();
                            int countOfNestedElementsOfSubSubTransitions = collectionOfSubSubTransitions.getCount();

                            for (int countOfNestedEl25 = 1; countOfNestedEl25 <= countOfNestedElementsOfSubSubTransitions; countOfNestedEl25++) {

                                // get model element of state in graphic window
                                IRPModelElement tr6 = (IRPModelElement) collectionOfSubSubTransitions.getItem(countOfNestedEl25);
                                tr6.getName();

                                //Find serialized Transition
                                String tr6GUID = tr6.getGUID();

                                int length11145 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.size();
                                for (int lll = 0; lll < length11145; lll++) {

                                    //Get behavior transition
                                    ModelCoverageMerger_RhapsodyTransition transitionInner = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyTransitionLinkedList.get(lll);

                                    //Find Transition
                                    if (transitionInner.m_sGUID.contains(tr6GUID)) {

                                        //Check transition is behavior is covered or not
                                        if (transitionInner.m_bIsCovered == false) {

                                            // this is not totally covered
                                            IsPartiallyStateFullyCovered = false;
                                            // The flag is only ever set to true in this method,
                                            // never cleared.
                                            state.m_bIsPartiallyCovered = true;

                                        }

                                        break;
                                    }

                                }

                            }

                            //sub element state for recursive loop
                            processCoverageOfCompositeStatesWithoutBehavior(
                                    subSubStateInner,
                                    prj,
                                    rhapsodyClass_get1,
                                    IsPartiallyStateFullyCovered,
                                    state);

                        }// end count of all sub states

                    }

                }//end all sub elements of root state
            }//end all partially root states

        }

    }//end function

}
