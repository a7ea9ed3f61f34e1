/*
 * Describes one transition by identity, connector label, names and behaviour name, with a coverage
 * flag that starts false.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

public class ModelCoverageMerger_RhapsodyTransition {

	public String								m_sGUID=null;
	public String								m_sMeMetaClass=null;
	public String								m_sConnectorLabel=null;
	public String								m_sName=null;
	public String								m_sQualifiedName=null;
	public String								m_sBehaviourName=null;
	public String 								m_sHierarchicalName=null;
	public boolean								m_bIsCovered=false;
}
