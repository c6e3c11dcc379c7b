package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Every accessor builds its predicate IRI from the Workflow constants on each call. Reads and
 * writes go through the ThingImpl property helpers against the backing model.
 */
public class WorkflowImpl extends ThingImpl implements Thing, Workflow, Workflows_Thing {

    public WorkflowImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
             ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public WorkflowImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
             ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }


    /**
     * Returns the value of the property Workflow.getHasTrigger() converted into a {@link Trigger}, provided it is
     * a subject in the model associated with this object.
     *
     * @return this Workflow's hasTrigger
     */
    @Override
    public Optional<Trigger> getHasTrigger() throws OrmException {
        Optional<Value> optional =
            getProperty(valueFactory.createIRI(Workflow.hasTrigger_IRI));
        // The object must also appear as a subject in the model. A hasTrigger pointing at a node
        // with no statements of its own yields empty rather than a Trigger with nothing to read.
        if (optional.isPresent() && getModel().subjects().contains(optional.get())) {
            return Optional.of(valueConverterRegistry.convertValue(optional.get(),
                this, Trigger.class));
        } else {
            return Optional.empty();
        }
    }

    @Override
    public Optional<Resource> getHasTrigger_resource() throws OrmException {
        // There is no subject check here. This can therefore return a resource while getHasTrigger
        // returns empty for the same data.
        Optional<Value> optional =
                getProperty(valueFactory.createIRI(Workflow.hasTrigger_IRI));
        if (optional.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(optional.get(),
                    this, Resource.class));
        } else {
            return Optional.empty();
        }
    }

    /**
     * Sets the object of type Trigger (or any of it's subclasses) as this property Workflow.getHasTrigger().
     *
     * @param hasTrigger The value to set as this Workflow's hasTrigger.
     */
    @Override
    public void setHasTrigger(Trigger hasTrigger) throws OrmException {
        // This uses setProperty, whereas hasAction uses addProperty, which matches the
        // single-valued Optional getter. The Trigger is converted to an RDF value before it is
        // stored.
        setProperty(valueConverterRegistry.convertType(hasTrigger, this),
            valueFactory.createIRI(Workflow.hasTrigger_IRI));
    }

    /**
     * Clears all the values for the property Workflow.getHasTrigger()
     */
    @Override
    public boolean clearHasTrigger() {
        // Passes through whatever boolean clearProperty reports.
        return clearProperty(valueFactory.createIRI(Workflow.hasTrigger_IRI));
    }
    /**
     * Adds the object of type Action (or any of it's subclasses) as this property Workflow.getHasAction().
     *
     * @param hasAction The value to add to this Workflow's hasAction.
     */
    @Override
    public boolean addHasAction(Action hasAction) throws OrmException {
        // Passes through the boolean from addProperty.
        return addProperty(valueConverterRegistry.convertType(hasAction, this),
            valueFactory.createIRI(Workflow.hasAction_IRI));
    }

    /**
     * Removes the object of type Action (or any of it's subclasses) as this property Workflow.getHasAction()
     *
     * @param hasAction The value to remove from this Workflow's hasAction.
     */
    @Override
    public boolean removeHasAction(Action hasAction) throws OrmException {
        // The Action is converted the same way as in addHasAction, so the stored value it removes
        // matches the one added.
        return removeProperty(valueConverterRegistry.convertType(hasAction, this),
                valueFactory.createIRI(Workflow.hasAction_IRI));
    }
    /**
     * Returns the result of the getProperties operation on this object for the
     * ontology property http://mobi.solutions/ontologies/workflows#hasAction as a set of Actions.
     * Values that are not subjects in the model associated with this object are skipped.
     *
     * The values are converted into {@link Action}.
     *
     * @return this Workflow's hasAction
     */
    @Override
    public Set<Action> getHasAction() throws OrmException {
        Set<Value> properties =
            getProperties(valueFactory.createIRI(Workflow.hasAction_IRI));
        // removeIf edits the set returned by getProperties. Objects that are not subjects in the
        // model are dropped before conversion. For example, three hasAction objects where one has
        // no statements of its own yields two Actions.
        properties.removeIf(p -> !getModel().subjects().contains(p));
        return valueConverterRegistry.convertValues(properties,
            this, Action.class);
    }

    /**
     * Returns the result of the getProperties operation on this object for the
     * ontology property http://mobi.solutions/ontologies/workflows#hasAction as a Set of IRIs.
     *
     * @return Set of Resource IRIs
     */
    @Override
    public Set<Resource> getHasAction_resource() throws OrmException {
        Set<Value> properties =
                getProperties(valueFactory.createIRI(Workflow.hasAction_IRI));
        // This list is unfiltered, so it can be larger than getHasAction for the same workflow. In
        // the example above it would hold three resources against two Actions.
        return valueConverterRegistry.convertValues(properties,
                this, Resource.class);
    }

    /**
     * Sets the values of the ontology property http://mobi.solutions/ontologies/workflows#hasAction.
     *
     * @param hasAction The values to set as this Workflow's hasAction.
     */
    @Override
    public void setHasAction(Set<Action> hasAction) throws OrmException {
        // The whole set is converted first and then passed in a single setProperties call.
        setProperties(valueConverterRegistry.convertTypes(hasAction, this),
            valueFactory.createIRI(Workflow.hasAction_IRI));
    }

    /**
     * Clears all the values for the property Workflow.getHasAction()
     */
    @Override
    public boolean clearHasAction() {
        return clearProperty(valueFactory.createIRI(Workflow.hasAction_IRI));
    }

}
