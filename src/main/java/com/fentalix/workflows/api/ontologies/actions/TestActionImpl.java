/*
 * Wraps one RDF subject in a backing model as a test action, reading and writing its single
 * testMessage literal and its multi-valued hasChildAction links. Each method builds the property
 * IRI, converts between Java objects and RDF values through the shared valueConverterRegistry, and
 * leaves the triple work to the inherited ThingImpl helpers. Single-valued access goes through
 * getProperty, setProperty and clearProperty, while the child links use addProperty,
 * removeProperty, getProperties and setProperties. Every call works on the backing model given to
 * the constructor.
 */
package com.fentalix.workflows.api.ontologies.actions;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;
import com.fentalix.workflows.api.ontologies.workflows.Action;
import com.fentalix.workflows.api.ontologies.workflows.Workflows_Thing;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Implements both TestAction and Action, so the same subject can be handed to code that expects
 * either view.
 */
public class TestActionImpl extends ThingImpl implements Thing, Actions_Thing, TestAction, Action, Workflows_Thing {

    public TestActionImpl(Resource subjectIri, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public TestActionImpl(String subjectIriStr, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public Optional<String> getTestMessage() throws OrmException {
        // Returns empty when getProperty finds no testMessage value; otherwise the registry
        // converts the value it found to a String.
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#testMessage"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        } else {return Optional.empty();}
    }

    @Override
    public void setTestMessage(String testMessage) throws OrmException {
        // The message is converted before setProperty is called, so if conversion throws
        // OrmException this method writes nothing.
        setProperty(valueConverterRegistry.convertType(testMessage, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#testMessage"));
    }

    @Override
    public boolean clearTestMessage() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#testMessage"));
    }

    @Override
    public boolean addHasChildAction(Action childAction) throws OrmException {
        return addProperty(valueConverterRegistry.convertType(childAction, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }

    @Override
    public boolean removeHasChildAction(Action childAction) throws OrmException {
        return removeProperty(valueConverterRegistry.convertType(childAction, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }

    @Override
    public Set<Action> getHasChildAction() throws OrmException{
        // Converts every stored hasChildAction value to Action without the subject check that
        // ActionImpl applies, so a link to a node that has no statements of its own is still
        // passed to the converter.
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
        return valueConverterRegistry.convertValues(value, this, Action.class);
    }

    @Override
    public Set<Resource> getHasChildAction_resource() throws OrmException{
        // Gives the child references as plain Resources instead of building Action objects for
        // them.
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    @Override
    public void setHasChildAction(Set<Action> childActions) throws OrmException{
        // The whole set is converted first, so one failing element throws before setProperties
        // writes anything.
        setProperties(valueConverterRegistry.convertTypes(childActions, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }

    @Override
    public boolean clearHasChildAction() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }
}
