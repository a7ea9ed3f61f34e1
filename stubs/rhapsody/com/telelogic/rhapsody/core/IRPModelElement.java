// Stand-in for the host's Java API (Rhapsody is the host and is not rebuilt here): only the members the plug-in calls.
package com.telelogic.rhapsody.core;

public interface IRPModelElement {
	String getName();
	void setName(String name);
	String getMetaClass();
	String getGUID();
	String getFullPathName();
	IRPModelElement getOwner();
	IRPCollection getStereotypes();
	IRPCollection getAllTags();
	IRPCollection getDependencies();
	IRPModelElement addNewAggr(String metaClass, String name);
	IRPStereotype addStereotype(String name, String metaClass);
	void setTagValue(IRPTag tag, String value);
	void deleteFromProject();
}
