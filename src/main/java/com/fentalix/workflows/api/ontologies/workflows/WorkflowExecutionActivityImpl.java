/*
 * Presents one RDF subject as a workflow execution activity. It reads and writes the subject's
 * statements through the property helpers it inherits from ThingImpl and declares no fields, so
 * all of its state is whatever was handed to the constructor. Each property is a predicate IRI,
 * either from the workflows namespace or from the W3C PROV namespace, and has its own family of
 * accessors. Getters pass the raw values through the value converter registry into a Java type.
 * Setters and adders convert Java objects back into RDF values the same way, and clear methods
 * pass only the predicate. Succeeded is the one property handled as a single optional value; every
 * other property is read and written as a set. The action execution getter is the only getter that
 * does more than convert: it first drops linked nodes that have no statements of their own in the
 * model.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.ontologies.provo.Activity;
import com.fentalix.ontologies.provo.Agent;
import com.fentalix.ontologies.provo.Association;
import com.fentalix.ontologies.provo.Communication;
import com.fentalix.ontologies.provo.End;
import com.fentalix.ontologies.provo.Entity;
import com.fentalix.ontologies.provo.Start;
import com.fentalix.ontologies.provo.Usage;
import com.fentalix.ontologies.provo._Thing;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;
import com.fentalix.vfs.ontologies.documents.BinaryFile;

import java.time.OffsetDateTime;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Every accessor builds its predicate IRI afresh from its own string literal. Renaming a property
 * therefore means changing that string in each method that repeats it, or the add, get and clear
 * calls will silently work on different predicates.
 */
public class WorkflowExecutionActivityImpl extends ThingImpl implements Activity, _Thing, Thing, WorkflowExecutionActivity, Workflows_Thing {
    /**
     * Takes the subject as an already built Resource. The model, value factory and converter
     * registry go to ThingImpl unchanged, and the accessors below reach them as inherited fields.
     */
    public WorkflowExecutionActivityImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    /**
     * Same as the Resource form, but the subject arrives as a string and ThingImpl is left to turn
     * it into a node. The registry parameter has a different name here but plays the same role.
     */
    public WorkflowExecutionActivityImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    /**
     * Reads the succeeded predicate as a single value and converts it to Boolean. With no such
     * statement the result is an empty Optional rather than false, so callers can tell an unset
     * outcome from an explicit false.
     */
    @Override
    public Optional<Boolean> getSucceeded() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#succeeded"), new IRI[0]);
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Boolean.class));
        }
        return Optional.empty();
    }

    /**
     * Uses setProperty, the singular helper, whereas every set-valued setter below calls
     * setProperties. The Boolean is first converted to an RDF value by the registry.
     */
    @Override
    public void setSucceeded(Boolean succeeded) throws OrmException {
        setProperty(valueConverterRegistry.convertType(succeeded, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#succeeded"), new IRI[0]);
    }

    /**
     * Takes no value argument: only the predicate goes to clearProperty, and its boolean result is
     * returned as is.
     */
    @Override
    public boolean clearSucceeded() {
        return this.clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#succeeded"), new IRI[0]);
    }

    /**
     * Only the link from this activity to the execution is written, and the boolean comes straight
     * from addProperty. The converted value is what getHasActionExecution later checks against the
     * model's subjects.
     */
    @Override
    public boolean addHasActionExecution(ActionExecution hasActionExecution) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(hasActionExecution, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasActionExecution"), new IRI[0]);
    }

    /**
     * Matches by the value the registry produces for the given execution, so it must convert to
     * the same node that was added for anything to be removed.
     */
    @Override
    public boolean removeHasActionExecution(ActionExecution hasActionExecution) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(hasActionExecution, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasActionExecution"), new IRI[0]);
    }

    /**
     * Collects every object of hasActionExecution, keeps only those that also occur as a subject
     * in getModel(), and then converts the survivors. For example, if the activity links e1 and e2
     * but the model holds statements about e1 only, this returns one ActionExecution for e1, while
     * getHasActionExecution_resource returns both nodes.
     */
    @Override
    public Set<ActionExecution> getHasActionExecution() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasActionExecution"), new IRI[0]);
        // Only keep executions that are described as subjects in the backing model
        value.removeIf(item -> !getModel().subjects().contains(item));
        // Conversion runs after the filter, so the registry is never asked to build an
        // ActionExecution for a node that has no statements of its own in the model.
        return valueConverterRegistry.convertValues(value, this, ActionExecution.class);
    }

    /**
     * Returns the same links as raw Resources with no subject filter. It can therefore hold nodes
     * that getHasActionExecution drops, and its size can be larger for the same activity.
     */
    @Override
    public Set<Resource> getHasActionExecution_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasActionExecution"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    /**
     * Converts the whole set and hands it to setProperties, with no return value. Unlike the
     * getter, it applies no subject check, so links to undescribed executions can be written here.
     */
    @Override
    public void setHasActionExecution(Set<ActionExecution> hasActionExecution) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(hasActionExecution, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasActionExecution"), new IRI[0]);
    }

    /**
     * Clears only the links under hasActionExecution; no execution node is named in this call.
     */
    @Override
    public boolean clearHasActionExecution() {
        return this.clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasActionExecution"), new IRI[0]);
    }

    /**
     * Links one BinaryFile under the workflows logs predicate. Several files may be linked, since
     * logs is read and written as a set.
     */
    @Override
    public boolean addLogs(BinaryFile logs) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(logs, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"), new IRI[0]);
    }

    @Override
    public boolean removeLogs(BinaryFile logs) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(logs, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"), new IRI[0]);
    }

    /**
     * Unlike the action execution getter, this converts every linked value to BinaryFile without
     * checking that the model describes it.
     */
    @Override
    public Set<BinaryFile> getLogs() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, BinaryFile.class);
    }

    /**
     * Raw Resource view of the same logs links, returned without conversion to BinaryFile.
     */
    @Override
    public Set<Resource> getLogs_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    /**
     * Converts the given files and passes them to setProperties under the logs predicate.
     */
    @Override
    public void setLogs(Set<BinaryFile> logs) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(logs, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"), new IRI[0]);
    }

    @Override
    public boolean clearLogs() {
        return this.clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#logs"), new IRI[0]);
    }

    /**
     * The PROV accessors from here on share one pattern. The predicate is a fixed PROV IRI; add
     * and remove convert a single object; set converts a whole set; get converts to the type in
     * its signature; the _resource form returns the nodes unconverted. wasAssociatedWith takes
     * Agent values.
     */
    public boolean addWasAssociatedWith(Agent wasAssociatedWith) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(wasAssociatedWith, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasAssociatedWith"), new IRI[0]);
    }

    public boolean removeWasAssociatedWith(Agent wasAssociatedWith) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(wasAssociatedWith, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasAssociatedWith"), new IRI[0]);
    }

    /**
     * Converts each associated node to Agent without checking that the model holds statements
     * about it.
     */
    public Set<Agent> getWasAssociatedWith() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#wasAssociatedWith"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Agent.class);
    }

    public Set<Resource> getWasAssociatedWith_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#wasAssociatedWith"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    /**
     * Converts the whole Agent set and passes it to setProperties under wasAssociatedWith, with no
     * return value.
     */
    public void setWasAssociatedWith(Set<Agent> wasAssociatedWith) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(wasAssociatedWith, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasAssociatedWith"), new IRI[0]);
    }

    public boolean clearWasAssociatedWith() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#wasAssociatedWith"), new IRI[0]);
    }

    /**
     * endedAtTime and startedAtTime carry times rather than linked nodes, so neither has a
     * _resource accessor. Their values pass through the registry as OffsetDateTime in both
     * directions.
     */
    @Override
    public boolean addEndedAtTime(OffsetDateTime endedAtTime) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(endedAtTime, this), valueFactory.createIRI("http://www.w3.org/ns/prov#endedAtTime"), new IRI[0]);
    }

    public boolean removeEndedAtTime(OffsetDateTime endedAtTime) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(endedAtTime, this), valueFactory.createIRI("http://www.w3.org/ns/prov#endedAtTime"), new IRI[0]);
    }

    /**
     * Returns a set, so an activity with several endedAtTime statements yields all of them; no
     * single or latest value is chosen here.
     */
    public Set<OffsetDateTime> getEndedAtTime() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#endedAtTime"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, OffsetDateTime.class);
    }

    /**
     * Converts the given set and passes it to setProperties; a set of one is how a single end time
     * is written through this method.
     */
    public void setEndedAtTime(Set<OffsetDateTime> endedAtTime) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(endedAtTime, this), valueFactory.createIRI("http://www.w3.org/ns/prov#endedAtTime"), new IRI[0]);
    }

    public boolean clearEndedAtTime() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#endedAtTime"), new IRI[0]);
    }

    /**
     * qualifiedAssociation links Association nodes; the getter converts them without checking the
     * model for their statements.
     */
    public boolean addQualifiedAssociation(Association qualifiedAssociation) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(qualifiedAssociation, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedAssociation"), new IRI[0]);
    }

    public boolean removeQualifiedAssociation(Association qualifiedAssociation) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(qualifiedAssociation, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedAssociation"), new IRI[0]);
    }

    public Set<Association> getQualifiedAssociation() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedAssociation"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Association.class);
    }

    /**
     * Returns the Association links as raw Resources, skipping conversion entirely.
     */
    public Set<Resource> getQualifiedAssociation_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedAssociation"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setQualifiedAssociation(Set<Association> qualifiedAssociation) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(qualifiedAssociation, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedAssociation"), new IRI[0]);
    }

    public boolean clearQualifiedAssociation() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedAssociation"), new IRI[0]);
    }

    /**
     * qualifiedEnd links End nodes and follows the same add, remove, get, set and clear pattern as
     * qualifiedAssociation.
     */
    public boolean addQualifiedEnd(End qualifiedEnd) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(qualifiedEnd, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedEnd"), new IRI[0]);
    }

    public boolean removeQualifiedEnd(End qualifiedEnd) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(qualifiedEnd, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedEnd"), new IRI[0]);
    }

    public Set<End> getQualifiedEnd() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedEnd"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, End.class);
    }

    public Set<Resource> getQualifiedEnd_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedEnd"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setQualifiedEnd(Set<End> qualifiedEnd) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(qualifiedEnd, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedEnd"), new IRI[0]);
    }

    public boolean clearQualifiedEnd() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedEnd"), new IRI[0]);
    }

    /**
     * wasEndedBy takes Entity values, the same type accepted by invalidated, generated, used and
     * wasStartedBy. Passing an entity to the wrong one of these still compiles.
     */
    public boolean addWasEndedBy(Entity wasEndedBy) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(wasEndedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasEndedBy"), new IRI[0]);
    }

    public boolean removeWasEndedBy(Entity wasEndedBy) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(wasEndedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasEndedBy"), new IRI[0]);
    }

    public Set<Entity> getWasEndedBy() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#wasEndedBy"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Entity.class);
    }

    public Set<Resource> getWasEndedBy_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#wasEndedBy"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setWasEndedBy(Set<Entity> wasEndedBy) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(wasEndedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasEndedBy"), new IRI[0]);
    }

    public boolean clearWasEndedBy() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#wasEndedBy"), new IRI[0]);
    }

    /**
     * qualifiedUsage stores Usage nodes under the PROV qualifiedUsage predicate.
     */
    public boolean addQualifiedUsage(Usage qualifiedUsage) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(qualifiedUsage, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedUsage"), new IRI[0]);
    }

    public boolean removeQualifiedUsage(Usage qualifiedUsage) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(qualifiedUsage, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedUsage"), new IRI[0]);
    }

    public Set<Usage> getQualifiedUsage() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedUsage"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Usage.class);
    }

    public Set<Resource> getQualifiedUsage_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedUsage"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setQualifiedUsage(Set<Usage> qualifiedUsage) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(qualifiedUsage, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedUsage"), new IRI[0]);
    }

    public boolean clearQualifiedUsage() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedUsage"), new IRI[0]);
    }

    /**
     * qualifiedStart mirrors qualifiedEnd, with Start values in place of End.
     */
    public boolean addQualifiedStart(Start qualifiedStart) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(qualifiedStart, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedStart"), new IRI[0]);
    }

    public boolean removeQualifiedStart(Start qualifiedStart) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(qualifiedStart, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedStart"), new IRI[0]);
    }

    public Set<Start> getQualifiedStart() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedStart"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Start.class);
    }

    public Set<Resource> getQualifiedStart_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedStart"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setQualifiedStart(Set<Start> qualifiedStart) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(qualifiedStart, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedStart"), new IRI[0]);
    }

    public boolean clearQualifiedStart() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedStart"), new IRI[0]);
    }

    /**
     * wasInformedBy is typed with Activity. Since this class also implements Activity, another
     * workflow execution activity can be linked here.
     */
    public boolean addWasInformedBy(Activity wasInformedBy) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(wasInformedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasInformedBy"), new IRI[0]);
    }

    public boolean removeWasInformedBy(Activity wasInformedBy) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(wasInformedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasInformedBy"), new IRI[0]);
    }

    /**
     * Asks the registry for Activity, the general interface, rather than
     * WorkflowExecutionActivity.
     */
    public Set<Activity> getWasInformedBy() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#wasInformedBy"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Activity.class);
    }

    public Set<Resource> getWasInformedBy_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#wasInformedBy"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setWasInformedBy(Set<Activity> wasInformedBy) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(wasInformedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasInformedBy"), new IRI[0]);
    }

    public boolean clearWasInformedBy() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#wasInformedBy"), new IRI[0]);
    }

    /**
     * invalidated links Entity values; see wasEndedBy for the Entity type it shares with other
     * properties.
     */
    public boolean addInvalidated(Entity invalidated) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(invalidated, this), valueFactory.createIRI("http://www.w3.org/ns/prov#invalidated"), new IRI[0]);
    }

    public boolean removeInvalidated(Entity invalidated) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(invalidated, this), valueFactory.createIRI("http://www.w3.org/ns/prov#invalidated"), new IRI[0]);
    }

    public Set<Entity> getInvalidated() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#invalidated"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Entity.class);
    }

    public Set<Resource> getInvalidated_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#invalidated"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setInvalidated(Set<Entity> invalidated) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(invalidated, this), valueFactory.createIRI("http://www.w3.org/ns/prov#invalidated"), new IRI[0]);
    }

    public boolean clearInvalidated() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#invalidated"), new IRI[0]);
    }

    /**
     * startedAtTime pairs with endedAtTime: it uses the same OffsetDateTime conversion, has no
     * _resource accessor, and returns the boolean from addProperty.
     */
    public boolean addStartedAtTime(OffsetDateTime startedAtTime) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(startedAtTime, this), valueFactory.createIRI("http://www.w3.org/ns/prov#startedAtTime"), new IRI[0]);
    }

    public boolean removeStartedAtTime(OffsetDateTime startedAtTime) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(startedAtTime, this), valueFactory.createIRI("http://www.w3.org/ns/prov#startedAtTime"), new IRI[0]);
    }

    /**
     * Like getEndedAtTime, returns every stored start time as a set with no value singled out.
     */
    public Set<OffsetDateTime> getStartedAtTime() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#startedAtTime"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, OffsetDateTime.class);
    }

    public void setStartedAtTime(Set<OffsetDateTime> startedAtTime) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(startedAtTime, this), valueFactory.createIRI("http://www.w3.org/ns/prov#startedAtTime"), new IRI[0]);
    }

    public boolean clearStartedAtTime() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#startedAtTime"), new IRI[0]);
    }

    /**
     * generated links Entity values under the PROV generated predicate.
     */
    public boolean addGenerated(Entity generated) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(generated, this), valueFactory.createIRI("http://www.w3.org/ns/prov#generated"), new IRI[0]);
    }

    public boolean removeGenerated(Entity generated) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(generated, this), valueFactory.createIRI("http://www.w3.org/ns/prov#generated"), new IRI[0]);
    }

    public Set<Entity> getGenerated() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#generated"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Entity.class);
    }

    public Set<Resource> getGenerated_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#generated"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setGenerated(Set<Entity> generated) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(generated, this), valueFactory.createIRI("http://www.w3.org/ns/prov#generated"), new IRI[0]);
    }

    public boolean clearGenerated() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#generated"), new IRI[0]);
    }

    /**
     * used links Entity values under the PROV used predicate.
     */
    public boolean addUsed(Entity used) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(used, this), valueFactory.createIRI("http://www.w3.org/ns/prov#used"), new IRI[0]);
    }

    public boolean removeUsed(Entity used) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(used, this), valueFactory.createIRI("http://www.w3.org/ns/prov#used"), new IRI[0]);
    }

    public Set<Entity> getUsed() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#used"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Entity.class);
    }

    public Set<Resource> getUsed_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#used"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setUsed(Set<Entity> used) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(used, this), valueFactory.createIRI("http://www.w3.org/ns/prov#used"), new IRI[0]);
    }

    public boolean clearUsed() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#used"), new IRI[0]);
    }

    /**
     * qualifiedCommunication stores Communication nodes under its PROV predicate.
     */
    public boolean addQualifiedCommunication(Communication qualifiedCommunication) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(qualifiedCommunication, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedCommunication"), new IRI[0]);
    }

    public boolean removeQualifiedCommunication(Communication qualifiedCommunication) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(qualifiedCommunication, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedCommunication"), new IRI[0]);
    }

    public Set<Communication> getQualifiedCommunication() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedCommunication"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Communication.class);
    }

    public Set<Resource> getQualifiedCommunication_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedCommunication"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setQualifiedCommunication(Set<Communication> qualifiedCommunication) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(qualifiedCommunication, this), valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedCommunication"), new IRI[0]);
    }

    public boolean clearQualifiedCommunication() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#qualifiedCommunication"), new IRI[0]);
    }

    /**
     * wasStartedBy takes an Entity, not an Agent or an Activity.
     */
    public boolean addWasStartedBy(Entity wasStartedBy) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(wasStartedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasStartedBy"), new IRI[0]);
    }

    public boolean removeWasStartedBy(Entity wasStartedBy) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(wasStartedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasStartedBy"), new IRI[0]);
    }

    public Set<Entity> getWasStartedBy() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#wasStartedBy"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Entity.class);
    }

    public Set<Resource> getWasStartedBy_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#wasStartedBy"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setWasStartedBy(Set<Entity> wasStartedBy) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(wasStartedBy, this), valueFactory.createIRI("http://www.w3.org/ns/prov#wasStartedBy"), new IRI[0]);
    }

    public boolean clearWasStartedBy() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#wasStartedBy"), new IRI[0]);
    }

    /**
     * influenced has the broadest type here: it accepts any Thing, so an object of any type used
     * above can be linked.
     */
    public boolean addInfluenced(Thing influenced) throws OrmException {
        return this.addProperty(valueConverterRegistry.convertType(influenced, this), valueFactory.createIRI("http://www.w3.org/ns/prov#influenced"), new IRI[0]);
    }

    public boolean removeInfluenced(Thing influenced) throws OrmException {
        return this.removeProperty(valueConverterRegistry.convertType(influenced, this), valueFactory.createIRI("http://www.w3.org/ns/prov#influenced"), new IRI[0]);
    }

    /**
     * Asks the registry for plain Thing objects, so the results expose only the Thing interface.
     */
    public Set<Thing> getInfluenced() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#influenced"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Thing.class);
    }

    public Set<Resource> getInfluenced_resource() throws OrmException {
        Set<Value> value = this.getProperties(valueFactory.createIRI("http://www.w3.org/ns/prov#influenced"), new IRI[0]);
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setInfluenced(Set<Thing> influenced) throws OrmException {
        this.setProperties(valueConverterRegistry.convertTypes(influenced, this), valueFactory.createIRI("http://www.w3.org/ns/prov#influenced"), new IRI[0]);
    }

    /**
     * Like the other clear methods, passes only the influenced predicate and returns
     * clearProperty's result.
     */
    public boolean clearInfluenced() {
        return this.clearProperty(valueFactory.createIRI("http://www.w3.org/ns/prov#influenced"), new IRI[0]);
    }
}
