/*
 * Describes one class operation with the same identity and coverage fields as an event reception,
 * plus an optional link to a behaviour that is null until set.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

public class ModelCoverageMerger_RhapsodyOperation {

	public String								m_sGUID=null;
	public String								m_sMeMetaClass=null;
	public String								m_sName=null;
	public String								m_sNameWithSignature=null;
	public String								m_sQualifiedName=null;
	public String								m_sDescription=null;
	public boolean								m_bIsCovered=false;
	
	public ModelCoverageMerger_RhapsodyBehaviour	RhapsodyBehaviourSubRef;
	public boolean								m_bHasRhapsodyBehaviour	=false;
}
