/*
 * Describes one state of a behaviour with identity, names and coverage flags, and can hold nested
 * states and transitions in its own lists, so states form a tree.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

import java.util.LinkedList;

public class ModelCoverageMerger_RhapsodyState {

	public String								m_sGUID=null;
	public String								m_sMeMetaClass=null;
	public String								m_sConnectorLabel=null;
	public String								m_sName=null;
	public String								m_sQualifiedName=null;
	public String								m_sBehaviourName=null;
	public String 								m_sHierarchicalName=null;
	/**
	 * Both flags start false, and nothing here stops both from being true at once.
	 */
	public boolean								m_bIsCovered=false;
	public boolean								m_bIsPartiallyCovered=false;	
	
	public ModelCoverageMerger_RhapsodyBehaviour	RhapsodyBehaviourSubRef;
	public boolean								m_bHasRhapsodyBehaviour	=false;
	
	/* ___ counters ________________________________________________________________ */
	public int									counterForInnerSubStates = 0;
	public int									counterForInnerSubTransitions = 0;
	
	/**
	 * The lists start empty and are kept apart from the counters above, which no code here updates
	 * to match them.
	 */
	public LinkedList<ModelCoverageMerger_RhapsodyState>		RhapsodyInnerSubStateLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyState>();
	public LinkedList<ModelCoverageMerger_RhapsodyTransition>	RhapsodyInnerSubTransitionLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyTransition>();
}
