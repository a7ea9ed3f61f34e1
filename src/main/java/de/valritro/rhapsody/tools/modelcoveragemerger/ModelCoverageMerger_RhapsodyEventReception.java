/*
 * Describes one event reception of a class by identity, names, signature and description, with a
 * coverage flag that starts false.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

public class ModelCoverageMerger_RhapsodyEventReception {

	public String								m_sGUID=null;
	public String								m_sMeMetaClass=null;
	public String								m_sName=null;
	public String								m_sNameWithSignature=null;
	public String								m_sQualifiedName=null;
	public String								m_sDescription=null;
	public boolean								m_bIsCovered=false;
}
