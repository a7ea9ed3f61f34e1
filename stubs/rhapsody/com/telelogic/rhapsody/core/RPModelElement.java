// Stand-in for the host's Java API (Rhapsody is the host and is not rebuilt here): only the members the plug-in calls.
package com.telelogic.rhapsody.core;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * An element of the in-memory model. Each metaclass the plug-in casts to has its own subclass
 * below; any other metaclass (Statechart, ActivityDiagram, ...) is a plain element.
 */
public class RPModelElement implements IRPModelElement {
	private String m_sName;
	private final String m_sMetaClass;
	private final String m_sGUID = "GUID " + UUID.randomUUID();
	private RPModelElement m_owner = null;
	private final List<RPModelElement> m_children = new ArrayList<RPModelElement>();
	private final List<IRPStereotype> m_stereotypes = new ArrayList<IRPStereotype>();

	protected RPModelElement(String metaClass, String name) {
		m_sMetaClass = metaClass;
		m_sName = name;
	}

	public static Project newProject(String name, String currentDirectory) {
		Project project = new Project(name);
		project.m_sCurrentDirectory = currentDirectory;
		return project;
	}

	private static RPModelElement create(String metaClass, String name) {
		switch (metaClass) {
		case "Package": return new Package(metaClass, name);
		case "Class": return new RPClass(metaClass, name);
		case "Stereotype": return new Stereotype(name);
		case "Operation": return new Operation(name);
		case "EventReception": return new EventReception(name);
		case "Comment": return new Comment(name);
		case "ControlledFile": return new ControlledFile(name);
		case "HyperLink": return new HyperLink(name);
		case "Tag": return new Tag(name);
		case "Dependency": return new Dependency(name);
		case "Configuration": return new Configuration(name);
		case "Component": return new Component(name);
		case "State": return new State(name);
		case "Transition": case "DefaultTransition": return new Transition(metaClass, name);
		default: return new RPModelElement(metaClass, name);
		}
	}

	public String getName() { return m_sName; }

	public void setName(String name) { m_sName = name; }

	public String getMetaClass() { return m_sMetaClass; }

	public String getGUID() { return m_sGUID; }

	/** Owner names joined by "::", top package first; the project is left out. */
	public String getFullPathName() {
		if (m_owner == null || m_owner.m_owner == null)
			return m_sName;
		return m_owner.getFullPathName() + "::" + m_sName;
	}

	public IRPModelElement getOwner() { return m_owner; }

	public IRPCollection getStereotypes() { return new RPCollection(m_stereotypes); }

	/**
	 * In this stub these are only the Tag children of this element, whereas Rhapsody's getAllTags
	 * also returns the tags the element gets through its stereotypes.
	 */
	public IRPCollection getAllTags() { return children("Tag", false); }

	public IRPCollection getDependencies() { return children("Dependency", false); }

	public IRPModelElement addNewAggr(String metaClass, String name) {
		return adopt(create(metaClass, name));
	}

	protected <T extends RPModelElement> T adopt(T child) {
		((RPModelElement) child).m_owner = this;
		m_children.add(child);
		return child;
	}

	/** Applies the project's stereotype of that name, made on first use. */
	public IRPStereotype addStereotype(String name, String metaClass) {
		Project project = getProject();
		IRPStereotype stereotype = (IRPStereotype) project.findNestedElement(name, "Stereotype");
		if (stereotype == null)
			stereotype = (IRPStereotype) project.addNewAggr("Stereotype", name);
		if (!m_stereotypes.contains(stereotype))
			m_stereotypes.add(stereotype);
		return stereotype;
	}

	public void setTagValue(IRPTag tag, String value) { ((Tag) tag).m_sValue = value; }

	public void deleteFromProject() {
		if (m_owner != null)
			m_owner.m_children.remove(this);
		m_owner = null;
	}

	public IRPDependency addDependencyTo(IRPModelElement dependsOn) {
		Dependency dependency = adopt(new Dependency(dependsOn.getName()));
		dependency.m_dependsOn = dependsOn;
		return dependency;
	}

	protected Project getProject() {
		RPModelElement top = this;
		while (top.m_owner != null)
			top = top.m_owner;
		return (Project) top;
	}

	/** Direct children of that metaclass, or all descendants of it when recursive. */
	protected RPCollection children(String metaClass, boolean recursive) {
		List<RPModelElement> found = new ArrayList<RPModelElement>();
		collect(metaClass, recursive, found);
		return new RPCollection(found);
	}

	private void collect(String metaClass, boolean recursive, List<RPModelElement> found) {
		for (RPModelElement child : m_children) {
			if (metaClass == null || child.m_sMetaClass.equals(metaClass))
				found.add(child);
			if (recursive)
				child.collect(metaClass, true, found);
		}
	}

	public IRPCollection getPackages() { return children("Package", false); }

	public IRPCollection getClasses() { return children("Class", false); }

	public IRPCollection getOperations() { return children("Operation", false); }

	public IRPCollection getControlledFiles() { return children("ControlledFile", false); }

	public IRPCollection getHyperLinks() { return children("HyperLink", false); }

	public IRPCollection getNestedElementsByMetaClass(String metaClass, int recursive) {
		return children(metaClass, recursive == 1);
	}

	public IRPPackage addNestedPackage(String name) { return (IRPPackage) addNewAggr("Package", name); }

	public IRPModelElement findNestedElement(String name, String metaClass) {
		for (RPModelElement child : m_children)
			if (child.m_sName.equals(name) && child.m_sMetaClass.equals(metaClass))
				return child;
		return null;
	}

	/** The HyperLinks of the whole model that point at this element. */
	public IRPCollection getReferences() {
		List<Object> found = new ArrayList<Object>();
		for (Object link : getProject().children("HyperLink", true).toList())
			if (((HyperLink) link).m_target == this)
				found.add(link);
		return new RPCollection(found);
	}

	public static class Package extends RPModelElement implements IRPPackage {
		Package(String metaClass, String name) { super(metaClass, name); }
	}

	public static class Project extends Package implements IRPProject {
		private String m_sCurrentDirectory;

		Project(String name) { super("Project", name); }

		public IRPModelElement findElementByGUID(String guid) {
			for (Object element : children(null, true).toList())
				if (((RPModelElement) element).m_sGUID.equals(guid))
					return (IRPModelElement) element;
			return null;
		}

		public String getCurrentDirectory() { return m_sCurrentDirectory; }
	}

	public static class RPClass extends RPModelElement implements IRPClass {
		RPClass(String metaClass, String name) { super(metaClass, name); }
	}

	public static class Stereotype extends RPModelElement implements IRPStereotype {
		private final List<IRPClassifier> m_baseClassifiers = new ArrayList<IRPClassifier>();

		Stereotype(String name) { super("Stereotype", name); }

		public IRPCollection getBaseClassifiers() { return new RPCollection(m_baseClassifiers); }

		public void addGeneralization(IRPClassifier base) { m_baseClassifiers.add(base); }
	}

	public static class Operation extends RPModelElement implements IRPOperation {
		private int m_nIsCtor = 0;
		private int m_nIsDtor = 0;

		Operation(String name) { super("Operation", name); }

		public int getIsCtor() { return m_nIsCtor; }

		public int getIsDtor() { return m_nIsDtor; }

		public void setIsCtor(int isCtor) { m_nIsCtor = isCtor; }

		public void setIsDtor(int isDtor) { m_nIsDtor = isDtor; }

		/**
		 * Always the name with empty parentheses in this stub, as operations here have no
		 * arguments, whereas Rhapsody puts the argument types between the parentheses.
		 */
		public String getSignatureNoArgNames() { return getName() + "()"; }
	}

	public static class EventReception extends RPModelElement implements IRPEventReception {
		EventReception(String name) { super("EventReception", name); }

		/**
		 * As for operations, this stub gives the name with empty parentheses and never lists
		 * argument types as Rhapsody does.
		 */
		public String getSignatureNoArgNames() { return getName() + "()"; }
	}

	public static class Comment extends RPModelElement implements IRPComment {
		Comment(String name) { super("Comment", name); }
	}

	/** A file kept with the model, in the project's current directory. */
	public static class ControlledFile extends RPModelElement implements IRPControlledFile {
		ControlledFile(String name) { super("ControlledFile", name); }

		public String getFullPathFileName() { return getProject().getCurrentDirectory() + "/" + getName(); }
	}

	public static class HyperLink extends RPModelElement implements IRPHyperLink {
		private String m_sURL = "";
		private IRPModelElement m_target = null;

		HyperLink(String name) { super("HyperLink", name); }

		public String getURL() { return m_sURL; }

		public void setURL(String url) { m_sURL = url; }

		/**
		 * Both arguments are ignored in this stub, whereas in Rhapsody this sets the label the
		 * hyperlink is shown with.
		 */
		public void setDisplayOption(char option, String text) {
			// the browser shows the name; there is no other label to set here
		}

		public void setTarget(IRPModelElement target) { m_target = target; }
	}

	public static class Tag extends RPModelElement implements IRPTag {
		private String m_sValue = "";

		Tag(String name) { super("Tag", name); }

		public String getValue() { return m_sValue; }
	}

	public static class Dependency extends RPModelElement implements IRPDependency {
		private IRPModelElement m_dependsOn = null;

		Dependency(String name) { super("Dependency", name); }

		public IRPModelElement getDependsOn() { return m_dependsOn; }
	}

	public static class Component extends RPModelElement implements IRPComponent {
		Component(String name) { super("Component", name); }
	}

	public static class Configuration extends RPModelElement implements IRPConfiguration {
		Configuration(String name) { super("Configuration", name); }

		public IRPComponent getItsComponent() { return (IRPComponent) getOwner(); }
	}

	/**
	 * A state of a Statechart. Sub states, like transitions, are owned by the Statechart itself;
	 * the composite state lists them.
	 */
	public static class State extends RPModelElement implements IRPState {
		private final List<State> m_subStates = new ArrayList<State>();

		State(String name) { super("State", name); }

		public IRPCollection getSubStates() { return new RPCollection(m_subStates); }

		public int isCompound() { return m_subStates.isEmpty() ? 0 : 1; }

		public IRPCollection getInTransitions() {
			List<Object> found = new ArrayList<Object>();
			for (Object transition : ((RPModelElement) getOwner()).children(null, false).toList())
				if (transition instanceof Transition && ((Transition) transition).m_target == this)
					found.add(transition);
			return new RPCollection(found);
		}

		public State addState(String name) {
			State subState = ((RPModelElement) getOwner()).adopt(new State(name));
			m_subStates.add(subState);
			return subState;
		}

		/**
		 * A transition from this state to the target; with no target, a default transition into
		 * this state.
		 */
		public Transition addTransition(IRPStateVertex target) {
			Transition transition = ((RPModelElement) getOwner()).adopt(
					new Transition(target == null ? "DefaultTransition" : "Transition", ""));
			transition.m_source = target == null ? null : this;
			transition.m_target = target == null ? this : target;
			return transition;
		}
	}

	public static class Transition extends RPModelElement implements IRPTransition {
		private IRPStateVertex m_source = null;
		private IRPStateVertex m_target = null;

		Transition(String metaClass, String name) { super(metaClass, name); }

		public IRPStateVertex getItsSource() { return m_source; }

		public IRPStateVertex getItsTarget() { return m_target; }

		/**
		 * Fixed at 1 in this stub, so every transition reads as external, whereas Rhapsody reports
		 * each transition's own setting.
		 */
		public int getIsExternal() { return 1; }
	}
}
