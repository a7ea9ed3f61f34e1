/*
 * Gathers the coverage data of one model class: environment details, report information,
 * operations, event receptions and the behaviours linked to the class. Each element kind is kept
 * as a list plus one or two String-keyed maps, with covered and uncovered maps for operations and
 * event receptions. Counters and flags are public, start at zero or false, and are kept up to date
 * by other code.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

import java.util.HashMap;
import java.util.LinkedList;

public class ModelCoverageMerger_RhapsodyClass {
	
	/* Rhapsody Environment */
	public ModelCoverageMerger_RhapsodyEnvironmentInformation				RhapsodyEnvironmentInformationRef = new ModelCoverageMerger_RhapsodyEnvironmentInformation();
	
	/* Rhapsody Report general Information */
	public LinkedList<ModelCoverageMerger_RhapsodyReportInformation>		RhapsodyReportInformationLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyReportInformation>();
	/**
	 * Looks up report information objects by a String key; putting a key that is already present
	 * replaces the earlier entry, as HashMap does.
	 */
	public HashMap<String, ModelCoverageMerger_RhapsodyReportInformation>	map_rhapsodyReportInformation=new HashMap<String, ModelCoverageMerger_RhapsodyReportInformation>();
	
	/* Rhapsody Class operations */
	public LinkedList<ModelCoverageMerger_RhapsodyOperation>				RhapsodyOperationLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyOperation>();
	public HashMap<String, Integer>											map_coveredRhapsodyOperation=new HashMap<String, Integer>();
	public HashMap<String, Integer>											map_uncoveredRhapsodyOperation=new HashMap<String, Integer>();
	
	/* Rhapsody Class event receptions */
	public LinkedList<ModelCoverageMerger_RhapsodyEventReception>			RhapsodyEventReceptionLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyEventReception>();
	public HashMap<String, Integer>											map_coveredRhapsodyEventReception=new HashMap<String, Integer>();
	public HashMap<String, Integer>											map_uncoveredRhapsodyEventReception=new HashMap<String, Integer>();
	
	/* RhapsodyBehaviour obj of the state diagram */
	public ModelCoverageMerger_RhapsodyBehaviour							RhapsodyBehaviourRef;
	public LinkedList<ModelCoverageMerger_RhapsodyBehaviour>				RhapsodyBehaviourRefLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyBehaviour>();
	/**
	 * Maps a String key to an Integer for the behaviours in RhapsodyBehaviourRefLinkedList;
	 * RhapsodyBehaviourRef itself is null until assigned.
	 */
	public HashMap<String, Integer>											map_RhapsodyBehaviourRef=new HashMap<String, Integer>();
	
	public boolean															m_bHasRhapsodyBehaviour	=false;
	
	public String															m_sGUID_ofRhapsodyClass=null;
	public String															m_sName_ofRhapsodyClass=null;
	public String															m_sQualifiedName_ofRhapsodyClass=null;
	
	/* ___ counters ________________________________________________________________ */
	public int numberOfElements = 0;
	/**
	 * Both counts start at zero, and nothing in this class keeps numberOfCoveredElements at or
	 * below numberOfElements.
	 */
	public int numberOfCoveredElements = 0;
	
	public int counterForOperations = 0;
	public int counterForEventReceptions = 0;
	public int counterForBehaviourRefs = 0;
	/* ___ counters ________________________________________________________________ */

}
