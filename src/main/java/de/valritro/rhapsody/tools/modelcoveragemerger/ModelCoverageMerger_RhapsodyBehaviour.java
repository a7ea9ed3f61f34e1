/*
 * Collects what is known about one behaviour of a model element, a state chart or an activity
 * diagram, for coverage merging. It keeps lists of states, default transitions and transitions,
 * and gives each kind a covered and an uncovered map from String to Integer. A behaviour can point
 * to a further behaviour through RhapsodyBehaviourSubRef, so nested behaviours form a chain of
 * these objects. All fields are public and filled by other code; the class itself only stores
 * them.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

import java.util.HashMap;
import java.util.LinkedList;

public class ModelCoverageMerger_RhapsodyBehaviour {
	//List of created state elements of the behaviour (rhapsody state diagram)
	public LinkedList<ModelCoverageMerger_RhapsodyState>		RhapsodyStateLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyState>();
	
	public HashMap<String, Integer>								map_coveredRhapsodyState=new HashMap<String, Integer>();
	public HashMap<String, Integer>								map_uncoveredRhapsodyState=new HashMap<String, Integer>();
	
	//reference obj of the default transition
	public ModelCoverageMerger_RhapsodyTransition				RhapsodyDefaultTransitionRef = new ModelCoverageMerger_RhapsodyTransition();
	
	//List of default transition elements
	public LinkedList<ModelCoverageMerger_RhapsodyTransition>	RhapsodyDefaultTransitionLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyTransition>();
	public HashMap<String, Integer>								map_coveredRhapsodyDefaultTransition=new HashMap<String, Integer>();
	public HashMap<String, Integer>								map_uncoveredRhapsodyDefaultTransition=new HashMap<String, Integer>();
	
	//List of transition elements of the state diagram
	public LinkedList<ModelCoverageMerger_RhapsodyTransition>	RhapsodyTransitionLinkedList = new LinkedList<ModelCoverageMerger_RhapsodyTransition>();
	public HashMap<String, Integer>								map_coveredRhapsodyTransition=new HashMap<String, Integer>();
	public HashMap<String, Integer>								map_uncoveredRhapsodyTransition=new HashMap<String, Integer>();
	
	/**
	 * Null until it is set directly or through setRhapsodyBehaviourSubRef; it holds a nested
	 * behaviour of the same type.
	 */
	public ModelCoverageMerger_RhapsodyBehaviour				RhapsodyBehaviourSubRef;
	
	public String												m_sGUID						=null;
	public String												m_sMeMetaClass=null;
	public String												m_sName=null;
	public String												m_sQualifiedName=null;
	
	/**
	 * Stays false until other code sets it; nothing here ties it to whether
	 * RhapsodyBehaviourSubRef is null.
	 */
	public boolean												m_bHasRhapsodyBehaviour	=false;
	
	public String												m_s_OwnerName=null;
	public String 												m_s_OwnerMetaClass=null;
	
	/**
	 * Both flags start false and nothing here keeps them exclusive, so the code that fills this
	 * object decides the diagram kind.
	 */
	public boolean												isStatechart=false;
	public boolean												isActivityDiagram=false;
	public String												behaviourSpecifikation=null;
	
	/* ### counters ############################################################################################### */
	public int													counterForStates = 0;
	/**
	 * These counters start at zero, and no method in this class changes them.
	 */
	public int													counterForTransitions = 0;
	public int													counterForDefaultTransitionsRef = 0;
	public int													counterForDefaultTransitions = 0;
	
	/* ### counters ############################################################################################### */
	
	void setRhapsodyBehaviourSubRef(ModelCoverageMerger_RhapsodyBehaviour behaviourSubRef)
	{
		this.RhapsodyBehaviourSubRef=behaviourSubRef;
	}
	ModelCoverageMerger_RhapsodyBehaviour getRhapsodyBehaviourSubRef()
	{
		return this.RhapsodyBehaviourSubRef;
	}
}
