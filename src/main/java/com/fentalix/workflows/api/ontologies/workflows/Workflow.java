/*
 * Declares the typed view of a workflow resource: its type IRI, the predicate IRIs it uses, and
 * accessors for one trigger link and a set of action links. WorkflowImpl is named as the default
 * implementation.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.OrmException;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Resource;

public interface Workflow extends Workflows_Thing  {

    String TYPE = "http://mobi.solutions/ontologies/workflows#Workflow";
    String hasTrigger_IRI = "http://mobi.solutions/ontologies/workflows#hasTrigger";
    String hasAction_IRI = "http://mobi.solutions/ontologies/workflows#hasAction";

    Class<? extends Workflow> DEFAULT_IMPL = WorkflowImpl.class;

    Optional<Trigger> getHasTrigger() throws OrmException;
    Optional<Resource> getHasTrigger_resource() throws OrmException;
    void setHasTrigger(Trigger hasTrigger) throws OrmException;

    boolean clearHasTrigger();
    /**
     * Actions are many-valued, so they get boolean add and remove plus whole-set get and set. The
     * trigger has only single-value get, set and clear.
     */
    boolean addHasAction(Action hasAction) throws OrmException;

    boolean removeHasAction(Action hasAction) throws OrmException;
    Set<Action> getHasAction() throws OrmException;
    Set<Resource> getHasAction_resource() throws OrmException;
    void setHasAction(Set<Action> hasAction) throws OrmException;

    boolean clearHasAction();

}
