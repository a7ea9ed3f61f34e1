package de.valritro.rhapsody.tools.modelcoveragemerger;

import java.io.IOException;

/*
 * Records covered and uncovered event receptions, operations and states of a Rhapsody class
 * in the merged model coverage.
 */
public class ComputeMergedModelCoverage {

    /**
     * Covered wins over uncovered. A GUID already in the covered map is left alone, one in the
     * uncovered map is flipped in place, and only an unseen GUID gets a new list entry. A GUID is
     * in at most one of the two maps, and each map value is that element's index in
     * RhapsodyEventReceptionLinkedList.
     */
    private static void processCoveredEventReceptions(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement) throws IOException {
        //COVERED EVENT RECEPTIONS
        if ((!rhapsodyClass_get1.map_coveredRhapsodyEventReception.containsKey(sGUIDOfCoveredElement))) {
            //and not inside uncovered set
            if (!rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.containsKey(sGUIDOfCoveredElement)) {
                //ADD TO COVERED
                //Create new CoveredEventReception
                ModelCoverageMerger_RhapsodyEventReception rhapsodyEventReception_covSet_1 = new ModelCoverageMerger_RhapsodyEventReception();

                // All lookups run before anything is added to the class, so an IOException here
                // leaves the counters, list and maps unchanged.
                rhapsodyEventReception_covSet_1.m_sGUID = sGUIDOfCoveredElement;
                rhapsodyEventReception_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
                rhapsodyEventReception_covSet_1.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyEventReception_covSet_1.m_sNameWithSignature = getNameWithSignatureOfEventReception(sGUIDOfCoveredElement);
                rhapsodyEventReception_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyEventReception_covSet_1.m_sDescription = "";
                rhapsodyEventReception_covSet_1.m_bIsCovered = true;

                // A new covered element raises both counts, e.g. 4 of 10 becomes 5 of 11.
                rhapsodyClass_get1.numberOfElements++;
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Add it to finalList
                int counterEventReception = rhapsodyClass_get1.counterForEventReceptions;

                // counterForEventReceptions must equal the list size so that add(index, element)
                // appends. A smaller value would shift later entries and break the indices stored
                // in both maps.
                rhapsodyClass_get1.RhapsodyEventReceptionLinkedList.add(counterEventReception, rhapsodyEventReception_covSet_1);
                rhapsodyClass_get1.counterForEventReceptions++;

                //Add it to covered map
                rhapsodyClass_get1.map_coveredRhapsodyEventReception.put(sGUIDOfCoveredElement, counterEventReception);
            } else {
                //Make it covered and move from uncoveredMap to coveredMap
                //Get model reception element
                int counterOfEventReception    = rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.get(sGUIDOfCoveredElement);
                // This element was counted in numberOfElements when it was added as uncovered, so
                // only the covered count rises below, e.g. 4 of 10 becomes 5 of 10. The list index
                // stays the same and is reused as the covered map value.
                ModelCoverageMerger_RhapsodyEventReception rhapsodyEventReception_uncovGet_1 = rhapsodyClass_get1.RhapsodyEventReceptionLinkedList.get(counterOfEventReception);

                //Set is_covered property
                rhapsodyEventReception_uncovGet_1.m_bIsCovered = true;

                //increase numberOfCoveredElements
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Remove from uncoveredList
                rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.remove(sGUIDOfCoveredElement);
                //Add it to covered map
                rhapsodyClass_get1.map_coveredRhapsodyEventReception.put(sGUIDOfCoveredElement, counterOfEventReception);
            }
        }
    }

    /**
     * Adds the GUID only when neither map knows it. A covered GUID is never downgraded, and
     * repeats are ignored, so numberOfElements counts each GUID once.
     */
    private static void processUncoveredEventReceptions(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfUncoveredElement) throws IOException {
        //if neither in uncovered nor in covered Set
        if (!rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.containsKey(sGUIDOfUncoveredElement) &&
                !rhapsodyClass_get1.map_coveredRhapsodyEventReception.containsKey(sGUIDOfUncoveredElement)) {
            //Create new Rhapsody EventReception
            ModelCoverageMerger_RhapsodyEventReception rhapsodyEventReception_uncovSet_1 = new ModelCoverageMerger_RhapsodyEventReception();

            // Lookups run before the list and map are touched, so an IOException leaves the class
            // unchanged.
            rhapsodyEventReception_uncovSet_1.m_sGUID = sGUIDOfUncoveredElement;
            rhapsodyEventReception_uncovSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
            rhapsodyEventReception_uncovSet_1.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyEventReception_uncovSet_1.m_sNameWithSignature = getNameWithSignatureOfEventReception(sGUIDOfUncoveredElement);
            rhapsodyEventReception_uncovSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyEventReception_uncovSet_1.m_sDescription = "";
            rhapsodyEventReception_uncovSet_1.m_bIsCovered = false;

            //Raise numberOfElement count
            rhapsodyClass_get1.numberOfElements++;

            //Add it to the finalList
            int counterEventReception = rhapsodyClass_get1.counterForEventReceptions;

            // Same index rule as for covered receptions: the counter is the next free slot, and
            // the uncovered map stores it.
            rhapsodyClass_get1.RhapsodyEventReceptionLinkedList.add(counterEventReception, rhapsodyEventReception_uncovSet_1);
            rhapsodyClass_get1.counterForEventReceptions++;

            //Add it to the uncovered map
            rhapsodyClass_get1.map_uncoveredRhapsodyEventReception.put(sGUIDOfUncoveredElement, counterEventReception);
        }
    }

    /**
     * Same rules as for event receptions, applied to the operation map pair,
     * RhapsodyOperationLinkedList and counterForOperations.
     */
    private static void processCoveredOperationss(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement) throws IOException {
        //COVERED OPERATIONS
        if ((!rhapsodyClass_get1.map_coveredRhapsodyOperation.containsKey(sGUIDOfCoveredElement))) {
            //and not inside uncovered set
            if (!rhapsodyClass_get1.map_uncoveredRhapsodyOperation.containsKey(sGUIDOfCoveredElement)) {
                //ADD TO COVERED
                //Create new CoveredOperation
                ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_covSet_1 = new ModelCoverageMerger_RhapsodyOperation();

                rhapsodyOperation_covSet_1.m_sGUID = sGUIDOfCoveredElement;
                rhapsodyOperation_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
                rhapsodyOperation_covSet_1.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyOperation_covSet_1.m_sNameWithSignature = getNameWithSignatureOfOperation(sGUIDOfCoveredElement);
                rhapsodyOperation_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyOperation_covSet_1.m_sDescription = "";
                rhapsodyOperation_covSet_1.m_bIsCovered = true;

                rhapsodyClass_get1.numberOfElements++;
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Add it to finalList
                int counterOperation = rhapsodyClass_get1.counterForOperations;

                // counterForOperations must equal the list size so the add appends. Otherwise the
                // stored indices would point at shifted entries.
                rhapsodyClass_get1.RhapsodyOperationLinkedList.add(counterOperation, rhapsodyOperation_covSet_1);
                rhapsodyClass_get1.counterForOperations++;

                //Add it to covered map
                rhapsodyClass_get1.map_coveredRhapsodyOperation.put(sGUIDOfCoveredElement, counterOperation);
            } else {
                //Make it covered and move from uncoveredMap to coveredMap
                //Get model operation element
                int counterOfOperation    = rhapsodyClass_get1.map_uncoveredRhapsodyOperation.get(sGUIDOfCoveredElement);
                // This operation is already counted in numberOfElements, so only the covered count
                // rises. The index is kept.
                ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_uncovGet_1 = rhapsodyClass_get1.RhapsodyOperationLinkedList.get(counterOfOperation);

                //Set is_covered property
                rhapsodyOperation_uncovGet_1.m_bIsCovered = true;

                //increase numberOfCoveredElements
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Remove from uncoveredList
                rhapsodyClass_get1.map_uncoveredRhapsodyOperation.remove(sGUIDOfCoveredElement);
                //Add it to covered map
                rhapsodyClass_get1.map_coveredRhapsodyOperation.put(sGUIDOfCoveredElement, counterOfOperation);
            }
        }
    }

    /**
     * Ignores a GUID already in either map, so a covered operation stays covered and a duplicate
     * is counted once.
     */
    private static void processUncoveredOperationss(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfUncoveredElement) throws IOException {
        //if neither in uncovered nor in covered Set
        if (!rhapsodyClass_get1.map_uncoveredRhapsodyOperation.containsKey(sGUIDOfUncoveredElement) &&
                !rhapsodyClass_get1.map_coveredRhapsodyOperation.containsKey(sGUIDOfUncoveredElement)) {
            //Create new Rhapsody Operation
            ModelCoverageMerger_RhapsodyOperation rhapsodyOperation_uncovSet_1 = new ModelCoverageMerger_RhapsodyOperation();

            rhapsodyOperation_uncovSet_1.m_sGUID = sGUIDOfUncoveredElement;
            rhapsodyOperation_uncovSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
            rhapsodyOperation_uncovSet_1.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyOperation_uncovSet_1.m_sNameWithSignature = getNameWithSignatureOfOperation(sGUIDOfUncoveredElement);
            rhapsodyOperation_uncovSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyOperation_uncovSet_1.m_sDescription = "";
            rhapsodyOperation_uncovSet_1.m_bIsCovered = false;

            //Raise numberOfElement count
            rhapsodyClass_get1.numberOfElements++;

            //Add it to the finalList
            int counterOperation = rhapsodyClass_get1.counterForOperations;

            rhapsodyClass_get1.RhapsodyOperationLinkedList.add(counterOperation, rhapsodyOperation_uncovSet_1);
            rhapsodyClass_get1.counterForOperations++;

            //Add it to the uncovered map
            rhapsodyClass_get1.map_uncoveredRhapsodyOperation.put(sGUIDOfUncoveredElement, counterOperation);
        }
    }

    /**
     * States live in RhapsodyBehaviourRef, one behaviour per class. A list entry whose m_sGUID is
     * null is a placeholder: it already has an index in a map but no data, and it is filled in
     * place instead of getting a new slot.
     */
    private static void processCoveredStates(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfCoveredElement,
                                             boolean isStatechart, boolean isActivityDiagram,
                                             String owningStatechartOfStateGUID, String owningStatechartOfStateName,
                                             String owningStatechartOfStateQualifiedName,
                                             String owningStatechartOfActionGUID, String owningStatechartOfActionName,
                                             String owningStatechartOfActionQualifiedName,
                                             String metaClassOfStatechart, String owningClassOfMeName3,
                                             String owningClassOfMeMetaClass, String hierarchicalName) throws IOException {

        boolean isStateEmpty                                 = false;
        ModelCoverageMerger_RhapsodyState rhapsodyState_covSet_2;
        //COVERED STATES
        //Get rhapsody State object to add to coveredSet
        if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) {
            // A covered-map hit that points to a placeholder still needs filling. A filled entry
            // means there is nothing to do.
            int counterOfState = rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.get(sGUIDOfCoveredElement);
            rhapsodyState_covSet_2 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(counterOfState);
            if (rhapsodyState_covSet_2.m_sGUID == null) {
                isStateEmpty = true;
            }
        } else {
            // Only used for a GUID that has no list slot yet. If the GUID turns out to be in the
            // uncovered map, this object is dropped.
            rhapsodyState_covSet_2 = new ModelCoverageMerger_RhapsodyState();
            isStateEmpty = false;
        }

        // Proceeds for an unseen GUID or a covered placeholder. A filled covered state is left as
        // it is.
        if ((!rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) ||
                isStateEmpty) {
            //and not inside uncovered set
            if (!rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.containsKey(sGUIDOfCoveredElement)) {
                //ADD TO COVERED
                //Create new CoveredState

                // ADD THE BEHAVIOR ELEMENTS OF THE CLASS TO THE RHAPSODY class OBJECT
                if (isStatechart) {
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfStateGUID;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfStateName;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfStateQualifiedName;
                } else if (isActivityDiagram) {
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfActionGUID;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfActionName;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfActionQualifiedName;
                }
                // Every new or filled state overwrites the behaviour's fields, so the last state
                // processed decides them. With neither flag set, the GUID, name, connector label
                // and kind flags keep their old values, but the metaclass and owner are still
                // overwritten.
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sMeMetaClass = metaClassOfStatechart;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerName = owningClassOfMeName3;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerMetaClass = owningClassOfMeMetaClass;

                // For a placeholder this writes into the object already in the list, so its index
                // in the map stays valid.
                rhapsodyState_covSet_2.m_sGUID = sGUIDOfCoveredElement;
                rhapsodyState_covSet_2.m_sMeMetaClass = getModelElementKind(sGUIDOfCoveredElement);
                if (isStatechart) {
                    rhapsodyState_covSet_2.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfCoveredElement);
                    rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";
                } else if (isActivityDiagram) {
                    rhapsodyState_covSet_2.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfCoveredElement);
                    rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
                    rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
                }
                rhapsodyState_covSet_2.m_sName = getNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyState_covSet_2.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfCoveredElement);
                rhapsodyState_covSet_2.m_sBehaviourName = owningStatechartOfStateName;
                rhapsodyState_covSet_2.m_sHierarchicalName = hierarchicalName;
                rhapsodyState_covSet_2.m_bIsCovered = true;

                // This count rises for placeholders too. The covered count does not rise for them,
                // because a placeholder reached through the move below has already been counted
                // there.
                rhapsodyClass_get1.numberOfElements++;

                if (!isStateEmpty){
                    rhapsodyClass_get1.numberOfCoveredElements++;

                    //Add it to finalList
                    int counterState = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForStates;

                    // Placeholders skip this, since they already hold a slot and a covered-map
                    // entry.
                    rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet_2);
                    rhapsodyClass_get1.RhapsodyBehaviourRef.counterForStates++;

                    //Add it to covered map
                    rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.put(sGUIDOfCoveredElement, counterState);
                }
            } else {
                //Make it covered and move from uncoveredMap to coveredMap
                //Get uncovered State element

                int counterOfState    = rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.get(sGUIDOfCoveredElement);
                // This state already counts in numberOfElements, so only the covered count rises.
                ModelCoverageMerger_RhapsodyState rhapsodyState_uncovGet_1 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(counterOfState);

                //Set is_covered property
                rhapsodyState_uncovGet_1.m_bIsCovered = true;

                //increase numberOfCoveredElements
                rhapsodyClass_get1.numberOfCoveredElements++;

                //Remove from uncoveredList
                rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.remove(sGUIDOfCoveredElement);
                //Add it to covered map
                rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.put(sGUIDOfCoveredElement, counterOfState);

                //An empty placeholder state is filled in by processing it again as covered
                if (rhapsodyState_uncovGet_1.m_sGUID == null){
                    // The GUID was moved to the covered map just above, so this call takes the
                    // placeholder branch, fills the entry once and returns, since m_sGUID is then
                    // set. Were the GUID still in the uncovered map, the call would land here
                    // again and recurse without end.
                    processCoveredStates(rhapsodyClass_get1, sGUIDOfCoveredElement,
                            isStatechart, isActivityDiagram,
                            owningStatechartOfStateGUID, owningStatechartOfStateName,
                            owningStatechartOfStateQualifiedName,
                            owningStatechartOfActionGUID, owningStatechartOfActionName,
                            owningStatechartOfActionQualifiedName,
                            metaClassOfStatechart, owningClassOfMeName3,
                            owningClassOfMeMetaClass, hierarchicalName);
                }
            }
        }
    }

    /**
     * Counterpart for uncovered states. A GUID in the covered map is always skipped, an unseen
     * GUID gets a new slot, and an uncovered placeholder is filled in place and stays uncovered.
     */
    private static void processUncoveredStates(ModelCoverageMerger_RhapsodyClass rhapsodyClass_get1, String sGUIDOfUncoveredElement,
                                               boolean isStatechart, boolean isActivityDiagram,
                                               String owningStatechartOfStateGUID, String owningStatechartOfStateName,
                                               String owningStatechartOfStateQualifiedName,
                                               String owningStatechartOfActionGUID, String owningStatechartOfActionName,
                                               String owningStatechartOfActionQualifiedName,
                                               String metaClassOfStatechart, String owningClassOfMeName3,
                                               String owningClassOfMeMetaClass, String hierarchicalName) throws IOException {
        boolean isStateEmpty                                 = false;
        ModelCoverageMerger_RhapsodyState rhapsodyState_covSet_1;
        //UNCOVERED STATES
        //Get rhapsody State object to add to uncoveredSet
        if (rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.containsKey(sGUIDOfUncoveredElement)) {
            int counterOfState = rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.get(sGUIDOfUncoveredElement);
            rhapsodyState_covSet_1 = rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.get(counterOfState);
            // A placeholder found in the uncovered map is filled below. A filled uncovered entry
            // is a duplicate and is ignored.
            if (rhapsodyState_covSet_1.m_sGUID == null) {
                isStateEmpty = true;
            }
        } else {
            rhapsodyState_covSet_1 = new ModelCoverageMerger_RhapsodyState();
            isStateEmpty = false;
        }
        //if not in covered Set
        if ((!rhapsodyClass_get1.RhapsodyBehaviourRef.map_coveredRhapsodyState.containsKey(sGUIDOfUncoveredElement)) &&
                (!rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.containsKey(sGUIDOfUncoveredElement) || isStateEmpty)) {
            // ADD THE BEHAVIOR ELEMENTS OF THE CLASS TO THE RHAPSODY class OBJECT
            if (isStatechart) {
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfStateGUID;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfStateName;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfStateQualifiedName;
            } else if (isActivityDiagram) {
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sGUID = owningStatechartOfActionGUID;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sName = owningStatechartOfActionName;
                rhapsodyClass_get1.RhapsodyBehaviourRef.m_sQualifiedName = owningStatechartOfActionQualifiedName;
            }
            // As for covered states, the behaviour fields follow the latest state processed.
            rhapsodyClass_get1.RhapsodyBehaviourRef.m_sMeMetaClass = metaClassOfStatechart;
            rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerName = owningClassOfMeName3;
            rhapsodyClass_get1.RhapsodyBehaviourRef.m_s_OwnerMetaClass = owningClassOfMeMetaClass;

            // For a placeholder this writes into the object already in the list, so its
            // uncovered-map index stays valid.
            rhapsodyState_covSet_1.m_sGUID = sGUIDOfUncoveredElement;
            rhapsodyState_covSet_1.m_sMeMetaClass = getModelElementKind(sGUIDOfUncoveredElement);
            if (isStatechart) {
                rhapsodyState_covSet_1.m_sConnectorLabel = getStatechartConnectorLabels(sGUIDOfUncoveredElement);
                rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = true;
                rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = false;
                rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_statechart";
            } else if (isActivityDiagram) {
                rhapsodyState_covSet_1.m_sConnectorLabel = getActivityConnectorLabels(sGUIDOfUncoveredElement);
                rhapsodyClass_get1.RhapsodyBehaviourRef.isStatechart = false;
                rhapsodyClass_get1.RhapsodyBehaviourRef.isActivityDiagram = true;
                rhapsodyClass_get1.RhapsodyBehaviourRef.behaviourSpecifikation = "bs_activity_token";
            }

            rhapsodyState_covSet_1.m_sName = getNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyState_covSet_1.m_sQualifiedName = getQualifiedNameOfModelElement(sGUIDOfUncoveredElement);
            rhapsodyState_covSet_1.m_sBehaviourName = owningStatechartOfStateName;
            rhapsodyState_covSet_1.m_sHierarchicalName = hierarchicalName;
            rhapsodyState_covSet_1.m_bIsCovered = false;

            // This count rises for a placeholder too, though it gets no new slot.
            rhapsodyClass_get1.numberOfElements++;

            // A placeholder keeps its existing slot and uncovered-map entry.
            if (!isStateEmpty){
                //Add it to the finalList
                int counterState = rhapsodyClass_get1.RhapsodyBehaviourRef.counterForStates;

                rhapsodyClass_get1.RhapsodyBehaviourRef.RhapsodyStateLinkedList.add(counterState, rhapsodyState_covSet_1);
                rhapsodyClass_get1.RhapsodyBehaviourRef.counterForStates++;

                //Add it to the uncovered map
                rhapsodyClass_get1.RhapsodyBehaviourRef.map_uncoveredRhapsodyState.put(sGUIDOfUncoveredElement, counterState);
            }
        }
    }
}
