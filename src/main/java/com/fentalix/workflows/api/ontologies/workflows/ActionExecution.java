/*
 * Declares the ActionExecution view of an RDF resource: whether the run succeeded, the Action it
 * is about, its start and end times as OffsetDateTime, and a set of BinaryFile logs. Single-valued
 * properties have Optional getters with set and clear methods, while logs support add, remove,
 * get, set and clear. Links also have a _resource getter that returns the raw reference instead of
 * a converted object. The IRI constants name each property for code that queries the model
 * directly.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.vfs.ontologies.documents.BinaryFile;

import java.time.OffsetDateTime;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Resource;

public interface ActionExecution extends Workflows_Thing {

    String TYPE = "http://mobi.solutions/ontologies/workflows#ActionExecution";

    Class<? extends ActionExecution> DEFAULT_IMPL = ActionExecutionImpl.class;

    /**
     * IRI definition for http://mobi.solutions/ontologies/workflows#succeeded.
     */
    String succeeded_IRI = "http://mobi.solutions/ontologies/workflows#succeeded";

    /**
     * IRI definition for http://mobi.solutions/ontologies/workflows#aboutAction.
     */
    String aboutAction_IRI = "http://mobi.solutions/ontologies/workflows#aboutAction";

    /**
     * IRI definition for http://mobi.solutions/ontologies/workflows#endedAt.
     */
    String endedAt_IRI = "http://mobi.solutions/ontologies/workflows#endedAt";

    /**
     * IRI definition for http://mobi.solutions/ontologies/workflows#logs.
     */
    String logs_IRI = "http://mobi.solutions/ontologies/workflows#logs";

    /**
     * IRI definition for http://mobi.solutions/ontologies/workflows#startedAt.
     */
    String startedAt_IRI = "http://mobi.solutions/ontologies/workflows#startedAt";

    /**
     * Optional, so an unset result can be told apart from false.
     */
    Optional<Boolean> getSucceeded() throws OrmException;

    void setSucceeded(Boolean succeeded) throws OrmException;

    boolean clearSucceeded();

    Optional<Action> getAboutAction() throws OrmException;

    /**
     * Gives the reference itself as a Resource without converting it to an Action.
     */
    Optional<Resource> getAboutAction_resource() throws OrmException;

    void setAboutAction(Action aboutAction) throws OrmException;

    boolean clearAboutAction();

    Optional<OffsetDateTime> getEndedAt() throws OrmException;

    void setEndedAt(OffsetDateTime endedAt) throws OrmException;

    boolean clearEndedAt();

    boolean addLogs(BinaryFile logs) throws OrmException;

    boolean removeLogs(BinaryFile logs) throws OrmException;

    Set<BinaryFile> getLogs() throws OrmException;

    Set<Resource> getLogs_resource() throws OrmException;

    void setLogs(Set<BinaryFile> logs) throws OrmException;

    boolean clearLogs();

    Optional<OffsetDateTime> getStartedAt() throws OrmException;

    void setStartedAt(OffsetDateTime startedAt) throws OrmException;

    boolean clearStartedAt();

}
