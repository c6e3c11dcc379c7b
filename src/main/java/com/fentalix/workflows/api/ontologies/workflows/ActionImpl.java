/*
 * Implements Action over one subject in a backing RDF model, storing child links under the
 * hasChildAction property through the inherited ThingImpl helpers. The valueConverterRegistry
 * converts between Action objects and RDF values. The typed read drops links whose target is not
 * described in the model, while the _resource read and every write use the stored values as they
 * are.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

public class ActionImpl extends ThingImpl implements Thing, Action, Workflows_Thing {

    public ActionImpl(Resource subjectIri, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public ActionImpl(String subjectIriStr, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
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
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
        // Keeps only values that occur as a subject in the model. For instance, with children c1
        // and c2 where only c1 has statements of its own, the result holds just c1, while
        // getHasChildAction_resource returns both.
        value.removeIf(resource -> !getModel().subjects().contains(resource));
        return valueConverterRegistry.convertValues(value, this, Action.class);
    }

    @Override
    public Set<Resource> getHasChildAction_resource() throws OrmException{
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
        // No subject filter, so references to undescribed nodes are kept.
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    @Override
    public void setHasChildAction(Set<Action> childAction) throws OrmException{
        setProperties(valueConverterRegistry.convertTypes(childAction, this),
                valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }

    @Override
    public boolean clearHasChildAction() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }
}
